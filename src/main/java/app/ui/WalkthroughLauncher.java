package app.ui;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.prefs.PrefsStore;

import c.c.b.c_2;
import c.c.b.d_2;
import c.c.b.f_2;
import c.c.b.g_2;

import com.google.android.material.appbar.MaterialToolbar;

import io.buildrelease.test.R;

import java.util.Collections;

public class WalkthroughLauncher {


    public void showToolbarWalkthrough(final Activity activity, MaterialToolbar toolbar, TextView viewAll, final PrefsStore appStorage) {
        if (toolbar != null && viewAll != null) {
            d_2 sequence = new d_2(activity);

            c_2 searchTarget = new f_2(toolbar, R.id.search,
                    "Search", "Easily search for any channels here");
            searchTarget.x = true;

            c_2 filterTarget = new f_2(toolbar, R.id.filter,
                    "Filter", "Filter the list to find the channel you're looking for");
            filterTarget.x = true;

            c_2 moreChannelsTarget = new g_2(viewAll, "More Channels",
                    "You can view more channels from this Genre here");
            moreChannelsTarget.k = android.R.color.black;
            moreChannelsTarget.i = R.color.colorPrimary;
            moreChannelsTarget.j = R.color.colorWhite;
            moreChannelsTarget.b(24);
            moreChannelsTarget.l = R.color.colorPrimary;
            moreChannelsTarget.a(14);
            moreChannelsTarget.m = R.color.red;
            moreChannelsTarget.l = R.color.colorWhite;
            moreChannelsTarget.m = R.color.colorWhite;
            moreChannelsTarget.x = true;

            Collections.addAll(sequence.c_4, searchTarget, filterTarget, moreChannelsTarget);
            sequence.e = new d_2.b() {
                @Override
                public void a(c_2 appMsterial) {
                    appStorage.prefs.edit().putBoolean("genre_more_walkthrough_done", true).apply();
                }
                @Override
                public void a(c_2 appMsterial, boolean wasSkipped) { }
                @Override
                public void a() {
                    appStorage.prefs.edit().putBoolean("genre_more_walkthrough_done", true).apply();
                }
            };

            sequence.b();
        }


    }

