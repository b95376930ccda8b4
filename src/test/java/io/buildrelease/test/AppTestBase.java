/*
 * Shared setup for the Robolectric tests. The static block starts one StandInServer for the whole
 * JVM and publishes its base URL as the system property securetv.base.url before any test class
 * touches the app. Before each test, the server is reset, the default preferences mark the
 * walkthroughs as seen, and pass-through H.264 and AAC decoders are registered. After each test,
 * resumed activities are paused. The static helpers drive the main looper (waitFor, waitPlaying,
 * toast) and act on views (type, click), so subclasses use them instead of sleeping.
 */
package io.buildrelease.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The host's part for tests: Retrofit on the main looper, the stand-in server on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Shared by every test in the JVM. Per-test state is cleared by reset in resetServer rather
     * than by restarting the server.
     */
    public static final StandInServer server;

    static {
        // Set before the server starts and before any app class loads, so code reading
        // java.vm.name sees Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        server = StandInServer.start(0);
        // Set after start because the URL comes from the running server.
        System.setProperty("securetv.base.url", server.baseUrl());
    }

    /**
     * Robolectric restarts the clock per test but keeps AnimationUtils' last animation time; reading it resets that.
     * The user has seen the first-run walkthroughs, unless a test clears their flags.
     */
    @Before
    public void resetServer() {
        // Clears whatever earlier tests changed on the server, such as replies added or passwords
        // changed, so each test starts from the same data.
        server.reset();
        AnimationUtils.currentAnimationTimeMillis();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("walkthrough_done", true)
                .putBoolean("genre_more_walkthrough_done", true).putBoolean("channel_walkthrough_done", true).apply();
        decoders();
    }

    /** Activities a test leaves resumed are paused, so their internet checks stop polling the server. */
    @After
    public void pauseActivities() {
        // Takes a snapshot of the activities in the RESUMED stage. Calling onPause on each moves
        // it out of that stage.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        }
    }

    /** The device's H.264 and AAC decoders (the host's part): each passes its input through. */
    public static void decoders() {
        // A single baseline profile at level 3.1 is advertised, and only for the video codec.
        CodecProfileLevel baseline = new CodecProfileLevel();
        baseline.profile = CodecProfileLevel.AVCProfileBaseline;
        baseline.level = CodecProfileLevel.AVCLevel31;
        for (String mime : new String[] {MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_AUDIO_AAC}) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, mime);
            CodecCapabilitiesBuilder caps = CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format);
            // Only the AVC entry gets profile levels and the flexible YUV 420 colour format. The
            // AAC entry carries just its MIME type.
            if (mime.startsWith("video")) caps.setProfileLevels(new CodecProfileLevel[] {baseline})
                    .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
            // The same "host." + mime name is used here and in addDecoder, so a codec found in the
            // list resolves to the decoder registered below.
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host." + mime).setCapabilities(caps.build()).build());
            // Input and output buffers are 100_000 bytes each. The callback copies the input
            // buffer into the output, so the "decoded" data is exactly the bytes fed in.
            ShadowMediaCodec.addDecoder("host." + mime, new ShadowMediaCodec.CodecConfig(100_000, 100_000, (in, out) -> out.put(in)));
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not the looper's clock. Work posted with a delay may
        // never run here; waitPlaying advances the clock for that.
        long deadline = System.currentTimeMillis() + 10000;
        // The condition is checked before each idle, so an already-true condition returns after
        // one final idle.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Real sleep lets background threads, such as network calls, progress between
                // looper passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the satisfying event posted, such as UI updates queued by a callback,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As waitFor, with the clock moving on as well: a player's work is timed. */
    public static void waitPlaying(BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll moves the paused looper clock on by 10 ms, so delayed messages also run
            // within the 10 s wall-clock limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    public static SharedPreferences pref() {
        // The app's own "PREF" file (mode 0, private), separate from the default preferences
        // holding the walkthrough flags. Tests read and write AUTH, ACCOUNT_ID and similar keys
        // here.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF", 0);
    }

    /**
     * The cast throws ClassCastException if the id is not an EditText.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case.
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The exact comparison keeps only Buttons whose text equals the label. Every such button
        // is clicked, and nothing happens if none matches.
        for (View v : found) if (v instanceof Button && ((Button) v).getText().toString().equals(label)) v.performClick();
    }

    /** The latest toast's text: a plain toast's, or the text view of ToastHelper's layout. */
    public static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        // Falls back to ShadowToast's text when there is no toast, no custom view, or no
        // toast_text inside it.
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the latest toast reads text. */
    public static void toast(String text) {
        // Only the latest toast is compared. A matching toast followed by another one does not
        // satisfy the wait.
        waitFor(() -> text.equals(toastText()));
    }
}
