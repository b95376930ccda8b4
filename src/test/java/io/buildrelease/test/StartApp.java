/*
 * Walks the app's launch sequence. It starts StandInServer on the port given by the system
 * property "port" (default 0) and points the app at it. It then launches SplashActivity and, for
 * up to five screens, lets the looper settle, saves a PNG of the decor view and follows the next
 * activity intent. It stops once a screen starts nothing or after the fifth screen, then stops the
 * server.
 */
package io.buildrelease.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import io.buildrelease.test.jpr.Activity.SplashActivity;
import server.StandInServer;

/**
 * The start: the host (Robolectric plays the device) opens the launcher against the stand-in server, starts each
 * activity the app asks for, lets each settle, prints the screen reached and saves a screenshot of it.
 * Run with: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void start() throws Exception {
        // The base URL is set before SplashActivity is built, so the app reads the running
        // server's address.
        StandInServer server = StandInServer.start(Integer.getInteger("port", 0));
        System.setProperty("securetv.base.url", server.baseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 1; screen <= 5; screen++) {
            settle();
            save(activity, screen);
            System.out.println("Screen reached: " + activity.getClass().getName());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // No pending intent means the current screen is the last one reached.
            if (next == null) break;
            // The next activity's class is loaded by name and built with the very intent that was
            // fired, so its extras reach the new screen.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }

    static void settle() throws InterruptedException {
        // 30 rounds of 100 ms looper time and 50 ms real sleep: 3 s of looper time and about 1.5 s
        // of wall time for background work.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static void save(Activity activity, int screen) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Uses the decor size after layout under the 360x640dp xhdpi qualifiers. A zero width or
        // height would make createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // Names look like "1-SplashActivity.png", the screen number then the simple class name.
        // Reruns overwrite earlier files.
        File file = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }
}
