package app.player;

import android.os.Handler;

import c.e.a.a.b0;
import c.e.a.a.c_2;
import c.e.a.a.o0.k0;
import c.e.a.a.q;
import c.e.a.a.q0.i_2;
import c.e.a.a.t0.d0;

import com.google.android.exoplayer2.util.PriorityTaskManager;

/**
 * Fixed buffer limits: keep 60 to 120 s of media, start playback after 2.5 s buffered, or after 5
 * s following a rebuffer.
 */
public final class PlayerLoadControl implements q {
    public final c.e.a.a.s0.l allocator = new c.e.a.a.s0.l(true, 65536);
    /**
     * Values are microseconds: 60000 ms × 1000 = 60,000,000 µs.
     */
    public final long minBufferUs = (long) 60000 * 1000;
    public final long maxBufferUs = (long) 120000 * 1000;
    public final long bufferForPlaybackUs = 2500000;
    public final long bufferForPlaybackAfterRebufferUs = 5000000;
    public int targetBufferSize;
    public boolean isLoading;
    public final PriorityTaskManager priorityTaskManager = null;
    public PlaybackCallback callback;
    public Handler handler;

    public interface PlaybackCallback {}

    public PlayerLoadControl(PlaybackCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void a(b0[] renderers, k0 trackGroups, i_2 trackSelections) {
        // Recomputed from zero on each track selection; only renderers with a selected track add
        // to it.
        this.targetBufferSize = 0;
        for (int i = 0; i < renderers.length; i++) {
            if (trackSelections.b[i] != null) {
                this.targetBufferSize +=  d0.a(((c_2) renderers[i]).a_4);
                // Type 2 multiplies the whole running sum, not just this renderer's share, so
                // order matters: a sum of 10 plus 20 from this renderer becomes 120.
                if(((c_2) renderers[i]).a_4 == 2){
                    this.targetBufferSize *= 4;
                }
            }
        }
        allocator.a(this.targetBufferSize);
    }

    @Override
    public void b() {
        resetBuffering(true);
    }

    @Override
    public c.e.a.a.s0.c_2 c() {
        return allocator;
    }

    @Override
    public void d() {
        resetBuffering(true);
    }

    @Override
    public long e() {
        return 0;
    }

    @Override
    public void f() {
        resetBuffering(false);
    }

    @Override
    public boolean a(long bufferedDurationUs, float playbackSpeed, boolean rebuffering) {
        // A threshold of zero or less starts playback at once.
        long bufferedDurationUsThreshold = (rebuffering ? bufferForPlaybackAfterRebufferUs : bufferForPlaybackUs);
        return bufferedDurationUsThreshold <= 0 || bufferedDurationUs >= bufferedDurationUsThreshold;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean a(final long bufferedDurationUs, float speed) {
        // 0 means above the maximum, 2 below the minimum, 1 in between.
        int bufferTimeState;
        if (bufferedDurationUs > maxBufferUs) {
            bufferTimeState = 0;
        } else if (bufferedDurationUs < minBufferUs) {
            bufferTimeState = 2;
        } else {
            bufferTimeState = 1;
        }
        boolean targetBufferSizeReached = allocator.b() >= targetBufferSize;
        boolean wasLoading = isLoading;
        // Always loads below the minimum and never above the maximum; in between, only while
        // allocator.b() is under targetBufferSize.
        isLoading = bufferTimeState == 2 || (bufferTimeState == 1 && !targetBufferSizeReached);
        if (priorityTaskManager != null && isLoading != wasLoading) {
            if (isLoading) {
                priorityTaskManager.a(0);
            } else {
                priorityTaskManager.d(0);
            }
        }
        // The duration is handed over on the handler's thread; callback must be a
        // VideoPlayerFragment.BufferingCallback or the cast throws there.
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

    public final void resetBuffering(boolean resetAllocator) {
        targetBufferSize = 0;
        if (priorityTaskManager != null && isLoading) {
            priorityTaskManager.d(0);
        }
        isLoading = false;
        if (resetAllocator) {
            allocator.c();
        }
    }
}
