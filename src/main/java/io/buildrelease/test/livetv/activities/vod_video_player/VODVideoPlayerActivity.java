/*
 * Binds the layout once in onCreate, then builds a fresh player in each onStart and tears it down
 * in each onStop, so a player exists only while the screen is started.
 */
package io.buildrelease.test.livetv.activities.vod_video_player;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import app.base.BaseActivity;
import app.databinding2.PlayerBinding;

import io.buildrelease.test.R;

/**
 * Full-screen player for one VOD item. Plays the "url" extra and releases the player when the
 * screen is no longer visible.
 */
public class VODVideoPlayerActivity extends BaseActivity {

    public PlayerBinding binding;
    public ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vodvideo_player);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Built anew on every start, because onStop releases and drops the previous player; the
        // launching intent must carry a url extra.
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("url")));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onStop() {
        // The view is detached before release, so it never holds a released player.
        binding.playerView.setPlayer(null);
        player.release();
        player = null;
        super.onStop();
    }
}