    public void showSpinnerWalkthrough(final Activity activity, Spinner spinner, TextView quickLinks, final PrefsStore appStorage) {
        if (spinner != null && quickLinks != null) {
            d_2 sequence = new d_2(activity);

            c_2 vcListTarget = new g_2(spinner, "VC List",
                    "Switch / Select current settop box here");
            vcListTarget.k = android.R.color.black;
            vcListTarget.i = R.color.colorPrimary;
            vcListTarget.j = R.color.colorWhite;
            vcListTarget.b(24);
            vcListTarget.l = R.color.colorPrimary;
            vcListTarget.a(14);
            vcListTarget.m = R.color.red;
            vcListTarget.l = R.color.colorWhite;
            vcListTarget.m = R.color.colorWhite;
            vcListTarget.x = true;

            c_2 quickLinksTarget = new g_2(quickLinks, "Quick Links",
                    "List of all the account related actions such as Renew pack, Replace base pack here");
            quickLinksTarget.k = android.R.color.black;
            quickLinksTarget.i = R.color.colorPrimary;
            quickLinksTarget.j = R.color.colorWhite;
            quickLinksTarget.b(24);
            quickLinksTarget.l = R.color.colorPrimary;
            quickLinksTarget.a(14);
            quickLinksTarget.m = R.color.red;
            quickLinksTarget.l = R.color.colorWhite;
            quickLinksTarget.m = R.color.colorWhite;
            quickLinksTarget.x = true;

            c_2 liveTvTarget = new g_2(
                    activity.findViewById(R.id.navigation_live_tv),
                    "Live TV", "Watch your favourite shows online here");
            liveTvTarget.k = android.R.color.black;
            liveTvTarget.i = R.color.colorPrimary;
            liveTvTarget.j = R.color.colorWhite;
            liveTvTarget.a(activity.getResources().getDrawable(R.drawable.ic_television));
            liveTvTarget.b(24);
            liveTvTarget.l = R.color.colorPrimary;
            liveTvTarget.a(14);
            liveTvTarget.m = R.color.red;
            liveTvTarget.l = R.color.colorWhite;
            liveTvTarget.m = R.color.colorWhite;
            liveTvTarget.x = true;

            c_2 historyTarget = new g_2(
                    activity.findViewById(R.id.navigation_history),
                    "History", "List of all the past payment history");
            historyTarget.k = android.R.color.black;
            historyTarget.i = R.color.colorPrimary;
            historyTarget.j = R.color.colorWhite;
            historyTarget.a(activity.getResources().getDrawable(R.drawable.ic_history));
            historyTarget.b(24);
            historyTarget.l = R.color.colorPrimary;
            historyTarget.a(14);
            historyTarget.m = R.color.red;
            historyTarget.l = R.color.colorWhite;
            historyTarget.m = R.color.colorWhite;
            historyTarget.x = true;

            c_2 supportTarget = new g_2(
                    activity.findViewById(R.id.navigation_support),
                    "Support", "Options for Customer Support and Feedback");
            supportTarget.k = android.R.color.black;
            supportTarget.i = R.color.colorPrimary;
            supportTarget.j = R.color.colorWhite;
            supportTarget.a(activity.getResources().getDrawable(R.drawable.ic_support));
            supportTarget.b(24);
            supportTarget.l = R.color.colorPrimary;
            supportTarget.a(14);
            supportTarget.m = R.color.red;
            supportTarget.l = R.color.colorWhite;
            supportTarget.m = R.color.colorWhite;
            supportTarget.x = true;

            c_2 accountTarget = new g_2(
                    activity.findViewById(R.id.navigation_account),
                    "Account", "Account Related Settings can be viewed here");
            accountTarget.k = android.R.color.black;
            accountTarget.i = R.color.colorPrimary;
            accountTarget.j = R.color.colorWhite;
            accountTarget.a(activity.getResources().getDrawable(R.drawable.ic_myaccount));
            accountTarget.b(24);
            accountTarget.l = R.color.colorPrimary;
            accountTarget.a(14);
            accountTarget.m = R.color.red;
            accountTarget.l = R.color.colorWhite;
            accountTarget.m = R.color.colorWhite;
            accountTarget.x = true;

            Collections.addAll(sequence.c_4, vcListTarget, quickLinksTarget, liveTvTarget,
                    historyTarget, supportTarget, accountTarget);

            sequence.e = new d_2.b() {
                @Override
                public void a(c_2 appMsterial) {
                    appStorage.prefs.edit().putBoolean("walkthrough_done", true).apply();
                }
                @Override
                public void a(c_2 appMsterial, boolean wasSkipped) { }
                @Override
                public void a() {
                    appStorage.prefs.edit().putBoolean("walkthrough_done", true).apply();
                }
            };

            sequence.b();
        }
    }

    public void showFavouriteWalkthrough(final Activity activity, ImageView favourite, ImageView reminder, final PrefsStore appStorage) {
        if (favourite != null && reminder != null) {
            d_2 sequence = new d_2(activity);

            c_2 favouriteTarget = new g_2(favourite, "Set Favourite",
                    "Set a channel as favourite by clicking here");
            favouriteTarget.k = android.R.color.black;
            favouriteTarget.i = R.color.colorPrimary;
            favouriteTarget.j = R.color.colorWhite;
            favouriteTarget.a(activity.getResources().getDrawable(R.drawable.ic_favourite_outlined));
            favouriteTarget.b(24);
            favouriteTarget.l = R.color.colorPrimary;
            favouriteTarget.a(14);
            favouriteTarget.m = R.color.red;
            favouriteTarget.l = R.color.colorWhite;
            favouriteTarget.m = R.color.colorWhite;
            favouriteTarget.x = true;

            c_2 reminderTarget = new g_2(reminder, "Set Reminder",
                    "Set reminder for a program by clicking here");
            reminderTarget.k = android.R.color.black;
            reminderTarget.i = R.color.colorPrimary;
            reminderTarget.j = R.color.colorWhite;
            reminderTarget.a(activity.getResources().getDrawable(R.drawable.ic_scheduled_outlined));
            reminderTarget.b(24);
            reminderTarget.l = R.color.colorPrimary;
            reminderTarget.a(14);
            reminderTarget.m = R.color.red;
            reminderTarget.l = R.color.colorWhite;
            reminderTarget.m = R.color.colorWhite;
            reminderTarget.x = true;

            Collections.addAll(sequence.c_4, favouriteTarget, reminderTarget);

            sequence.e = new d_2.b() {
                @Override
                public void a(c_2 appMsterial) {
                    appStorage.prefs.edit().putBoolean("channel_walkthrough_done", true).apply();
                }
                @Override
                public void a(c_2 appMsterial, boolean wasSkipped) { }
                @Override
                public void a() {
                    appStorage.prefs.edit().putBoolean("channel_walkthrough_done", true).apply();
                }
            };

            sequence.b();

        }
    }
}
