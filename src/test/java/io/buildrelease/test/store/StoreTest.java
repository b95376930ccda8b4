/*
 * Robolectric tests for the main activity's drawer screens and the Realm store behind them.
 * Helpers seed data through DbHelper (favourite channels with toggleChannel, reminders with
 * toggleSchedule), build MainActivity, switch screens through the navigation drawer's menu, lay
 * out lists so their rows exist, and confirm alert dialogs. Most helpers idle the main looper
 * afterwards, so posted fragment transactions and callbacks finish before anything is asserted.
 * The tests cover favourites, reminders, logout, back handling and the drawer, settings, losing
 * and regaining the server, reminder notifications, the walkthrough, and the store's toggle rules.
 */
package io.buildrelease.test.store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.alarm.AlarmHolder;
import app.error.ui.ErrorFragment;
import app.fragment.HomeFragment;
import app.livetv.favourites.FavouritesAdapter;
import app.livetv.favourites.FavouritesFragment;
import app.livetv.tabs.ChannelTabsFragment;
import app.schedule.ui.ScheduleAdapter;
import app.schedule.ui.ScheduleFragment;
import app.settings.SettingsFragment;
import data.db.DbHelper;
import io.buildrelease.test.AppTestBase;
import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.Login;
import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;
import io.buildrelease.test.livetv.dataStore.db.entities.ChannelsBean;
import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;
import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean;
import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;
import io.realm.Realm;

import java.util.function.BooleanSupplier;

public class StoreTest extends AppTestBase {

    /**
     * Fixed start time for every reminder: remind stores an end 1800 later, and notification
     * intents send START * 1000 as "actualStartTime".
     */
    static final long START = 1767225600L;

    /**
     * Each call wraps the default Realm instance, so data seeded before an activity is built is
     * what that activity reads, and later reads see its changes.
     */
    static DbHelper db() {
        return new DbHelper(Realm.getDefaultInstance());
    }

    /**
     * Wraps a stored ChannelsBean entity in the response type that toggleChannel takes; the
     * display number is fixed at 101, while id and name vary because storeRules shows both take
     * part in matching.
     */
    static GenreListResponse.DataBean.GenresBean.ChannelsBean channel(String id, String name) {
        ChannelsBean c = new ChannelsBean();
        c.channelid = id;
        c.displayname = name;
        c.displaynumber = 101;
        return new GenreListResponse.DataBean.GenresBean.ChannelsBean(c);
    }

    /**
     * toggleSchedule toggles: storing the same start and channel a second time removes the
     * reminder, as storeRules checks; "News 24" is the channel name a notification later passes to
     * the player.
     */
    static void remind(long start, String channelId) {
        db().toggleSchedule(new ScheduleDetailBean("", start, start + 1800, "Morning News", "Headlines", false, false), channelId, "News 24", 5);
    }

