/*
 * Hosts a two-tab pager for live TV and video on demand, with swiping turned off so tabs change
 * only through the tab strip. Creating the view shows the action bar of the MainActivity host.
 * Destroying the view detaches the pager adapter and drops the binding.
 */
package app.livetv.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding2.ChannelTabsBinding;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;

import java.util.Objects;

public class ChannelTabsFragment extends Fragment {

    public ChannelTabsBinding binding;
    public ChannelTabsAdapter pagerAdapter;
    /**
     * Indexed by page position, so the order must match ChannelTabsAdapter's positions 0 and 1.
     */
    public String[] tabTitles = new String[]{"Live Tv", "Video on Demand"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_container, container, false);
        // Throws if the fragment has no activity or the activity has no action bar, and the host
        // must be a MainActivity.
        Objects.requireNonNull(((MainActivity) Objects.requireNonNull(getActivity())).getSupportActionBar()).show();

        if (getActivity() != null) {
            binding.viewPager.setUserInputEnabled(false);//disables the touch
            pagerAdapter = new ChannelTabsAdapter(getChildFragmentManager(), getLifecycle());
            binding.viewPager.setAdapter(pagerAdapter);
            // The mediator names each tab from tabTitles by position; attach links the tab strip
            // to the pager.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabTitles[position])).attach();

        }
        return binding.getRoot();
    }



    @Override
    public void onDestroyView() {
        // Detaches the adapter while the binding still exists; binding and adapter are then nulled
        // because the view is gone.
        binding.viewPager.setAdapter(null);
        binding = null;
        pagerAdapter = null;

        super.onDestroyView();
    }
}
