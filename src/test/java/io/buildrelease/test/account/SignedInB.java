/*
 * Holds the static steps shared by tests that need a signed-in session. signIn drives the real
 * Login screen and then writes the account keys into the preferences. start builds an activity
 * through Robolectric, host attaches a fragment to a bare activity, and open follows the intent a
 * menu row records into the screen it names. Everything runs on Robolectric's main looper, so idle
 * is called after each step that posts work, before views are read.
 */
package io.buildrelease.test.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;

import io.buildrelease.test.AppTestBase;
import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.Login;

/** Shared steps of the history, account and complaint tests: a signed-in session, screens, typing, clicking. */
abstract class SignedInB extends AppTestBase {

    /** Logs in on the Login screen, then stores what Home stores for the first account. */
    static void signIn(String user, String password, String account, String stb, String smartcard) {
        Login a = start(Login.class);
        type(a, R.id.tv_username, user);
        type(a, R.id.tv_password, password);
        click(a, "Login");
        // Writing the account keys only after AUTH appears makes them join a finished login, not
        // one still in flight.
        waitFor(() -> pref().getString("AUTH", null) != null);
        // apply updates the in-memory preferences at once, so reads later in the same test already
        // see these keys.
        pref().edit().putString("ACCOUNT_ID", account).putString("SUB_NO", stb).putString("SMARTCARD", smartcard).apply();
    }

    static void signIn() {
        signIn("asha", "asha@123", "501", "STB200501", "SC100501");
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, resume and visible; idle then runs the main-looper tasks those
        // callbacks posted.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** Shows the fragment in a plain activity, as the bottom navigation puts it in its host. */
    static <T extends Fragment> T host(T fragment) {
        AppCompatActivity a = start(AppCompatActivity.class);
        // commitNow attaches the fragment synchronously, so getView and getActivity are non-null
        // when host returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** Taps a row of a menu fragment and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    static Activity open(Fragment menu, int row) throws ClassNotFoundException {
        menu.getView().findViewById(row).performClick();
        // Robolectric only records the started intent and does not launch it, so open starts it
        // itself and passes the intent on so its extras arrive. If the row started nothing, this
        // is null and the next line throws.
        Intent intent = shadowOf(menu.getActivity()).getNextStartedActivity();
        return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The first row of the screen's list once it holds count rows. */
    static View firstRow(Activity a, int count) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // findViewByPosition returns only laid-out children, so open waits for the count and then
        // idles to let layout run before reading row 0.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        idle();
        return list.getLayoutManager().findViewByPosition(0);
    }

    static void idle() {
        // Advances the main-looper clock by 500 ms and runs every task due in that window, delayed
        // posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
