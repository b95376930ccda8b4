package io.buildrelease.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.animation.AnimationUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The host's part for tests: Retrofit on the main looper, the stand-in server on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final StandInServer server;

    static {
        System.setProperty("java.vm.name", "Dalvik");
        server = StandInServer.start(0);
        System.setProperty("securetv.base.url", server.baseUrl());
    }

    /** Robolectric restarts the clock per test but keeps AnimationUtils' last animation time; reading it resets that. */
    @Before
    public void resetServer() {
        server.reset();
        AnimationUtils.currentAnimationTimeMillis();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
