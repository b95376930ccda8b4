/*
 * Drives InfiniteVideoPlayerActivity for one channel id. open builds it with that extra and waits
 * for its first load, and activate marks the smartcard Active on the test server and runs Login
 * and MainActivity until STATUS is stored. The tests show an account that is not active gets
 * ErrorFragment in place of the player. The rest read the activity's exposed fields to check
 * playback, day tabs, channel stepping, rotation and favourites. bell, setReminder and rows cover
 * reminders: a row's bell opens a confirm dialog, and confirming stores a ScheduleBean and a
 * NotificationBean with that start time and schedules an alarm.
 */
package io.buildrelease.test.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import app.error.ui.ErrorFragment;
import app.player.FullscreenDialog;
import app.player.VideoPlayerFragment;
import io.buildrelease.test.AppTestBase;
import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.Login;
import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;
import io.buildrelease.test.livetv.backgroundService.AlarmReceiver;
import io.buildrelease.test.livetv.dataStore.db.entities.NotificationBean;
import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;
import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean;

/** Issue 7: the channel screen, its player, guide, favourite and reminders. */
public class ChannelScreenTest extends AppTestBase {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static InfiniteVideoPlayerActivity open(String channelId) {
        // The name extra is not the channel's real name; the title checked later comes from the
        // loaded data.
        Intent i = new Intent(app(), InfiniteVideoPlayerActivity.class).putExtra("channelId", channelId).putExtra("channelName", "?");
        InfiniteVideoPlayerActivity a = Robolectric.buildActivity(InfiniteVideoPlayerActivity.class, i).setup().get();
        // hasLoaded with isLoading false means at least one load has fully finished.
        waitFor(() -> a.hasLoaded && !a.isLoading);
        return a;
    }

