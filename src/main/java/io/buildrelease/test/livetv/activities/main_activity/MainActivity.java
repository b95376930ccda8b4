/*
 * Hosts the app's screens as fragments in one container, swapped by the bottom navigation bar and
 * the side drawer, and keeps the two menus in step through highlightMenuItem. selectedMenuId
 * records the shown item so a tap on it is ignored, and the back stack listener switches the
 * toolbar between the drawer icon with an unlocked drawer and an up arrow with a locked drawer. A
 * launch carrying extras, or a later intent, looks up a scheduled programme in Realm, clears its
 * notification and opens the player on top of the Live TV tabs. The database helper, walkthrough
 * helper and preferences come from the injected component in onCreate and are used by the later
 * callbacks. EventBus delivery runs only between onStart and onStop, and onResume consumes a
 * sticky channel event to toggle that channel.
 */
package io.buildrelease.test.livetv.activities.main_activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.databinding2.HomeDrawerBinding;
import app.fragment.HistoryFragment;
import app.fragment.HomeFragment;
import app.fragment.MyAccountFragment;
import app.fragment.SupportFragment;
import app.base.BaseActivity;
import data.db.DbHelper;
import app.prefs.PrefsStore;
import app.di.component.Injector;
import app.di.component.ScreenComponent;
import app.model.FlagHolder;
import app.model.StringHolder;
import app.error.ui.ErrorFragment;
import app.livetv.favourites.FavouritesFragment;
import app.schedule.ui.ScheduleFragment;
import app.settings.SettingsFragment;
import app.livetv.tabs.ChannelTabsFragment;
import app.ui.WalkthroughLauncher;
import app.util.AmountFormatter;
import app.toast.ToastHelper;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;
import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;
import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener, FavouritesFragment.FavouritesHostListener {

    /**
     * Both navigation listeners skip a tap on this id so the shown fragment is not rebuilt;
     * onBackStackChanged sets it to -1 when the back stack empties, so the next tap on any item
     * counts as a change.
     */
    public int selectedMenuId;
    public HomeDrawerBinding binding;
    public FragmentManager fragmentManager;
    public ActionBar actionBar;
    public ActionBarDrawerToggle drawerToggle;
    public DbHelper dbHelper;
    public Injector component2;
    /**
     * Set by the first back press and cleared 2000 ms later, so only a second press inside that
     * window exits.
     */
    public boolean exitPending = false;
    /**
     * Starts empty, so the channel lookup in onResume finds nothing until setGenres supplies data.
     */
    public List<GenreListResponse.DataBean.GenresBean> genres = new ArrayList<>();
    public String logTag;
    /**
     * The drawer listener reassigns this only for the four ids in its switch; any other id reuses
     * whatever it already holds.
     */
    public Fragment selectedFragment = null;

    // Walkthrough and SharedPreferences fields
    public WalkthroughLauncher walkthroughHelper;
    public PrefsStore preferences;

    public MainActivity() {
        selectedMenuId = R.id.navigation_home;
        logTag = MainActivity.class.getSimpleName();
    }

    //Handling notification intents
    // Looks up the scheduled programme for the notified channel and start time, then opens the player
    public final void handleNotificationIntent(Intent intent) {
        // A missing extra gives 0. The query compares programmestart with this value divided by
        // 1000 using integer division, so 90061500 becomes 90061 and the 500 is dropped.
        long actualStartTime = intent.getLongExtra("actualStartTime", 0);
        int notificationId = intent.getIntExtra("notificationId", 0);
        String actualChannelId = intent.getStringExtra("channelId");
        long startTime = actualStartTime / 1000;

        Realm realm = dbHelper.realm;

        // findFirst returns null when no row matches both the start value and the channel, and the
        // method then does nothing.
        ScheduleBean instance = realm.where(ScheduleBean.class).findAll().where()
                .equalTo("programmestart", Long.valueOf(startTime)).and()
                .equalTo("channelId", actualChannelId)
                .findFirst();

        ScheduleBean schedule = null;
        if (instance != null) {
            // copyFromRealm returns an unmanaged copy, so its getters no longer depend on the
            // Realm instance.
            schedule = realm.copyFromRealm(instance);
        }


        if (schedule != null) {
            Intent playerIntent = new Intent(this, InfiniteVideoPlayerActivity.class);
            playerIntent.putExtra("channelName", schedule.getChannelName());
            playerIntent.putExtra("channelId", schedule.getChannelId());
            playerIntent.putExtra("channelIcon", schedule.getIcon());

            // requireNonNull throws before anything opens if the service is unavailable; cancel
            // removes the notification that carried this intent.
            NotificationManager notificationManager = (NotificationManager) Objects.requireNonNull(getSystemService(Context.NOTIFICATION_SERVICE));
            notificationManager.cancel(notificationId);

            // Moves the toggle icon to its arrow state; openVideoPlayer animates it back to 0
            // right afterwards.
            ObjectAnimator
                    .ofFloat(drawerToggle.getDrawerArrowDrawable(), "progress", 1f)
                    .start();
            openVideoPlayer(playerIntent);

        }
    }

    // used to add language and context
    @Override
    public void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so every resource lookup in this activity sees
        // the wrapped context and its locale.
        super.attachBaseContext(AmountFormatter.wrapContext(context, AmountFormatter.currentLocale(context)));
    }


    /**
     * A null intent does nothing. setSelectedItemId also runs bottomNavListener, which replaces
     * the host fragment a second time unless selectedMenuId already equals navigation_live_tv.
     */
    public void openVideoPlayer(Intent intent) {
        if (intent != null) {
            Fragment fragment = new ChannelTabsFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_fragment_host, fragment);
            // commit() throws IllegalStateException if the activity's state has already been
            // saved, unlike the commitAllowingStateLoss used in replaceFragment(Fragment).
            fragmentTransaction.commit();
            ObjectAnimator
                    .ofFloat(drawerToggle.getDrawerArrowDrawable(), "progress", 0f)
                    .start();
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_live_tv);
            startActivity(intent);
        }
    }

    /**
     * Bottom Navigation Menu: replaces the hosted fragment with the one for the selected tab
     * (Home, Live TV, History, Support, Account).
     */
    public BottomNavigationView.OnNavigationItemSelectedListener bottomNavListener
            = item -> {
        // Returning false for the item already shown leaves the selection as it is and builds no
        // new fragment.
        if (selectedMenuId != item.getItemId()) {
            Fragment fragment;

            switch (item.getItemId()) {

                case R.id.navigation_home:
                    fragment = new HomeFragment();
                    break;

                case R.id.navigation_live_tv:
                    fragment = new ChannelTabsFragment();
                    break;
                case R.id.navigation_history:
                    fragment = new HistoryFragment();
                    break;
                case R.id.navigation_support:
                    fragment = new SupportFragment();
                    break;
                case R.id.navigation_account:
                    fragment = new MyAccountFragment();
                    break;
                default:
                    // An unknown id still goes through the code below with a null fragment.
                    fragment = null;
                    break;
            }
            selectedMenuId = item.getItemId();
            binding.toolbar.setTitle(item.getTitle());
            super.replaceFragment(fragmentManager, fragment, R.id.fl_fragment_host, false, true, false);

            // Checks the same id in the drawer, so both menus show the same selection.
            binding.navigationView.setCheckedItem(item.getItemId());
            highlightMenuItem(item.getItemId());


            return true;
        }
        return false;
    };

    /**
     * Used to show the Live TV tab
     */
    @Override
    public void onBrowseAll() {
        // Follows the same steps as a Live TV tap on the bottom bar, but calls highlightMenuItem
        // directly instead of setSelectedItemId, so bottomNavListener does not run.
        selectedMenuId = R.id.navigation_live_tv;
        binding.toolbar.setTitle(R.string.live_tv);
        super.replaceFragment(fragmentManager, new ChannelTabsFragment(), R.id.fl_fragment_host, false, true,
                false);
        binding.navigationView.setCheckedItem(R.id.navigation_live_tv);
        highlightMenuItem(R.id.navigation_live_tv);
    }

    @Override
    public Injector getComponent() {
        return component2;
    }

    /**
     * Exits on a second back press within two seconds, otherwise shows a hint toast
     */
    public void exitOnDoubleBack() {
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        exitPending = true;
        ToastHelper.makeInfoToast(this, "Please click BACK again to exit", Toast.LENGTH_SHORT, true).show();
        // The Handler uses the main thread's Looper, so presses 2.5 s apart both show the toast
        // and neither exits.
        new Handler().postDelayed((() -> exitPending = false), 2000);
    }

    /**
     * Restarts this activity and finishes all activities of the task
    */
    public void restartActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finishAffinity closes this and the task's lower activities with the same affinity,
        // leaving only the new instance.
        finishAffinity();
    }

    /**
     * Used to show the home fragment unless the activity is finishing
     */
    public void showHomeFragment() {
        // Skips the transaction while the activity is closing, when the fragment could not be
        // shown.
        if (isFinishing()) {
            return;
        }
        super.replaceFragment(fragmentManager, new HomeFragment(), R.id.fl_fragment_host, false, true, false);
    }

    @Override
    public void onBackPressed() {
        // The drawer is closed first, then one back stack entry is popped, and the exit prompt is
        // used only when both are already empty.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                exitOnDoubleBack();
            }
        }
    }

    /**
     * Toggles drawer indicator status
     */
    @Override
    public void onBackStackChanged() {
        // The drawer icon shows only with an empty back stack; a pushed fragment shows the up
        // arrow instead.
        drawerToggle.setDrawerIndicatorEnabled(fragmentManager.getBackStackEntryCount() == 0);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(fragmentManager.getBackStackEntryCount() > 0);
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Locked closed so a swipe cannot open the drawer over a pushed fragment.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            ObjectAnimator
                    .ofFloat(drawerToggle.getDrawerArrowDrawable(), "progress", 1f)
                    .start();
        } else {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            // Cleared so that a tap on the item that was shown before the push rebuilds its
            // fragment.
            selectedMenuId = -1;
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            // Always uses the title of the second bottom menu item, whatever fragment is now
            // shown; requireNonNull throws if that title is null.
            binding.toolbar.setTitle(Objects.requireNonNull(binding.bottomNavigation.getMenu().getItem(1).getTitle()));
            ObjectAnimator
                    .ofFloat(drawerToggle.getDrawerArrowDrawable(), "progress", 0f)
                    .start();
        }
        // Redraws the toggle so it matches the indicator and drawer changes above.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before anything below reads the toolbar, drawer or navigation
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);
        setSupportActionBar(binding.toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        drawerToggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, R.string.nav_app_bar_open_drawer_description,
                R.string.nav_app_bar_navigate_up_description);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(
                item -> {
                    // Logout returns before the closeDrawer call below, so the drawer stays open
                    // and no fragment changes. Clearing the preferences also resets
                    // walkthrough_done, so the walkthroughs show again.
                    if (item.getItemId() == R.id.item_logout) {
                        dbHelper.clearAllData();
                        AmountFormatter.resetSession(this);
                        preferences.prefs.edit().clear().apply();
                        return false;
                    } else {
                        if (selectedMenuId != item.getItemId()) {
                            switch (item.getItemId()) {
                                case R.id.navigation_home:
                                    selectedFragment = new HomeFragment();
                                    break;
                                case R.id.item_scheduled:
                                    selectedFragment = new ScheduleFragment();
                                    break;
                                case R.id.item_favourites:
                                    selectedFragment = new FavouritesFragment();
                                    break;
                                case R.id.item_settings:
                                    selectedFragment = new SettingsFragment();
                                    break;
                            }
                            selectedMenuId = item.getItemId();
                            binding.toolbar.setTitle(item.getTitle());
                            super.replaceFragment(fragmentManager, selectedFragment, R.id.fl_fragment_host, false, true,
                                    false);
                            highlightMenuItem(selectedMenuId);
                        }
                    }
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                    // Returning false keeps NavigationView from checking the item itself;
                    // highlightMenuItem has already done the checking.
                    return false;
                });

        // dbHelper, walkthroughHelper and preferences stay null without a component, and the
        // listeners above then fail when used.
        component2 = super.getComponent();
        if (getComponent() != null) {
            // The cast throws ClassCastException if the component is any Injector other than
            // ScreenComponent.
            ScreenComponent injector = (ScreenComponent) getComponent();
            dbHelper = AmountFormatter.provideDbHelper(injector.screenModule);
            walkthroughHelper = AmountFormatter.provideWalkthroughLauncher(injector.activityModule);
            preferences = AmountFormatter.providePrefs(injector.activityModule);
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener(bottomNavListener);
        // On a fresh start any extras are treated as a notification launch, and no extras show
        // home; after recreation the restored fragments stay and the notification is not handled
        // again.
        if (savedInstanceState == null && getIntent().getExtras() != null) {
            handleNotificationIntent(getIntent());
        } else if (savedInstanceState == null) {
            showHomeFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view binding, the manager and the component once destruction has run.
        binding = null;
        fragmentManager = null;
        component2 = null;
    }

    /**
     * Pops the back stack when the event is enabled, otherwise shows the error fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagHolder event) {
        // enabled pops one entry if there is one; otherwise ErrorFragment replaces the host with a
        // first flag of true, unlike the other replaceFragment calls here.
        if (event.enabled) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
        } else {
            super.replaceFragment(fragmentManager, new ErrorFragment(), R.id.fl_fragment_host, true,
                    true, false);
        }
        Log.w("MainActivity", "onMessageEvent: " + event.enabled);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, any non-null intent goes to the lookup, which does nothing when no
        // schedule matches.
        if (intent != null) {
            handleNotificationIntent(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // With a back stack, the home button acts as back and then falls through to super; with
        // none, it opens the drawer and consumes the click.
        if (item.getItemId() == android.R.id.home) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                onBackPressed();
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs after state restoration so the icon reflects whether the drawer was left open.
        drawerToggle.syncState();
    }

    /**
     * Consumes the pending sticky channel event and toggles that channel in the stored genres
     */
    @Override
    public void onResume() {
        super.onResume();
        StringHolder channelEvent = EventBus.getDefault().getStickyEvent(StringHolder.class);
        if (channelEvent != null) {
            try {
                // The sticky event is removed before the scan, so it is consumed once even when no
                // channel matches or the scan throws.
                EventBus.getDefault().removeStickyEvent(channelEvent);
                for (int j = 0; j < genres.size(); j++) {
                    List<GenreListResponse.DataBean.GenresBean.ChannelsBean> channels =
                            genres.get(j).getChannels();
                    for (GenreListResponse.DataBean.GenresBean.ChannelsBean channel : channels) {
                        // Only the first matching channel is toggled, because the method returns
                        // right away.
                        if (channel.getChannelid().equals(channelEvent.text)) {
                            dbHelper.toggleChannel(channel);
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                Log.w(logTag, "onResume: " ,e);
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so non-sticky FlagHolder events posted while the activity
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * updates list of genres and channels
     * @param genres the genres with their channels
     */
    public void setGenres(List<GenreListResponse.DataBean.GenresBean> genres) {
        // Stores the caller's list itself, so later changes to it are seen by onResume.
        this.genres = genres;
    }

    /**
     * Shows the spinner walkthrough after a short delay unless it was already done
     * @param spinner reference view
     * @param titleView view to be highlighted
     */
    public void showWalkthroughIfNeeded(Spinner spinner, TextView titleView) {
        // Shown only until walkthrough_done is true; the 500 ms delay is counted on the main
        // thread's Looper.
        if (!preferences.prefs.getBoolean("walkthrough_done", false)) {
            new Handler().postDelayed(() -> walkthroughHelper.showSpinnerWalkthrough(this, spinner, titleView,
                    preferences), 500);
        }
    }

    /**
     * Shows the walkthrough anchored on the toolbar
     * @param titleView view to be highlighted
     */

    public void showWalkthrough(TextView titleView) {
        // Unlike showWalkthroughIfNeeded, this does not check walkthrough_done and runs at once.
        walkthroughHelper.showToolbarWalkthrough(this, binding.toolbar, titleView,
                preferences);
    }

    public void replaceFragment(final Fragment fragment) {

        // popBackStack is queued asynchronously ahead of the replace below, so at most one pushed
        // entry is removed first.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }

        if (fragment != null) {
            // getSupportFragmentManager returns the same manager that onCreate stored in the field
            // this local shadows.
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_fragment_host, fragment);
            // Does not throw after the state is saved, but such a change can be lost when the
            // activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Checks the item in both menus. An id missing from the drawer menu checks the drawer's first
     * item instead, and an id missing from the bottom menu leaves the bottom bar as it was.
     */
    public final void highlightMenuItem(int itemId) {
        binding.navigationView.setCheckedItem(itemId);
        MenuItem drawerItem = binding.navigationView.getMenu().findItem(itemId);
        if (drawerItem != null) {
            drawerItem.setChecked(true);
        } else {
            binding.navigationView.getMenu().getItem(0).setChecked(true);
        }
        MenuItem menuItem = binding.bottomNavigation.getMenu().findItem(itemId);
        if (menuItem != null) {
            menuItem.setChecked(true);
        }
    }
}
