package app.player;

import android.net.Uri;

import c.e.a.a.o0.b0;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;

public class PlayerAdsSourceFactory implements AdsMediaSource.c_2 {

    public final VideoPlayerFragment fragment;

    public PlayerAdsSourceFactory(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public b0 a(Uri uri) {
        // Content sources are built by the fragment, so ad playback uses the same source setup as
        // normal playback.
        return VideoPlayerFragment.createMediaSource(fragment, uri);
    }

    @Override
    public int[] a() {
        // Supported content types
        return new int[]{
                0,
                1,
                2,
                3};
    }
}