    static MainActivity main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets the drawer's slide run (the device's frames). */
    static void slide(MainActivity a) {
        // Forty steps of 20 ms give 800 ms of looper time; computeScroll is called each step
        // because it advances the drawer's settling, which would otherwise wait for drawn frames.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            a.binding.drawerLayout.computeScroll();
        }
    }

    static Fragment host(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host);
    }

    static void drawer(MainActivity a, int id) {
        // performIdentifierAction runs the menu item's handler as a tap would, without opening the
        // drawer.
        a.binding.navigationView.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        // A RecyclerView binds rows only after layout, so measuring and laying it out to 320 x 480
        // is needed; otherwise findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 320, 480);
        return list.findViewHolderForAdapterPosition(i);
    }

    /**
     * Clicks the positive button of the most recent dialog, which must be an appcompat AlertDialog
     * shown by the preceding click; otherwise the cast or lookup fails.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void favouritesListRemoveAndBrowse() {
        db().toggleChannel(channel("101", "News 24 HD"));
        MainActivity a = main();
        drawer(a, R.id.item_favourites);
        FavouritesFragment f = (FavouritesFragment) host(a);
        assertEquals("Favourites", a.binding.toolbar.getTitle().toString());
        FavouritesAdapter.FavouriteViewHolder vh = (FavouritesAdapter.FavouriteViewHolder) row(f.binding.favouritesList, 0);
        assertEquals("News 24 HD", vh.binding.tvChannelName.getText().toString());
        // Removing a favourite asks first; the store is expected empty only after confirm()
        // accepts.
        vh.binding.ivRemoveFavourite.performClick();
        confirm();
        assertTrue(db().getAllChannels().isEmpty());
        assertEquals(View.VISIBLE, f.binding.noDataFound.rootLayout.getVisibility());
        // The empty state's button leads back to the live-TV tabs and their title.
        f.binding.noDataFound.resetButton.performClick();
        idle();
        assertTrue(host(a) instanceof ChannelTabsFragment);
        assertEquals("Live TV", a.binding.toolbar.getTitle().toString());
    }

    @Test
    public void favouriteRowPlaysAfterTheScreenResumes() {
        db().toggleChannel(channel("101", "News 24 HD"));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        drawer(c.get(), R.id.item_favourites);
        FavouritesFragment f = (FavouritesFragment) host(c.get());
        // Pausing and resuming before the click checks that rows still start the player after the
        // screen comes back, carrying the channel id "101".
        c.pause().resume();
        row(f.binding.favouritesList, 0).itemView.performClick();
        assertEquals("101", shadowOf(c.get()).getNextStartedActivity().getStringExtra("channelId"));
    }

    @Test
    public void remindersListAndUnset() {
        remind(START, "101");
        remind(START, "102");
        MainActivity a = main();
        drawer(a, R.id.item_scheduled);
        ScheduleFragment f = (ScheduleFragment) host(a);
        assertEquals(2, f.schedules.size());
        // Row 0 is read each time because unsetting a reminder removes its row and the next one
        // moves up.
        for (int i = 0; i < 2; i++) {
            ScheduleAdapter.ScheduleViewHolder vh = (ScheduleAdapter.ScheduleViewHolder) row(f.binding.recyclerView, 0);
            assertEquals("Morning News", vh.binding.titleText.getText().toString());
            vh.binding.scheduleButton.performClick();
            confirm();
        }
        assertNull(db().realm.where(ScheduleBean.class).findFirst());
        assertEquals(View.VISIBLE, f.binding.includedLayout.rootLayout.getVisibility());
        // Leaving and reopening the screen builds a new fragment, showing the reloaded list is
        // empty too, not only the old one.
        drawer(a, R.id.item_favourites);
        drawer(a, R.id.item_scheduled);
        assertTrue(((ScheduleFragment) host(a)).schedules.isEmpty());
    }

    @Test
    public void logoutClearsStoreAndSession() {
        db().toggleChannel(channel("101", "News 24 HD"));
        remind(START, "101");
        // A value under "AUTH" is seeded so the test can check that logout removes it along with
        // channels and reminders.
        pref().edit().putString("AUTH", "t").apply();
        MainActivity a = main();
        drawer(a, R.id.item_logout);
        assertTrue(db().getAllChannels().isEmpty());
        assertNull(db().realm.where(ScheduleBean.class).findFirst());
        assertFalse(pref().contains("AUTH"));
        assertEquals(Login.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void navigationAndBack() {
        MainActivity a = main();
        assertTrue(host(a) instanceof HomeFragment);
        a.findViewById(R.id.navigation_live_tv).performClick();
        idle();
        Fragment tabs = host(a);
        assertTrue(tabs instanceof ChannelTabsFragment);
        assertEquals("Live TV", a.binding.toolbar.getTitle().toString());
        // Tapping Live TV again must keep the same fragment instance rather than replace it.
        a.findViewById(R.id.navigation_live_tv).performClick();
        idle();
        assertSame(tabs, host(a));
        drawer(a, R.id.item_settings);
        assertTrue(host(a) instanceof SettingsFragment);
        // The toolbar's home item opens the drawer; slide lets the opening finish before it is
        // checked.
        shadowOf(a).clickMenuItem(android.R.id.home);
        slide(a);
        assertTrue(a.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back first closes the drawer, then shows the exit toast without finishing, and only a
        // third back finishes the activity.
        a.onBackPressed();
        slide(a);
        assertFalse(a.binding.drawerLayout.isDrawerVisible(GravityCompat.START));
        a.onBackPressed();
        assertEquals("Please click BACK again to exit", toastText());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsLanguageAndNotifications() {
        MainActivity a = main();
        drawer(a, R.id.item_settings);
        SettingsFragment f = (SettingsFragment) host(a);
        ListPreference lang = f.findPreference("lang");
        lang.performClick();
        idle();
        // This tag is the one the preference library uses for its dialog; clicking list position 1
        // picks the second entry, expected to be "Hindi" stored as "hi".
        DialogFragment d = (DialogFragment) f.getParentFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        ((AlertDialog) d.getDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("Hindi", lang.getSummary().toString());
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(a).getString("lang", null));
        // After the language change the activity starts MainActivity again, expected within one
        // second of looper time.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        AlarmManager am = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
        // AlarmHolder is given a pending alarm so turning notifications off has one to cancel; the
        // alarm manager's list must then be empty.
        AlarmHolder.alarmManager = am;
        AlarmHolder.alarmIntent = PendingIntent.getBroadcast(a, 1, new Intent("reminder"), PendingIntent.FLAG_IMMUTABLE);
        am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, AlarmHolder.alarmIntent);
        SwitchPreferenceCompat notifications = f.findPreference("notifications");
        notifications.performClick();
        assertFalse(notifications.isChecked());
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
        // Switching back on must store true under "notifications".
        notifications.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("notifications", false));
    }

    /** Runs the main looper, half a second of its clock a step, until the condition holds. */
    static void poll(BooleanSupplier condition) {
        // The looper is advanced inside the condition, so time-driven callbacks such as
        // connectivity rechecks fire while waiting.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void offlineShowsSnackbarAndErrorScreenUntilTheServerIsBack() {
        // The current check count is kept so the wait below ends only when a check made by this
        // activity has happened.
        int checks = server.internetChecks();
        MainActivity a = main();
        waitFor(() -> server.internetChecks() > checks);   // the first result, which is skipped, is "connected"
        // With the server down, the activity must queue its offline snackbar and swap in
        // ErrorFragment; the restart sits in finally so the server comes back even when these
        // checks fail.
        server.stop();
        try {
            poll(() -> a.noInternetSnackbar.isShownOrQueued());
            assertTrue(host(a) instanceof ErrorFragment);
        } finally {
            server.restart();
        }
        // Once the server answers again, the home screen must return.
        poll(() -> host(a) instanceof HomeFragment);
    }

    @Test
    public void notificationOpensPlayerOnlyForStoredReminderOfThatChannel() {
        remind(START, "101");
        // The intent names channel 102, for which no reminder is stored at START, so no player may
        // be started; the same intent for 101 matches and opens the player with the stored channel
        // name.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("actualStartTime", START * 1000).putExtra("channelId", "102");
        MainActivity a = Robolectric.buildActivity(MainActivity.class, other).setup().get();
        assertNull(shadowOf(a).getNextStartedActivity());
        a.onNewIntent(new Intent(other).putExtra("channelId", "101"));
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(InfiniteVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("News 24", player.getStringExtra("channelName"));
    }

    @Test
    public void recreatedActivityDoesNotOpenTheNotifiedChannelAgain() {
        remind(START, "101");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("actualStartTime", START * 1000).putExtra("channelId", "101");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, tap).setup();
        // The first setup opens the player; after recreate() the same intent must not open it
        // again, and the live-TV tabs are shown.
        assertNotNull(shadowOf(c.get()).getNextStartedActivity());
        c.recreate();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        assertTrue(host(c.get()) instanceof ChannelTabsFragment);
    }

    @Test
    public void walkthroughOnLiveTvShowsAndCancelWritesTheFlag() {
        // Preferences are cleared so the walkthrough's done flag is absent and the walkthrough is
        // shown.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().apply();
        MainActivity a = main();
        a.findViewById(R.id.navigation_live_tv).performClick();
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // The looper is stepped 100 ms at a time until a TapTargetView is the decor view's last
        // child.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView;
        });
        View target = decor.getChildAt(decor.getChildCount() - 1);
        // A full back key press, down then up, cancels the walkthrough, which must then leave the
        // decor view and store the flag.
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("genre_more_walkthrough_done", false));
    }

    @Test
    public void storeRules() {
        DbHelper db = db();
        // The same id under two names is stored as two favourites; toggling one of them removes
        // only that one.
        db.toggleChannel(channel("101", "News 24 HD"));
        db.toggleChannel(channel("101", "News 24"));
        assertEquals(2, db.getAllChannels().size());
        assertTrue(db.isChannelSaved("101", "News 24"));
        db.toggleChannel(channel("101", "News 24"));
        assertFalse(db.isChannelSaved("101", "News 24"));
        assertTrue(db.isChannelSaved("101", "News 24 HD"));
        // Reminders for 101 toggle on, 102 on, then 101 off, leaving only channel 102's reminder.
        remind(START, "101");
        remind(START, "102");
        remind(START, "101");
        assertEquals("102", db.realm.where(ScheduleBean.class).findAll().get(0).getChannelId());
        assertEquals(1, db.realm.where(ScheduleBean.class).findAll().size());
    }
}
