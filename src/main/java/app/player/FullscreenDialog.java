/*
 * Dialog that hosts the video player while it is fullscreen. On a back press in fullscreen, it
 * moves the fragment's player and controls views back into the activity's root FrameLayout, clears
 * the fragment's fullscreen flag, dismisses the fragment's dialog and restores the
 * enter-fullscreen icon, then runs the default back handling.
 */
package app.player;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import io.buildrelease.test.R;

public class FullscreenDialog extends Dialog {

    public final VideoPlayerFragment fragment;

    public FullscreenDialog(VideoPlayerFragment fragment, Context context, int themeResId) {
        super(context, themeResId);
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // Each view is first detached from its current parent, because Android will not add a view
        // that still has a parent.
        if (fragment.isFullscreen) {
            ((ViewGroup) fragment.playerView.getParent()).removeView(fragment.playerView);
            ((ViewGroup) fragment.controlsView.getParent()).removeView(fragment.controlsView);
            ((FrameLayout) fragment.getActivity().findViewById(R.id.root)).addView(fragment.playerView);
            ((FrameLayout) fragment.getActivity().findViewById(R.id.root)).addView(fragment.controlsView);
            fragment.isFullscreen = false;
            fragment.fullscreenDialog.dismiss();
            fragment.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.ic_fullscreen_enter));
        }
        // This runs even when not fullscreen, so a back press always gets the default dialog
        // handling.
        super.onBackPressed();
    }

}
