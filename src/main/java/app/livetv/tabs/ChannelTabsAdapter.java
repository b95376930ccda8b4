/*
 * Supplies the two pages of the channel tabs: live genres at position 0 and video on demand at
 * position 1.
 */
package app.livetv.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.genres.network.GenreListFragment;
import app.vod.VodFragment;

public class ChannelTabsAdapter extends FragmentStateAdapter {

    public ChannelTabsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only positions 0 and 1 are handled, and getItemCount of 2 means the pager never asks for
        // any other, so the null default is not returned.
        Fragment f = null;
        switch (position) {
            case 0:
                f = new GenreListFragment();
                break;
            case 1:
                f = new VodFragment();
                break;
        }
        return f;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
