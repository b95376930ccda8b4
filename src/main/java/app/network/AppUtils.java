/*
 * Helpers for the live-TV screens. Server times are epoch seconds: they become Dates and a 12-hour
 * English clock, and a schedule is scanned for the programme on air now. Day tab labels in "dd
 * MMM" form are parsed back into dates in the right year. Images load through Glide, relative
 * media paths gain a host, and the error screen replaces the current fragment of a BaseActivity.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.base.BaseActivity;
import app.error.ui.ErrorFragment;
import io.buildrelease.test.R;
import io.buildrelease.test.jpr.BuildConfig;
import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2;

/**
 * Live-TV helpers: epoch-second times, day tab labels, image loads and the error screen.
 */
public class AppUtils {

    /** Day tab label from the third day on, read back by parseDayMonth. */
    public static final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);

    /**
     * 12-hour clock with an AM/PM marker in the device's default time zone, e.g. "07:05 PM"; used
     * by formatDate and formatEpochTime.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    /**
     * Integer division drops the milliseconds, e.g. 12345999 ms gives 12345 s; every time here is
     * in these whole seconds.
     */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static long getTimestamp() {
        return currentTimeSeconds();
    }

    /**
     * Multiplies back to milliseconds in long arithmetic, so formatEpochTime(12345) formats
     * 12345000 ms.
     */
    public static Date epochToDate(long seconds) {
        return new Date(seconds * 1000);
    }

    public static String formatEpochTime(long seconds) {
        return formatDate(epochToDate(seconds));
    }

    public static String formatDate(Date date) {
        return timeFormat.format(date);
    }

    /** A day tab label as the start of that day, in this year (or the next, for January tabs in December). */
    public static Date parseDayMonth(String label) {
        // The parsed label carries no year, so the current date decides which year it belongs to.
        Calendar now = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(dayMonthFormat.parse(label));
        } catch (ParseException e) {
            // An unparsable label gives null, which callers must handle.
            return null;
        }
        // A tab month earlier than the current month is taken as next year: "05 Jan" read in
        // December gives month 0 < 11, so year + 1, while "20 Dec" keeps this year. The parse
        // leaves the time at midnight.
        day.set(Calendar.YEAR, now.get(Calendar.YEAR) + (day.get(Calendar.MONTH) < now.get(Calendar.MONTH) ? 1 : 0));
        return day.getTime();
    }

    /** Index of the programme airing now (start <= now < stop), 0 if none. */
    public static int findCurrentProgramIndex(List<ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean> schedule) {
        long now = currentTimeSeconds();
        // The first programme whose interval contains now wins. An empty schedule also returns 0,
        // so the list must be checked before index 0 is used.
        for (int i = 0; i < schedule.size(); i++) {
            if (schedule.get(i).getProgrammestart() <= now && now < schedule.get(i).getProgrammestop()) {
                return i;
            }
        }
        return 0;
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadImageAlt(Context context, String url, ImageView view) {
        // Unlike loadImage, centerCrop fills the whole view and crops whatever overflows.
        Glide.with(context).load(url).centerCrop().into(view);
    }

    /** A media path made absolute on the VOD host (the "api" retrofit's host). */
    public static String buildImageUrl(String path) {
        // The "local" flavour takes its host from BuildConfig.localBaseUrl(); every other flavour
        // uses the fixed VOD host.
        String host = BuildConfig.FLAVOR.equals("local") ? BuildConfig.localBaseUrl() : "http://203.0.113.2:8094/";
        // Null and absolute URLs ("http" also covers "https") come back unchanged. Otherwise the
        // path is appended directly after the host's trailing slash.
        return path == null || path.startsWith("http") ? path : host + path;
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    public static String capitalize(String text) {
        // Only the first character is upper-cased, in the default locale; null and "" come back as
        // they are.
        return text == null || text.isEmpty() ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static void playZoomAnimation(Context context, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_out));
    }

    /** Pushes the generic error screen ("error" argument) over the current screen. */
    public static void showErrorFragment(Activity activity) {
        // replaceFragment belongs to BaseActivity, so any other activity shows nothing.
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("error", "error");
        ErrorFragment fragment = new ErrorFragment();
        fragment.setArguments(args);
        // Uses the app's fragment host when the layout has one, and otherwise the window's content
        // view.
        int container = activity.findViewById(R.id.fl_fragment_host) != null ? R.id.fl_fragment_host : android.R.id.content;
        ((BaseActivity) activity).replaceFragment(((BaseActivity) activity).getSupportFragmentManager(), fragment, container, true, true, false);
    }
}
