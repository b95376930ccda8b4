/*
 * Load control that decides when the player keeps loading media and when playback may start. Track
 * selection sets a byte target on a shared allocator: each selected renderer adds its default
 * buffer size, and a video track multiplies the running total by four. Loading is then gated by
 * buffered time, with the byte target used only between the minimum and maximum durations. Each
 * loading check also posts the buffered duration to the player fragment on the given handler. Stop
 * and release clear both the state and the allocator, while prepare clears only the state.
 */
package app.player;

import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

import com.google.android.exoplayer2.util.PriorityTaskManager;

public final class PlayerLoadControl implements LoadControl {
    /**
     * The first argument makes reset() trim the memory the allocator holds.
     */
    public final DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
    /**
     * 60000 ms times 1000 gives 60 seconds in microseconds; the cast to long comes before the
     * multiply.
     */
    public final long minBufferUs = (long) 60000 * 1000;
    public final long maxBufferUs = (long) 120000 * 1000;
    /**
     * 2.5 seconds must be buffered before the first start; after a rebuffer it is 5 seconds.
     */
    public final long bufferForPlaybackUs = 2500000;
    public final long bufferForPlaybackAfterRebufferUs = 5000000;
    /**
     * Byte target summed in onTracksSelected and compared with the allocator's total allocated
     * bytes.
     */
    public int targetBufferSize;
    public boolean isLoading;
    public final PriorityTaskManager priorityTaskManager = null;
    public PlaybackCallback callback;
    public Handler handler;

    /**
     * Has no methods; the posted update in shouldContinueLoading casts the callback to
     * VideoPlayerFragment.BufferingCallback, so any other implementation fails there.
     */
    public interface PlaybackCallback {}

    public PlayerLoadControl(PlaybackCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups, ExoTrackSelection[] trackSelections) {
        // The target is rebuilt from zero on each selection, so tracks from an earlier selection
        // do not carry over.
        this.targetBufferSize = 0;
        for (int i = 0; i < renderers.length; i++) {
            if (trackSelections[i] != null) {
                this.targetBufferSize +=  getDefaultBufferSize(renderers[i].getTrackType());
                if(renderers[i].getTrackType() == C.TRACK_TYPE_VIDEO){
                    // This scales everything summed so far, so order matters: with audio size A
                    // and video size V, audio then video gives 4(A+V), while video then audio
                    // gives 4V+A.
                    this.targetBufferSize *= 4;
                }
            }
        }
        // Renderers with no selected track add nothing, so if no track is selected the target is
        // 0.
        allocator.setTargetBufferSize(this.targetBufferSize);
    }

    @Override
    public void onStopped() {
        resetBuffering(true);
    }

    @Override
    public Allocator getAllocator() {
        return allocator;
    }

    @Override
    public void onReleased() {
        resetBuffering(true);
    }

    @Override
    public long getBackBufferDurationUs() {
        return 0;
    }

    @Override
    public void onPrepared() {
        resetBuffering(false);
    }

    @Override
    public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        // Example: while rebuffering with 3 s buffered, the threshold is 5 s, so this returns
        // false; without a rebuffer, 3 s passes the 2.5 s threshold.
        long bufferedDurationUsThreshold = (rebuffering ? bufferForPlaybackAfterRebufferUs : bufferForPlaybackUs);
        return bufferedDurationUsThreshold <= 0 || bufferedDurationUs >= bufferedDurationUsThreshold;
    }

    @Override
    public boolean retainBackBufferFromKeyframe() {
        return false;
    }

    @Override
    public boolean shouldContinueLoading(long playbackPositionUs, final long bufferedDurationUs, float speed) {
        int bufferTimeState;
        // 0 means above the maximum, 2 means below the minimum, and 1 means in between, bounds
        // included.
        if (bufferedDurationUs > maxBufferUs) {
            bufferTimeState = 0;
        } else if (bufferedDurationUs < minBufferUs) {
            bufferTimeState = 2;
        } else {
            bufferTimeState = 1;
        }
        boolean targetBufferSizeReached = allocator.getTotalBytesAllocated() >= targetBufferSize;
        boolean wasLoading = isLoading;
        // Always loads below the minimum and never above the maximum; in between, only while
        // allocator.getTotalBytesAllocated() is under targetBufferSize.
        isLoading = bufferTimeState == 2 || (bufferTimeState == 1 && !targetBufferSizeReached);
        // The priority task is added or removed only when the loading decision changes.
        if (priorityTaskManager != null && isLoading != wasLoading) {
            if (isLoading) {
                priorityTaskManager.add(C.PRIORITY_PLAYBACK);
            } else {
                priorityTaskManager.remove(C.PRIORITY_PLAYBACK);
            }
        }
        // The write runs on the handler's thread, not the loading thread that calls this method.
        if (callback != null && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Hands the buffered duration to the player fragment behind the callback
                    ((VideoPlayerFragment.BufferingCallback) callback).fragment.bufferedDurationUs = bufferedDurationUs;
                }
            });
        }
        return isLoading;
    }

    /**
     * onPrepared passes false and keeps allocated memory; onStopped and onReleased pass true and
     * also reset the allocator.
     */
    public final void resetBuffering(boolean resetAllocator) {
        targetBufferSize = 0;
        if (priorityTaskManager != null && isLoading) {
            priorityTaskManager.remove(C.PRIORITY_PLAYBACK);
        }
        isLoading = false;
        if (resetAllocator) {
            allocator.reset();
        }
    }

    public static int getDefaultBufferSize(int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_DEFAULT: return DefaultLoadControl.DEFAULT_MUXED_BUFFER_SIZE;
            case C.TRACK_TYPE_AUDIO: return DefaultLoadControl.DEFAULT_AUDIO_BUFFER_SIZE;
            case C.TRACK_TYPE_VIDEO: return DefaultLoadControl.DEFAULT_VIDEO_BUFFER_SIZE;
            case C.TRACK_TYPE_TEXT: return DefaultLoadControl.DEFAULT_TEXT_BUFFER_SIZE;
            case C.TRACK_TYPE_METADATA: return DefaultLoadControl.DEFAULT_METADATA_BUFFER_SIZE;
            case C.TRACK_TYPE_CAMERA_MOTION: return DefaultLoadControl.DEFAULT_CAMERA_MOTION_BUFFER_SIZE;
            case C.TRACK_TYPE_IMAGE: return DefaultLoadControl.DEFAULT_IMAGE_BUFFER_SIZE;
            // Unknown track types add no bytes to the target.
            default: return 0;
        }
    }
}
