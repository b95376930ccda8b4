/*
 * Media source factory that turns each media item into a source by calling
 * VideoPlayerFragment.createMediaSource with the item's URI. The DRM and load-error settings the
 * player passes in are not stored. The four content types it reports are the ones the player may
 * route to it.
 */
package app.player;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public class PlayerAdsSourceFactory implements MediaSource.Factory {

    public final VideoPlayerFragment fragment;

    public PlayerAdsSourceFactory(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        // Only the URI from the item's local configuration is used; other item properties are not
        // passed on.
        return VideoPlayerFragment.createMediaSource(fragment, mediaItem.localConfiguration.uri);
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
        // The provider is not kept; returning this lets builder-style call chains continue.
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        // Supported content types
        return new int[]{
                C.CONTENT_TYPE_DASH,
                C.CONTENT_TYPE_SS,
                C.CONTENT_TYPE_HLS,
                C.CONTENT_TYPE_OTHER};
    }
}
