/*
 * Runs first-use guided tours with the TapTargetView library, highlighting a fixed series of views
 * one after another in the order of the targets list. A tour starts only when both of its view
 * arguments are non-null. When the user finishes or cancels a tour, a boolean flag is written to
 * the default preferences through PrefsStore, under a key specific to that tour, so callers can
 * check the flag and skip the tour next time. Per-step callbacks are ignored.
 */
package app.ui;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.prefs.PrefsStore;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.google.android.material.appbar.MaterialToolbar;

import io.buildrelease.test.R;

/**
 * Has no fields; every method builds and starts its own sequence, so nothing is shared between
 * tours.
 */
public class WalkthroughLauncher {


    public void showToolbarWalkthrough(final Activity activity, MaterialToolbar toolbar, TextView viewAll, final PrefsStore appStorage) {
        // Returns without doing anything if either view is missing, which leaves the done flag
        // unset so the tour can be tried again later.
        if (toolbar != null && viewAll != null) {
            TapTargetSequence sequence = new TapTargetSequence(activity);

            // The first two targets point at toolbar menu items by id and keep the library's
            // default styling apart from the shadow.
            TapTarget searchTarget = TapTarget.forToolbarMenuItem(toolbar, R.id.search,
                    "Search", "Easily search for any channels here");
            searchTarget.drawShadow(true);

            TapTarget filterTarget = TapTarget.forToolbarMenuItem(toolbar, R.id.filter,
                    "Filter", "Filter the list to find the channel you're looking for");
            filterTarget.drawShadow(true);

            // The more-channels target is a plain view target and gets the full custom style:
            // black dim, an outer circle in the primary color, a white target circle and white
            // texts.
            TapTarget moreChannelsTarget = TapTarget.forView(viewAll, "More Channels",
                    "You can view more channels from this Genre here");
            // The color setters take color resource ids, not color values. When a setter is called
            // twice, as titleTextColor and descriptionTextColor are here, the later call replaces
            // the earlier one, so both texts end up white.
            moreChannelsTarget.dimColor(android.R.color.black);
            moreChannelsTarget.outerCircleColor(R.color.colorPrimary);
            moreChannelsTarget.targetCircleColor(R.color.colorWhite);
            moreChannelsTarget.titleTextSize(24);
            moreChannelsTarget.titleTextColor(R.color.colorPrimary);
            moreChannelsTarget.descriptionTextSize(14);
            moreChannelsTarget.descriptionTextColor(R.color.red);
            moreChannelsTarget.titleTextColor(R.color.colorWhite);
            moreChannelsTarget.descriptionTextColor(R.color.colorWhite);
            moreChannelsTarget.drawShadow(true);

            sequence.targets(searchTarget, filterTarget, moreChannelsTarget);
            // Finishing and cancelling are treated alike; either one marks this tour as done.
            sequence.listener(new TapTargetSequence.Listener() {
                @Override
                public void onSequenceCanceled(TapTarget lastTarget) {
                    // apply() commits the edit asynchronously, so the flag is visible in memory at
                    // once, even before it reaches disk.
                    appStorage.prefs.edit().putBoolean("genre_more_walkthrough_done", true).apply();
                }
                @Override
                public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) { }
                @Override
                public void onSequenceFinish() {
                    // Same write as on cancel, so both outcomes leave genre_more_walkthrough_done
                    // set to true.
                    appStorage.prefs.edit().putBoolean("genre_more_walkthrough_done", true).apply();
                }
            });

            // start() shows the first target, and the sequence advances from there on user
            // interaction.
            sequence.start();
        }


    }

    /**
     * Tour for the main screen: the set-top box spinner and the quick links, then four bottom
     * navigation items. It ends by recording walkthrough_done.
     */
    public void showSpinnerWalkthrough(final Activity activity, Spinner spinner, TextView quickLinks, final PrefsStore appStorage) {
        // Only the spinner and the quick-links view are checked here; the navigation targets are
        // looked up later from the activity's layout.
        if (spinner != null && quickLinks != null) {
            TapTargetSequence sequence = new TapTargetSequence(activity);

            TapTarget vcListTarget = TapTarget.forView(spinner, "VC List",
                    "Switch / Select current settop box here");
            // These targets repeat the style block of the more-channels target in the toolbar
            // tour, so changing the look means editing every block.
            vcListTarget.dimColor(android.R.color.black);
            vcListTarget.outerCircleColor(R.color.colorPrimary);
            vcListTarget.targetCircleColor(R.color.colorWhite);
            vcListTarget.titleTextSize(24);
            vcListTarget.titleTextColor(R.color.colorPrimary);
            vcListTarget.descriptionTextSize(14);
            vcListTarget.descriptionTextColor(R.color.red);
            vcListTarget.titleTextColor(R.color.colorWhite);
            vcListTarget.descriptionTextColor(R.color.colorWhite);
            vcListTarget.drawShadow(true);

            // The quick-links target points at a text view passed in by the caller, unlike the
            // navigation targets that follow it.
            TapTarget quickLinksTarget = TapTarget.forView(quickLinks, "Quick Links",
                    "List of all the account related actions such as Renew pack, Replace base pack here");
            quickLinksTarget.dimColor(android.R.color.black);
            quickLinksTarget.outerCircleColor(R.color.colorPrimary);
            quickLinksTarget.targetCircleColor(R.color.colorWhite);
            quickLinksTarget.titleTextSize(24);
            quickLinksTarget.titleTextColor(R.color.colorPrimary);
            quickLinksTarget.descriptionTextSize(14);
            quickLinksTarget.descriptionTextColor(R.color.red);
            quickLinksTarget.titleTextColor(R.color.colorWhite);
            quickLinksTarget.descriptionTextColor(R.color.colorWhite);
            quickLinksTarget.drawShadow(true);

            // Navigation items are found with findViewById on the activity, so their views must
            // already be in the inflated layout when this method runs.
            TapTarget liveTvTarget = TapTarget.forView(
                    activity.findViewById(R.id.navigation_live_tv),
                    "Live TV", "Watch your favourite shows online here");
            liveTvTarget.dimColor(android.R.color.black);
            liveTvTarget.outerCircleColor(R.color.colorPrimary);
            liveTvTarget.targetCircleColor(R.color.colorWhite);
            // Each navigation target also draws its own icon inside the target circle, loaded from
            // drawable resources at call time.
            liveTvTarget.icon(activity.getResources().getDrawable(R.drawable.ic_television));
            liveTvTarget.titleTextSize(24);
            liveTvTarget.titleTextColor(R.color.colorPrimary);
            liveTvTarget.descriptionTextSize(14);
            liveTvTarget.descriptionTextColor(R.color.red);
            liveTvTarget.titleTextColor(R.color.colorWhite);
            liveTvTarget.descriptionTextColor(R.color.colorWhite);
            liveTvTarget.drawShadow(true);

            TapTarget historyTarget = TapTarget.forView(
                    activity.findViewById(R.id.navigation_history),
                    "History", "List of all the past payment history");
            historyTarget.dimColor(android.R.color.black);
            historyTarget.outerCircleColor(R.color.colorPrimary);
            historyTarget.targetCircleColor(R.color.colorWhite);
            historyTarget.icon(activity.getResources().getDrawable(R.drawable.ic_history));
            historyTarget.titleTextSize(24);
            historyTarget.titleTextColor(R.color.colorPrimary);
            historyTarget.descriptionTextSize(14);
            historyTarget.descriptionTextColor(R.color.red);
            historyTarget.titleTextColor(R.color.colorWhite);
            historyTarget.descriptionTextColor(R.color.colorWhite);
            historyTarget.drawShadow(true);

            TapTarget supportTarget = TapTarget.forView(
                    activity.findViewById(R.id.navigation_support),
                    "Support", "Options for Customer Support and Feedback");
            supportTarget.dimColor(android.R.color.black);
            supportTarget.outerCircleColor(R.color.colorPrimary);
            supportTarget.targetCircleColor(R.color.colorWhite);
            supportTarget.icon(activity.getResources().getDrawable(R.drawable.ic_support));
            supportTarget.titleTextSize(24);
            supportTarget.titleTextColor(R.color.colorPrimary);
            supportTarget.descriptionTextSize(14);
            supportTarget.descriptionTextColor(R.color.red);
            supportTarget.titleTextColor(R.color.colorWhite);
            supportTarget.descriptionTextColor(R.color.colorWhite);
            supportTarget.drawShadow(true);

            // Account is the last target; once it is dismissed the sequence finishes and
            // onSequenceFinish stores the flag.
            TapTarget accountTarget = TapTarget.forView(
                    activity.findViewById(R.id.navigation_account),
                    "Account", "Account Related Settings can be viewed here");
            accountTarget.dimColor(android.R.color.black);
            accountTarget.outerCircleColor(R.color.colorPrimary);
            accountTarget.targetCircleColor(R.color.colorWhite);
            accountTarget.icon(activity.getResources().getDrawable(R.drawable.ic_myaccount));
            accountTarget.titleTextSize(24);
            accountTarget.titleTextColor(R.color.colorPrimary);
            accountTarget.descriptionTextSize(14);
            accountTarget.descriptionTextColor(R.color.red);
            accountTarget.titleTextColor(R.color.colorWhite);
            accountTarget.descriptionTextColor(R.color.colorWhite);
            accountTarget.drawShadow(true);

            // The six targets run in this order. The done flag is written only after the last one
            // finishes or when any step is cancelled.
            sequence.targets(vcListTarget, quickLinksTarget, liveTvTarget,
                    historyTarget, supportTarget, accountTarget);

            sequence.listener(new TapTargetSequence.Listener() {
                @Override
                public void onSequenceCanceled(TapTarget lastTarget) {
                    // This key differs from the keys of the other two tours, so each tour's
                    // completion is tracked independently.
                    appStorage.prefs.edit().putBoolean("walkthrough_done", true).apply();
                }
                @Override
                public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) { }
                @Override
                public void onSequenceFinish() {
                    appStorage.prefs.edit().putBoolean("walkthrough_done", true).apply();
                }
            });

            sequence.start();
        }
    }

    /**
     * Tour for the channel screen, highlighting the favourite and reminder icons and recording
     * channel_walkthrough_done.
     */
    public void showFavouriteWalkthrough(final Activity activity, ImageView favourite, ImageView reminder, final PrefsStore appStorage) {
        if (favourite != null && reminder != null) {
            TapTargetSequence sequence = new TapTargetSequence(activity);

            TapTarget favouriteTarget = TapTarget.forView(favourite, "Set Favourite",
                    "Set a channel as favourite by clicking here");
            favouriteTarget.dimColor(android.R.color.black);
            favouriteTarget.outerCircleColor(R.color.colorPrimary);
            favouriteTarget.targetCircleColor(R.color.colorWhite);
            // Both targets draw an outlined icon inside the target circle, taken from drawable
            // resources.
            favouriteTarget.icon(activity.getResources().getDrawable(R.drawable.ic_favourite_outlined));
            favouriteTarget.titleTextSize(24);
            favouriteTarget.titleTextColor(R.color.colorPrimary);
            favouriteTarget.descriptionTextSize(14);
            favouriteTarget.descriptionTextColor(R.color.red);
            favouriteTarget.titleTextColor(R.color.colorWhite);
            favouriteTarget.descriptionTextColor(R.color.colorWhite);
            favouriteTarget.drawShadow(true);

            TapTarget reminderTarget = TapTarget.forView(reminder, "Set Reminder",
                    "Set reminder for a program by clicking here");
            reminderTarget.dimColor(android.R.color.black);
            reminderTarget.outerCircleColor(R.color.colorPrimary);
            reminderTarget.targetCircleColor(R.color.colorWhite);
            reminderTarget.icon(activity.getResources().getDrawable(R.drawable.ic_scheduled_outlined));
            reminderTarget.titleTextSize(24);
            reminderTarget.titleTextColor(R.color.colorPrimary);
            reminderTarget.descriptionTextSize(14);
            reminderTarget.descriptionTextColor(R.color.red);
            reminderTarget.titleTextColor(R.color.colorWhite);
            reminderTarget.descriptionTextColor(R.color.colorWhite);
            reminderTarget.drawShadow(true);

            sequence.targets(favouriteTarget, reminderTarget);

            sequence.listener(new TapTargetSequence.Listener() {
                @Override
                public void onSequenceCanceled(TapTarget lastTarget) {
                    // Set on cancel as well as on finish, so dismissing the tour early still marks
                    // it done.
                    appStorage.prefs.edit().putBoolean("channel_walkthrough_done", true).apply();
                }
                @Override
                public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) { }
                @Override
                public void onSequenceFinish() {
                    appStorage.prefs.edit().putBoolean("channel_walkthrough_done", true).apply();
                }
            });

            sequence.start();

        }
    }
}
