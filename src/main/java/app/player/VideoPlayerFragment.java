/*
 * Builds an ExoPlayer for one stream URL from the fragment arguments, with a DefaultTrackSelector
 * and a PlayerLoadControl, binds it to the layout's PlayerView and prepares it. A button moves the
 * player and controls views into a dialog and back, and changes in controller visibility go out on
 * EventBus. updatePlayback opens a track picker while the player exists. onDestroyView dismisses
 * the dialog and releases the player, which leaves player null until the next onCreateView.
 */
package app.player;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import app.model.IntHolder;

import io.buildrelease.test.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays the "channel_url" argument with ExoPlayer inside the channel screen. The player is built
 * when the view is created and released when it is destroyed.
 */
public class VideoPlayerFragment extends Fragment {

    /**
     * Null before onCreateView and after onDestroyView; updatePlayback and onDestroyView test for
     * that.
     */
    public ExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public String channelUrl, programTitle, channelId;
    public long startTime, endTime;
    public boolean autoStartPlay;

    /**
     * Set by openFullscreen; the button's click checks it to decide between opening and leaving
     * full screen.
     */
    public boolean isFullscreen;
    public View playerView;
    public View controlsView;
    public Dialog fullscreenDialog;
    public ImageView fullscreenButton;
    public long bufferedDurationUs;

    public static class BufferingCallback implements PlayerLoadControl.PlaybackCallback {
        public final VideoPlayerFragment fragment;

        public BufferingCallback(VideoPlayerFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * The factory picks the source type from the media item built from the URI.
     */
    public static MediaSource createMediaSource(VideoPlayerFragment fragment, Uri uri) {
        return new DefaultMediaSourceFactory(fragment.requireContext()).createMediaSource(MediaItem.fromUri(uri));
    }

    public static void handleTouch(View view, MotionEvent motionEvent) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_player, container, false);
        // requireArguments throws when no bundle was set. Missing keys read as null, 0 or false,
        // but channel_url must be present because Uri.parse rejects null.
        Bundle args = requireArguments();
        channelUrl = args.getString("channel_url");
        programTitle = args.getString("programTitle");
        channelId = args.getString("channelID");
        startTime = args.getLong("startTime");
        endTime = args.getLong("endTime");
        autoStartPlay = args.getBoolean("autoStartPlay");

        playerView = root.findViewById(R.id.player_view);
        controlsView = root.findViewById(R.id.controls_view);
        fullscreenButton = root.findViewById(R.id.fullscreen_button);
        // The activity's lock button follows the controller's visibility.
        ((PlayerView) playerView).setControllerVisibilityListener(visibility -> EventBus.getDefault().post(new IntHolder(visibility)));
        // While in full screen the button triggers the dialog's back handling, which returns the
        // views; otherwise it opens the dialog.
        fullscreenButton.setOnClickListener(v -> {
            if (isFullscreen) fullscreenDialog.onBackPressed();
            else openFullscreen();
        });

        // The track selector and the load control must be handed to the builder before build();
        // the callback gives the load control a reference to this fragment.
        trackSelector = new DefaultTrackSelector(requireContext());
        player = new ExoPlayer.Builder(requireContext())
                .setTrackSelector(trackSelector)
                .setLoadControl(new PlayerLoadControl(new BufferingCallback(this), new Handler()))
                .build();
        ((PlayerView) playerView).setPlayer(player);
        // The media source is set before prepare(), which starts loading. With autoStartPlay false
        // the stream buffers but stays paused until play is requested.
        player.setMediaSource(createMediaSource(this, Uri.parse(channelUrl)));
        player.prepare();
        player.setPlayWhenReady(autoStartPlay);
        return root;
    }

    /**
     * Moves the player and its controls into a full-screen dialog. FullscreenDialog moves them back.
     */
    public void openFullscreen() {
        // Uses the platform's black full-screen theme without a title bar.
        fullscreenDialog = new FullscreenDialog(this, requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        ((ViewGroup) controlsView.getParent()).removeView(controlsView);
        // A view can have only one parent, so both views are removed from the fragment layout
        // above; adding them while still attached would throw IllegalStateException.
        fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenDialog.addContentView(controlsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The button now shows the exit icon, matching isFullscreen = true.
        fullscreenButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fullscreen_exit));
        isFullscreen = true;
        fullscreenDialog.show();
    }

    /**
     * Renderer index 0 opens the video track choice, 1 the audio track choice.
     */
    public void updatePlayback(String title, int rendererIndex) {
        if (player != null) {
            // Any index other than 0, not just 1, opens the audio track choice.
            new TrackSelectionDialogBuilder(requireContext(), title, player, rendererIndex == 0 ? C.TRACK_TYPE_VIDEO : C.TRACK_TYPE_AUDIO)
                    .build().show();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses the full-screen dialog, if one was made, together with the view.
        if (fullscreenDialog != null) {
            fullscreenDialog.dismiss();
        }
        if (player != null) {
            // Releasing frees the player's resources and stops loading. Nulling the field makes a
            // later updatePlayback do nothing.
            player.release();
            player = null;
        }
        super.onDestroyView();
    }
}