    /** The account becomes active on the server; logging in and loading Home stores that. */
    static void activate() {
        // The server status changes first, so the Home load below reads Active.
        server.setAccountStatus("SC100501", "Active");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.tv_username, "asha");
        type(login, R.id.tv_password, "asha@123");
        // Calls the button handler directly; it is passed a null View.
        login.login(null);
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
        // Building MainActivity runs the Home load that stores STATUS.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> pref().getBoolean("STATUS", false));
    }

    static View bell(InfiniteVideoPlayerActivity a, int row) {
        RecyclerView.ViewHolder[] h = {null};
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list scrolls
        // to the row first.
        a.binding.scheduleRecycler.scrollToPosition(row);
        waitFor(() -> (h[0] = a.binding.scheduleRecycler.findViewHolderForAdapterPosition(row)) != null);
        return h[0].itemView.findViewById(R.id.ib_schedule);
    }

    /** Sets a 5-minute reminder on Tomorrow's second programme and returns that programme. */
    static ScheduleDetailBean setReminder(InfiniteVideoPlayerActivity a) {
        // Tab 1 is Tomorrow, so the chosen programme starts in the future.
        a.binding.dayTabLayout.getTabAt(1).select();
        bell(a, 1).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("ChannelScheduleAdapter") != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ChannelScheduleAdapter");
        ((AlertDialog) d.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // Index 1 of filteredSchedule is the row whose bell was tapped, since filteredSchedule
        // holds the chosen day.
        return a.filteredSchedule.get(1);
    }

    /**
     * Adds the rows of both tables that share one start time: 2 after a reminder is set, 0 after
     * it is unset.
     */
    static long rows(InfiniteVideoPlayerActivity a, long start) {
        return a.dbHelper.realm.where(ScheduleBean.class).equalTo("programmestart", start).findAll().size()
                + a.dbHelper.realm.where(NotificationBean.class).equalTo("startTime", start).findAll().size();
    }

    @Test
    public void inactiveAccountShowsInvalidAccountInsteadOfPlaying() {
        InfiniteVideoPlayerActivity a = open("101");
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ErrorFragment);
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, "Invalid Account", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        assertNull(a.getSupportFragmentManager().findFragmentById(R.id.player_container));
    }

    @Test
    public void activeAccountPlaysChannelStreamWithGuideOnCurrentProgramme() {
        activate();
        InfiniteVideoPlayerActivity a = open("102");
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.player_container) instanceof VideoPlayerFragment);
        VideoPlayerFragment f = (VideoPlayerFragment) a.getSupportFragmentManager().findFragmentById(R.id.player_container);
        // The player must be loading exactly the channel's stream URL and must start on its own.
        assertEquals(a.channelUrl, f.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(f.player.getPlayWhenReady());
        assertEquals("Daily News", a.getSupportActionBar().getTitle());

        assertEquals(7, a.binding.dayTabLayout.getTabCount());
        assertEquals("Tomorrow", a.binding.dayTabLayout.getTabAt(1).getText());
        // Programme times are compared in epoch seconds, so the clock is divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        ScheduleDetailBean current = a.filteredSchedule.get(a.scheduleAdapter.selectedPosition);
        // The programme under the guide's highlight must contain now in the half-open span start ≤
        // now < stop.
        assertTrue(current.isCurrent() && current.getProgrammestart() <= now && now < current.getProgrammestop());
        assertEquals(current.getTitle(), a.binding.programTitleText.getText().toString());

        // Lock hides the controls; the player's controller showing again brings the lock back.
        a.binding.playerControls.lockButton.performClick();
        assertEquals(View.GONE, a.binding.playerControls.lockButton.getVisibility());
        ((PlayerView) f.playerView).hideController();
        ((PlayerView) f.playerView).showController();
        waitFor(() -> a.binding.playerControls.lockButton.getVisibility() == View.VISIBLE);
        // Quality: the sheet's first row opens the video track choice, which lists the stream's two variants.
        waitPlaying(() -> f.player.getPlaybackState() == Player.STATE_READY);
        a.binding.playerControls.qualityButton.performClick();
        waitFor(() -> a.qualitySheet.getDialog() != null);
        a.qualitySheet.getDialog().findViewById(R.id.first_container).performClick();
        // Waits until the newest dialog is no longer the quality sheet, so the track choice has
        // opened.
        waitFor(() -> ShadowDialog.getLatestDialog() != a.qualitySheet.getDialog());
        AlertDialog tracks = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> rows = new ArrayList<>();
        // Track rows are found by the " × " in their width × height labels; the stream has two
        // variants.
        tracks.getWindow().getDecorView().findViewsWithText(rows, " × ", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, rows.size());
        assertTrue(((TextView) rows.get(0)).getText().toString().startsWith("320 × 180"));
        rows.get(0).performClick();
        tracks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Choosing the 320 × 180 row must switch playback to a 180-pixel-high format.
        waitPlaying(() -> f.player.getVideoFormat() != null && f.player.getVideoFormat().height == 180);
        // Fullscreen moves the player into a dialog; pressed again, it puts it into the screen again.
        f.fullscreenButton.performClick();
        assertTrue(f.fullscreenDialog.isShowing());
        f.fullscreenButton.performClick();
        // Leaving fullscreen puts the player view back under R.id.root, with two children there
        // again.
        assertEquals(R.id.root, ((View) f.playerView.getParent()).getId());
        assertEquals(2, ((ViewGroup) f.playerView.getParent()).getChildCount());
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof FullscreenDialog && d.isShowing());
    }

    @Test
    public void playerGetsTheTimesOfTheProgrammeAiringNow() {
        activate();
        InfiniteVideoPlayerActivity a = open("102");
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.player_container) != null);
        // selectedIndex is the programme airing now, and the player's arguments carry its start
        // and stop.
        ScheduleDetailBean current = a.filteredSchedule.get(a.selectedIndex);
        Bundle args = a.getSupportFragmentManager().findFragmentById(R.id.player_container).getArguments();
        assertEquals(current.getProgrammestart(), args.getLong("startTime"));
        assertEquals(current.getProgrammestop(), args.getLong("endTime"));
    }

    @Test
    public void nextProgrammeFollowsTheOneAiringNowAndStopsAtTheLast() {
        InfiniteVideoPlayerActivity a = open("101");
        ScheduleDetailBean current = a.filteredSchedule.get(a.selectedIndex);
        // The next programme is taken from the full scheduleList, not from the day-filtered list.
        ScheduleDetailBean next = a.scheduleList.get(a.scheduleList.indexOf(current) + 1);
        assertSame(next, a.nextSchedule());
        assertEquals(a.filteredSchedule.indexOf(next), a.scheduleAdapter.selectedPosition);
        // More calls than there are programmes push past the end, after which the last programme
        // keeps being returned.
        for (int i = 0; i < a.scheduleList.size(); i++) a.nextSchedule();
        assertSame(a.scheduleList.get(a.scheduleList.size() - 1), a.nextSchedule());
    }

    @Test
    public void dayTabsRunFromMidnightToMidnight() {
        InfiniteVideoPlayerActivity a = open("101");
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // getTimeInMillis keeps the current milliseconds, but dividing by 1000 drops them, so
        // today's first programme starts at local midnight.
        assertEquals(midnight.getTimeInMillis() / 1000, a.filteredSchedule.get(0).getProgrammestart());
        a.binding.dayTabLayout.getTabAt(1).select();
        // The next tab starts 86400 seconds, one day, after today's midnight.
        assertEquals(midnight.getTimeInMillis() / 1000 + 86400, a.filteredSchedule.get(0).getProgrammestart());
    }

    @Test
    public void nextAndPreviousFollowTheServersNeighboursAndStopAtTheFirst() {
        InfiniteVideoPlayerActivity a = open("101");
        a.binding.playerControls.previousButton.performClick();
        // Channel 101 has no previous neighbour, so previous only shows this toast.
        assertEquals("This is the first channel", toastText());
        a.binding.playerControls.nextButton.performClick();
        waitFor(() -> !a.isLoading && "Daily News".equals(a.channelName));
        // After next, the screen shows channel 102 and remembers 101 as its previous channel.
        assertEquals("102", a.channelId);
        assertEquals("101", a.prevChannelId);
    }

    @Test
    public void nextWorksAgainAfterALoadFailed() {
        InfiniteVideoPlayerActivity a = open("101");
        // With the server stopped, next must fail; finally restarts the server even if the toast
        // check fails.
        server.stop();
        try {
            a.binding.playerControls.nextButton.performClick();
            toast("Something went wrong..");
        } finally {
            server.restart();
        }
        // A failed load must hide the loading view, and the next tap must load the channel.
        assertEquals(View.GONE, a.binding.playerControls.channelLoading.getVisibility());
        a.binding.playerControls.nextButton.performClick();
        waitFor(() -> !a.isLoading && "Daily News".equals(a.channelName));
    }

    @Test
    public void rotatingShowsLandscapeControlsAndBackReturnsToPortrait() {
        ActivityController<InfiniteVideoPlayerActivity> c = Robolectric.buildActivity(InfiniteVideoPlayerActivity.class,
                new Intent(app(), InfiniteVideoPlayerActivity.class).putExtra("channelId", "101")).setup();
        RuntimeEnvironment.setQualifiers("+land");
        // configurationChange hands the landscape configuration to the controller; get() is read
        // afterwards because the activity instance may be recreated.
        InfiniteVideoPlayerActivity a = c.configurationChange(app().getResources().getConfiguration()).get();
        assertEquals(View.VISIBLE, a.binding.playerControls.landscapeControls.getVisibility());
        assertFalse(a.getSupportActionBar().isShowing());
        // Back in landscape asks for portrait rather than finishing the activity.
        a.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, a.getRequestedOrientation());
        assertFalse(a.isFinishing());
    }

    @Test
    public void favouriteFromTheChannelScreenIsStoredWhenLiveTvResumes() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.bottomNavigation.setSelectedItemId(R.id.navigation_live_tv);
        // Live TV is loaded first, so MainActivity holds genres it can refresh when it resumes.
        waitFor(() -> !main.get().genres.isEmpty());
        main.pause();
        InfiniteVideoPlayerActivity a = open("103");
        // The favourite button reacts to a touch-down event, so a single ACTION_DOWN is sent
        // rather than a click.
        a.binding.favouriteButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(a.isFavourite);
        assertEquals("Business Now HD has been added to the favourites", toastText());
        main.resume();
        // Once resumed, Home's database holds channel 103 as its first favourite.
        assertEquals("103", main.get().dbHelper.getAllChannels().get(0).getChannelid());
    }

    @Test
    public void reminderAlarmsAtStartMinusLeadAndUnsetRemovesBothRows() {
        InfiniteVideoPlayerActivity a = open("101");
        ScheduleDetailBean p = setReminder(a);
        assertEquals("Reminder has been set for this program", toastText());
        assertEquals(2, rows(a, p.getProgrammestart()));
        AlarmManager am = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        // The alarm fires 5 minutes before the start: a start of 1000 s triggers at 1000 × 1000 −
        // 300000 = 700000 ms.
        assertEquals(p.getProgrammestart() * 1000 - 5 * 60 * 1000, alarm.getTriggerAtMs());

        bell(a, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals("Reminder has been unset for this program", toastText());
        assertEquals(0, rows(a, p.getProgrammestart()));
    }

    @Test
    public void unsetReminderCancelsItsAlarm() {
        InfiniteVideoPlayerActivity a = open("101");
        setReminder(a);
        AlarmManager am = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(am).getScheduledAlarms().size());
        bell(a, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
    }

    @Test
    public void remindersAreRefusedWhileNotificationsAreOff() {
        InfiniteVideoPlayerActivity a = open("101");
        // commit writes synchronously, so notifications are already off when the bell is tapped.
        a.preferences.prefs.edit().putBoolean("notifications", false).commit();
        bell(a, a.selectedIndex).performClick();
        assertEquals("Please re-enable notifications from Settings to set Reminders", toastText());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("ChannelScheduleAdapter"));
    }

    @Test
    public void firedReminderNotifiesStartTimeAndOpensTheChannel() {
        InfiniteVideoPlayerActivity a = open("101");
        ScheduleDetailBean p = setReminder(a);
        AlarmManager am = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
        // Takes the intent saved in the alarm's PendingIntent and hands it straight to
        // AlarmReceiver, as if the alarm had fired.
        Intent fired = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
        new AlarmReceiver().onReceive(app(), fired);

        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The expected time uses hh:mm a in English and the default time zone, with the start
        // converted from seconds to milliseconds.
        String at = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(p.getProgrammestart() * 1000));
        assertEquals(p.getTitle() + " on News 24 HD will commence at " + at, shadowOf(n).getContentText().toString());

        // The notification's tap intent opens MainActivity, which must then start the player for
        // channel 101.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(InfiniteVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("101", player.getStringExtra("channelId"));
    }
}
