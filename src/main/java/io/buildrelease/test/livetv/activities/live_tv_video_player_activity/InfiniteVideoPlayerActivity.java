/*
 * Plays one live TV channel and shows its programme schedule split into seven day tabs, with
 * reminders, favourites and switching to the previous or next channel. onCreate pulls dependencies
 * from the screen component, builds the day tabs and wires the controls. onStart registers on the
 * EventBus and asks ChannelDetailPresenter for the channel's detail. The presenter answers through
 * showLoading, showDetail, showError and hideLoading. showDetail stores the schedule, filters it
 * for Today, and then starts a VideoPlayerFragment or shows an ErrorFragment, depending on a saved
 * login flag. Next and previous reload the same way using the neighbour ids from the last
 * response, and reminders are kept in Realm through dbHelper and set as exact alarms.
 */
package io.buildrelease.test.livetv.activities.live_tv_video_player_activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.alarm.AlarmHolder;
import app.base.BaseActivity;
import app.callback2.EventListener;
import data.api.ApiService;
import data.db.DbHelper;
import data.db.NotificationTransaction;
import app.prefs.PrefsStore;
import app.di.component.AppComponent;
import app.di.component.ScreenComponent;
import app.model.BooleanHolder;
import app.model.IntHolder;
import app.model.StringHolder;
import app.model.TimeRange;
import app.client.tv.core.listeners.tabs.TabSelectionListener;
import app.livetv.channeldetail.ChannelDetailMarker;
import app.livetv.channeldetail.ChannelDetailPresenter;
import app.livetv.channeldetail.ChannelDetailRepositoryImpl;
import app.livetv.channeldetail.ChannelDetailView;
import app.livetv.channeldetail.ChannelScheduleAdapter;
import app.error.ui.ErrorFragment;
import app.player.QualityBottomSheet;
import app.player.VideoPlayerFragment;
import app.network.AppUtils;
import app.ui.WalkthroughLauncher;
import app.databinding2.ScheduleBinding;
import app.toast.ToastHelper;
import io.reactivex.disposables.Disposable;

import io.buildrelease.test.R;
import io.buildrelease.test.SecureTvApplication;
import io.buildrelease.test.livetv.backgroundService.AlarmReceiver;
import io.buildrelease.test.livetv.dataStore.db.entities.NotificationBean;
import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;
import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailRequestBody;
import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for ChannelDetailPresenter, as the click listener for the previous and next
 * buttons, and as the listener set on the schedule adapter. Between onStart and onStop it also
 * receives IntHolder events from the EventBus.
 */
public class InfiniteVideoPlayerActivity extends BaseActivity implements View.OnClickListener, ChannelDetailView, EventListener {

    public ScheduleBinding binding;
    /**
     * Whether the current channel is saved. It is read from dbHelper in onCreate and again in
     * showDetail, and the favourite button flips it.
     */
    public boolean isFavourite;
    /**
     * Created in onStart, so the quality button only works after onStart has run.
     */
    public QualityBottomSheet qualitySheet;
    /**
     * Assigned only when the portrait layout is applied. It stays null if the activity starts in
     * landscape, which is why every use checks for null.
     */
    public AppBarLayout.LayoutParams appBarParams;
    public ChannelScheduleAdapter scheduleAdapter;
    public BottomSheetBehavior bottomSheet;

    /**
     * channelId, channelName and channelIcon start from the intent extras, and showDetail
     * overwrites them. channelId also changes at once when next or previous is pressed.
     */
    public String channelUrl, programTitle, programDescription, channelId, channelIcon, channelName;
    /**
     * Position in filteredSchedule of the programme chosen on the Today tab. showPlayerFragment
     * reads that programme's start and stop from here.
     */
    public int selectedIndex = 0;
    /**
     * Direction handed to showPlayerFragment for the fragment swap. It is true after a next load
     * and false after a previous load.
     */
    public boolean playingNext = false;
    public boolean controlsVisible = true;
    public AudioManager audioManager;
    /**
     * Set by playNextChannel and playPreviousChannel, and cleared by showDetail (when data is
     * present) or showError. While it is true, further next and previous taps do nothing.
     */
    public boolean isLoading = false;
    public FragmentManager fragmentManager;
    public final String TAG = InfiniteVideoPlayerActivity.class.getSimpleName();

    /**
     * Full schedule of the last loaded channel. showDetail replaces the list object itself rather
     * than its contents.
     */
    public List<ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean> scheduleList = new ArrayList<>();
    /**
     * One day's subset of scheduleList. After filterScheduleForDay the adapter holds this same
     * list object, so clearing it also clears the adapter's data.
     */
    public List<ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean> filteredSchedule = new ArrayList<>();
    /**
     * Seven tab titles: Today, Tomorrow, then five formatted dates. dayTabToDate turns a title
     * back into the midnight it stands for.
     */
    public List<String> dayTabs = new ArrayList<>();

    public DbHelper dbHelper;
    public WalkthroughLauncher walkthroughHelper;
    public PrefsStore preferences;
    public LinearLayoutManager channelLayoutManager;
    public ApiService apiService;
    /**
     * Captured once when the activity is created. The Today and Tomorrow tabs are measured from
     * this instant, even if the activity stays open past midnight.
     */
    public Calendar today = Calendar.getInstance();
    public ChannelDetailMarker channelPresenter;
    /**
     * Neighbour channel ids from the last response. A null value makes the matching button show a
     * toast instead of loading.
     */
    public String prevChannelId, nextChannelId;
    /**
     * Becomes true on the first showDetail. After that, showLoading no longer shows the full
     * loading view, so reloads use only the small channelLoading indicator.
     */
    public boolean hasLoaded = false;
    /**
     * Holds the portrait constraints. It is filled in onCreate and reapplied whenever the screen
     * returns to portrait.
     */
    public ConstraintSet constraintSet = new ConstraintSet();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_infinite_video_player);

        // Take the dependencies from the screen component
        ScreenComponent screenComponent = super.getScreenComponent();
        // If the component is null these fields stay null, and the dbHelper call below and the
        // presenter in onStart would then fail. The rest of the screen relies on the component
        // being present.
        if (screenComponent != null) {
            dbHelper = screenComponent.screenModule.createDbHelper();
            walkthroughHelper = screenComponent.activityModule.createWalkthroughLauncher();
            preferences = screenComponent.activityModule.createPrefsStore();
            channelLayoutManager = screenComponent.activityModule.createLayoutManager();
            ApiService apiService = ((AppComponent) screenComponent.appComponent).apiService();
            // Fails at once with a NullPointerException, rather than later when the presenter
            // first uses the service.
            Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable component method");
            this.apiService = apiService;
        }
        // The snapshot is taken before any orientation layout is applied. This way it holds the
        // portrait constraints from the inflated layout, even when the activity starts in
        // landscape.
        constraintSet.clone(binding.rootLayout);

        applyOrientationLayout(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (getIntent() != null) {
            channelId = getIntent().getStringExtra("channelId");
            channelName = getIntent().getStringExtra("channelName");
            channelIcon = getIntent().getStringExtra("channelIcon");

            // Uses the ids from the intent. showDetail checks again with the name returned by the
            // server.
            isFavourite = dbHelper.isChannelSaved(channelId, channelName);
            binding.channelNameText.setText(channelName);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setActionBarTitle(channelName);
            }

            AppUtils.loadImage(this, channelIcon, binding.channelLogo);
        }
        // The adapter starts on the still empty scheduleList. filterScheduleForDay later points it
        // at filteredSchedule.
        scheduleAdapter = new ChannelScheduleAdapter(scheduleList, this, preferences);

        dayTabs.clear();

        // The first two titles are localized strings. dayTabToDate recognizes them only by exact
        // text match, so these two tabs must keep exactly these strings.
        dayTabs.add(getResources().getString(R.string.channelDetailToday));
        dayTabs.add(getResources().getString(R.string.channelDetailTomorrow));



        // Tabs three to seven are the dates two to six days ahead, formatted with
        // AppUtils.dayMonthFormat. For example, created on a Monday, they cover Wednesday through
        // Sunday. c is reset to now on each pass so the offsets don't add up.
        Calendar c = Calendar.getInstance();
        for (int i = 2; i < 7; i++) {
            c.setTime(new Date());
            c.add(Calendar.DATE, i);
            dayTabs.add(AppUtils.dayMonthFormat.format(c.getTime()));
        }
        audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);
        // Restores the music stream to the volume kept in SecureTvApplication. The flag value 0
        // shows no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, SecureTvApplication.getMusicVolume(), 0);

        binding.scheduleRecycler.setAdapter(scheduleAdapter);
        binding.scheduleRecycler.setHasFixedSize(true);
        // Lets the adapter call back into this activity, for example through isScheduled and
        // toggleReminder.
        scheduleAdapter.eventListener = this;

        binding.scheduleRecycler.setLayoutManager(channelLayoutManager);
        for (String tab : dayTabs) {
            binding.dayTabLayout.addTab(binding.dayTabLayout.newTab().setText(tab));
        }


        binding.dayTabLayout.addOnTabSelectedListener(new TabSelectionListener(this));

        // Handles and consumes only ACTION_DOWN; every other action returns false. Adding takes
        // effect at once, while removing waits for Confirm in the dialog. Both paths post the same
        // sticky StringHolder carrying channelId, and this activity itself only changes
        // isFavourite, the icon and the toast.
        binding.favouriteButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!isFavourite) {
                        EventBus.getDefault().postSticky(new StringHolder(channelId));
                        isFavourite = true;
                        AppUtils.playZoomAnimation(this, binding.favouriteButton);
                        setFavouriteIcon(binding.favouriteButton, true);

                        ToastHelper.makeSuccessToast(this, channelName + " has been added to the favourites", Toast.LENGTH_LONG, true).show();
                        return true;
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Remove from favourites?").setMessage("Are you sure you want to remove this channel from favourites?").
                                setPositiveButton("Confirm", (dialogInterface, i) -> {
                                    EventBus.getDefault().postSticky(new StringHolder(channelId));
                                    isFavourite = false;
                                    AppUtils.playZoomAnimation(this, binding.favouriteButton);
                                    ToastHelper.makeToast(this, channelName + " has been removed from the favourites", Toast.LENGTH_LONG).show();
                                    setFavouriteIcon(binding.favouriteButton, false);
                                }).setNegativeButton("Dismiss", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        }).show();
                    }
                    // The touch is consumed even when only the dialog was shown, so a later
                    // ACTION_UP does not count as a second press.
                    return true;
                default:
                    return false;
            }
        });

        // Both buttons go through onClick, which tells them apart by reference.
        binding.playerControls.previousButton.setOnClickListener(this);
        binding.playerControls.nextButton.setOnClickListener(this);

        binding.playerControls.nextButton.setText(">");
        binding.playerControls.previousButton.setText("<");

        // controlsVisible true means the controls are shown with the unlock icon. False hides both
        // the controls and the lock button until onMessageEvent makes the lock button visible
        // again. The new value is broadcast as a BooleanHolder.
        binding.playerControls.lockButton.setOnClickListener(view -> {

            controlsVisible = !controlsVisible;
            EventBus.getDefault().post(new BooleanHolder(controlsVisible));
            binding.playerControls.controlsLayout.setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
            binding.playerControls.lockButton.setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
            binding.playerControls.lockButton.setImageResource(controlsVisible ? R.drawable.ic_unlock : R.drawable.ic_lock);
        });


        binding.playerControls.muteButton.setOnClickListener(view -> {
            // Sets the stream to zero and moves the seek bar to match. Flag 0 keeps the system
            // volume panel hidden.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            binding.playerControls.volumeSeekBar.setProgress(0);
        });


        binding.playerControls.volumeMaxButton.setOnClickListener(view -> {
            // Reads the volume back after setting it, so the seek bar shows the value the stream
            // actually took.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
            binding.playerControls.volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        });

        // The maximum equals the stream maximum, so progress maps one to one onto the volume
        // index. The value kept in SecureTvApplication.musicVolume is put back on the seek bar when
        // switching to landscape.
        binding.playerControls.volumeSeekBar.setMaxValue(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.playerControls.volumeSeekBar.setOnProgressChangeListener(volume -> {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            // Kept at application level so a switch to landscape, and the next onCreate, can
            // restore it.
            SecureTvApplication.musicVolume = volume;
            return null;
        });

        // qualitySheet, bottomSheet and fragmentManager are created in onStart, so this button
        // depends on onStart having run. Immersive mode is re-applied half a second after the
        // sheet opens.
        binding.playerControls.qualityButton.setOnClickListener(view -> {
            qualitySheet.show(fragmentManager, "Dialog");
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            // The sheet may bring the system bars back. After 500 ms the immersive flags are set
            // again.
            new Handler().postDelayed(() -> {
                hideSystemUi();
            }, 500);

        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits the IntHolder subscription to the
        // time the screen is visible.
        EventBus.getDefault().register(this);
        qualitySheet = new QualityBottomSheet();
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheetLayout);
        fragmentManager = getSupportFragmentManager();

        // A new presenter is created on every onStart. Each return to the foreground therefore
        // reloads the channel detail, stamped with the current time in seconds.
        channelPresenter = new ChannelDetailPresenter(this, new ChannelDetailRepositoryImpl(apiService));
        ((ChannelDetailPresenter) channelPresenter).loadChannelDetail(new ChannelDetailRequestBody(channelId, AppUtils.currentTimeSeconds()));
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter so the RecyclerView drops its reference before teardown.
        binding.scheduleRecycler.setAdapter(null);
        // Ends any schedule subscription still running; an already disposed or null one is
        // skipped.
        if (scheduleDisposable != null && !scheduleDisposable.isDisposed()) {
            scheduleDisposable.dispose();
        }
        fragmentManager = null;
        scheduleAdapter = null;
        ((ChannelDetailPresenter) channelPresenter).view = null;
        super.onDestroy();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Replaces the programme header with the no-programme view and puts the placeholder string in
     * both control texts. Clearing the scroll flags stops the toolbar from collapsing while there
     * is no list to scroll.
     */
    public final void showNoProgramInfo() {
        binding.programTitleText.setVisibility(View.GONE);
        binding.programDescriptionText.setVisibility(View.GONE);
        binding.programTimeText.setVisibility(View.GONE);

        binding.playerControls.programTitleText.setText(getText(R.string.no_program_description_available));
        binding.playerControls.programDescriptionText.setText(getText(R.string.no_program_description_available));

        binding.noScheduleView.setVisibility(View.VISIBLE);
        binding.scheduleLayout.setVisibility(View.GONE);
        if (appBarParams != null) {
            appBarParams.setScrollFlags(0);
        }
    }

    public final void hideSystemUi() {
        // Immersive sticky mode: the status and navigation bars stay hidden, and a swipe shows
        // them only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void showDetail(ChannelDetailResponse2 response) {
        // Set even when the response has no data. showLoading is then suppressed from this point
        // on.
        hasLoaded = true;
        // With null data the whole block is skipped, so isLoading and the channelLoading indicator
        // keep their current values.
        if (response.getData() != null) {
            isLoading = false;
            String title = response.getData().getDisplayname();
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(title);
            }
            binding.playerControls.channelLoading.setVisibility(View.GONE);
            scheduleList = response.getData().getSchedule();
            channelUrl = response.getData().getUrl();
            channelName = response.getData().getDisplayname();
            channelIcon = response.getData().getIcon();

            if (scheduleList.size() > 0) {
                binding.programTitleText.setVisibility(View.VISIBLE);
                binding.programDescriptionText.setVisibility(View.VISIBLE);
                binding.programTimeText.setVisibility(View.VISIBLE);

                binding.noScheduleView.setVisibility(View.GONE);
                binding.scheduleLayout.setVisibility(View.VISIBLE);
                // This must run before showPlayerFragment further down, because it sets
                // selectedIndex and filteredSchedule, which supply the player's start and end
                // times.
                filterScheduleForDay(0);
            } else {
                showNoProgramInfo();
            }

            // Checked again with the loaded channel's id and name, because next or previous may
            // have changed channelId since onCreate.
            isFavourite = dbHelper.isChannelSaved(channelId, channelName);
            binding.channelNameText.setText(channelName);
            AppUtils.loadImage(this, channelIcon, binding.channelLogo);

            // These ids drive the next and previous buttons until the next response replaces them.
            prevChannelId = response.getPrev();
            nextChannelId = response.getNext();

            response.getData().setFavourite(isFavourite);
            setFavouriteIcon(binding.favouriteButton, isFavourite);


            // Login state comes from the PREF shared preferences under STATUS. If it is missing it
            // counts as false, which shows the ErrorFragment with error set to invalid.
            boolean loggedIn = getSharedPreferences("PREF", 0).getBoolean("STATUS", false);
            if (loggedIn) {
                showPlayerFragment(playingNext);
            } else if (!isFinishing()) {
                Bundle bundle = new Bundle();
                bundle.putString("error", "invalid");
                Fragment fragment = new ErrorFragment();
                fragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.frame, fragment).commitAllowingStateLoss();
            }


        }

    }

    /**
     * Shows the filled icon for a saved channel and the outlined one otherwise.
     */
    public final void setFavouriteIcon(ImageView favButton, boolean favourite) {
        if (favourite)
            favButton.setImageResource(R.drawable.ic_favourite_filled);
        else
            favButton.setImageResource(R.drawable.ic_favourite_outlined);

    }

    /**
     * Shows the programmes for one day tab and, on the Today tab, selects and displays the one
     * airing now. A programme belongs to a tab when its start lies at or after that tab's date and
     * before the next tab's date. The last tab has no upper bound. Any failure inside (bad
     * position, unparsable tab, empty list) ends in the catch and shows the no-programme view.
     */
    public final void filterScheduleForDay(int dayTabPosition) {

        try {

            // filteredSchedule is the adapter's own list, so it is cleared first and refilled
            // before notifyDataSetChanged.
            filteredSchedule.clear();

            Date dayStart = dayTabToDate(dayTabs.get(dayTabPosition));

            // Every tab but the last is a half-open range from its midnight to the next tab's
            // midnight. For example, on Tomorrow a programme starting at 23:30 that day is kept,
            // and one starting at 00:00 the day after goes to the next tab.
            if (dayTabPosition != dayTabs.size() - 1) {

                Date nextDayStart = dayTabToDate(dayTabs.get(dayTabPosition + 1));

                for (int i = 0; i < scheduleList.size(); i++) {
                    ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean data = scheduleList.get(i);

                    Date start = AppUtils.epochToDate(data.getProgrammestart());
                    // Keeps a programme when dayStart is at or before its start and its start is
                    // before nextDayStart. A programme that begins late on one day and runs past
                    // midnight is listed only under its starting day.
                    if (!start.before(dayStart) && start.before(nextDayStart)) {
                        filteredSchedule.add(data);
                    }
                }
            } else {
                for (int i = 0; i < scheduleList.size(); i++) {
                    ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean data = scheduleList.get(i);

                    Date start = AppUtils.epochToDate(data.getProgrammestart());
                    // The last tab has no upper bound, so everything from its midnight onward is
                    // listed there.
                    if (!start.before(dayStart)) {
                        filteredSchedule.add(data);
                    }
                }

            }

            scheduleAdapter.schedules = filteredSchedule;
            scheduleAdapter.notifyDataSetChanged();

            // Only the Today tab picks and shows a current programme. Other tabs just list their
            // programmes.
            if (dayTabPosition == 0) {

                // If the index returned is outside filteredSchedule, or the list is empty, the get
                // below throws. The catch then shows the no-programme view.
                selectedIndex = AppUtils.findCurrentProgramIndex(filteredSchedule);
                ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean data = filteredSchedule.get(selectedIndex);
                // nextSchedule advances from the programme airing now.
                currentScheduleIndex = scheduleList.indexOf(data);
                binding.programTitleText.setText(data.getTitle());
                // Formatted like "start - stop", using AppUtils.formatEpochTime on the epoch
                // values.
                String programTiming = AppUtils.formatEpochTime(data.getProgrammestart()) + " - " + AppUtils.formatEpochTime(data.getProgrammestop());
                binding.programTimeText.setText(programTiming);
                binding.programDescriptionText.setText(data.getDescription());
                programTitle = data.getTitle();
                programDescription = data.getDescription();

                binding.playerControls.programTitleText.setText(programTitle);
                binding.playerControls.programDescriptionText.setText(programDescription);

                binding.scheduleRecycler.scrollToPosition(selectedIndex);
                scheduleAdapter.setSelectedPosition(selectedIndex);

            } else {
                // Other tabs scroll to the top and pass -1, a position no row has.
                binding.scheduleRecycler.scrollToPosition(0);
                scheduleAdapter.setSelectedPosition(-1);
            }

            // Restores the collapsing toolbar behaviour that showNoProgramInfo clears.
            if (appBarParams != null)
                appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);


            // Runs only until the channel_walkthrough_done preference is true. After 500 ms the
            // holder for row 0 is looked up, and the walkthrough is skipped if that row is not yet
            // bound.
            if (!preferences.sharedPreferences.getBoolean("channel_walkthrough_done", false)) {
                new Handler().postDelayed(() -> {
                    RecyclerView.ViewHolder holder = binding.scheduleRecycler.findViewHolderForAdapterPosition(0);
                    if (holder != null) {
                        ImageView target = holder.itemView.findViewById(R.id.ib_schedule);
                        ImageView favTarget = binding.favouriteButton;
                        walkthroughHelper.showFavouriteWalkthrough(this, favTarget, target, preferences);
                    }
                }, 500);
            }

        } catch (Exception e) {
            // Any exception in filtering, selection or the walkthrough setup ends here. It is
            // logged and the schedule is swapped for the no-programme view.
            Log.e(TAG, "filterData: ", e);
            showNoProgramInfo();

        }

    }


    /**
     * Today and Tomorrow resolve to midnight relative to the today field. Any other title is
     * parsed back with AppUtils.parseDayMonth.
     */
    public final Date dayTabToDate(String tabTitle) {
        Calendar instance = Calendar.getInstance();
        if (tabTitle.equals(getResources().getString(R.string.channelDetailToday))) {

            // Midnight of the day captured in today when the activity was created.
            instance.set(Calendar.DAY_OF_YEAR, today.get(Calendar.DAY_OF_YEAR));
            instance.set(Calendar.YEAR, today.get(Calendar.YEAR));
            instance.set(Calendar.HOUR_OF_DAY, 0);
            instance.set(Calendar.MINUTE, 0);
            instance.set(Calendar.SECOND, 0);
            instance.set(Calendar.MILLISECOND, 0);

            return instance.getTime();
        } else if (tabTitle.equals(getResources().getString(R.string.channelDetailTomorrow))) {

            // On the last day of the year the default lenient Calendar rolls the extra day into
            // January of the next year.
            instance.set(Calendar.DAY_OF_YEAR, today.get(Calendar.DAY_OF_YEAR) + 1);
            instance.set(Calendar.YEAR, today.get(Calendar.YEAR));
            instance.set(Calendar.HOUR_OF_DAY, 0);
            instance.set(Calendar.MINUTE, 0);
            instance.set(Calendar.SECOND, 0);
            instance.set(Calendar.MILLISECOND, 0);

            return instance.getTime();
        } else {
            return AppUtils.parseDayMonth(tabTitle);
        }

    }




    @Override
    public void showLoading() {
        // Shows the full loading view only before the first detail has arrived.
        if (!hasLoaded)
            binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Disposed on a channel switch and in onDestroy when still active.
     */
    public Disposable scheduleDisposable;
    /**
     * Index into the full scheduleList, not the filtered one, of the programme last shown.
     * filterScheduleForDay sets it on the Today tab, and nextSchedule advances it.
     */
    public int currentScheduleIndex = 0;

    /**
     * Starts a fresh player for channelUrl. The start and end times come from the programme at
     * selectedIndex in the filtered list, the one airing now, or 0 when the list is empty. isNext
     * is passed to replaceFragment as the direction of the swap.
     */
    public void showPlayerFragment(boolean isNext) {

        Fragment playerFragment = new VideoPlayerFragment();
        Bundle args = new Bundle();
        args.putString("channel_url", channelUrl);
        args.putString("programTitle", programTitle);
        args.putString("channelID", channelId);
        // With no programmes for the selected day, 0 is passed for both times.
        if (filteredSchedule.size() > 0) {
            args.putLong("startTime", filteredSchedule.get(selectedIndex).getProgrammestart());
            args.putLong("endTime", filteredSchedule.get(selectedIndex).getProgrammestop());
        } else {
            args.putLong("startTime", 0);
            args.putLong("endTime", 0);
        }
        args.putBoolean("autoStartPlay", true);
        playerFragment.setArguments(args);
        // The new fragment goes into the player container inside the controls layout, and isNext
        // is passed through as the swap direction.
        replaceFragment(fragmentManager, playerFragment, binding.playerControls.playerContainer.getId(), false, isNext, false);

    }

    @Override
    public void showError(Throwable error) {
        // A failed next or previous load ends too, so those buttons work again.
        isLoading = false;
        // Hides the small loading indicator so a failed switch does not leave it spinning.
        binding.playerControls.channelLoading.setVisibility(View.GONE);
        ToastHelper.makeDefaultToast(this, "Something went wrong..").show();
        AppUtils.showErrorFragment(this);
    }

    /**
     * isLoading blocks repeated taps until showDetail or showError clears it. The old player
     * fragment is removed and the schedule subscription disposed before the next channel's detail
     * is requested. channelId changes right away, before the response arrives.
     */
    public void playNextChannel() {
        if (!isLoading) {
            if (nextChannelId != null) {
                isLoading = true;
                playingNext = true;
                // channelId changes before the response arrives, so a failed load leaves the
                // activity on the new id with the old channel's data.
                channelId = nextChannelId;

                // The old player is removed first, so nothing plays while the next channel loads.
                VideoPlayerFragment fragment = (VideoPlayerFragment) fragmentManager.findFragmentById(binding.playerControls.playerContainer.getId());
                if (fragment != null) {
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
                if (scheduleDisposable != null && !scheduleDisposable.isDisposed())
                    scheduleDisposable.dispose();
                binding.playerControls.channelLoading.setVisibility(View.VISIBLE);
                ((ChannelDetailPresenter) channelPresenter).loadChannelDetail(new ChannelDetailRequestBody(nextChannelId, AppUtils.currentTimeSeconds()));
            } else {
                // A null nextChannelId marks the end of the list.
                ToastHelper.makeDefaultToast(this, "This is the last channel").show();
            }
        }
    }

    /**
     * Mirrors playNextChannel using prevChannelId, with playingNext set to false so the swap runs
     * in the other direction.
     */
    public void playPreviousChannel() {
        if (!isLoading) {
            if (prevChannelId != null) {
                isLoading = true;
                playingNext = false;
                channelId = prevChannelId;
                VideoPlayerFragment fragment = (VideoPlayerFragment) fragmentManager.findFragmentById(binding.playerControls.playerContainer.getId());
                if (fragment != null)
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();

                if (scheduleDisposable != null && !scheduleDisposable.isDisposed())
                    scheduleDisposable.dispose();
                binding.playerControls.channelLoading.setVisibility(View.VISIBLE);
                ((ChannelDetailPresenter) channelPresenter).loadChannelDetail(new ChannelDetailRequestBody(prevChannelId, AppUtils.currentTimeSeconds()));

            } else {
                // A null prevChannelId marks the start of the list.
                ToastHelper.makeDefaultToast(this, "This is the first channel").show();
            }
        }
    }

    /**
     * Forwards the quality choice to the player fragment currently in the container. Nothing
     * happens if there is none.
     */
    public void updatePlayback(String title, int rendererIndex) {
        VideoPlayerFragment fragment = (VideoPlayerFragment) fragmentManager.findFragmentById(binding.playerControls.playerContainer.getId());
        if (fragment != null)
            fragment.updatePlayback(title, rendererIndex);
    }

    /**
     * Moves to the next programme in the full scheduleList and pushes its title, description and
     * time range to the player controls and to TimeRange subscribers. The index is incremented
     * before the bounds check. Past the end, the last entry is returned.
     */
    @NonNull
    public ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean nextSchedule() {

        // Example: with five programmes and the index at 4, it becomes 5, the check fails, and
        // get(min(5, 4)) returns the last entry again. The index keeps growing on later calls, and
        // an empty list makes get(-1) throw.
        currentScheduleIndex++;
        if (currentScheduleIndex < scheduleList.size()) {
            ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean currentSchedule = scheduleList.get(currentScheduleIndex);

            programTitle = currentSchedule.getTitle();
            programDescription = currentSchedule.getDescription();

            binding.playerControls.programTitleText.setText(programTitle);

            binding.playerControls.programDescriptionText.setText(programDescription);
            java.lang.String programStart = AppUtils.formatEpochTime(currentSchedule.getProgrammestart());
            java.lang.String programStop = AppUtils.formatEpochTime(currentSchedule.getProgrammestop());
            TimeRange timeRange = new TimeRange(currentSchedule.getProgrammestart(), currentSchedule.getProgrammestop());
            // Posts the new start and stop as a TimeRange so EventBus subscribers can follow the
            // programme change.
            EventBus.getDefault().post(timeRange);

            // indexOf gives -1 when the new programme starts on a later day than Today's list. On
            // other tabs the field is written directly, without the setter.
            if (binding.dayTabLayout.getSelectedTabPosition() == 0) {
                scheduleAdapter.setSelectedPosition(filteredSchedule.indexOf(currentSchedule));
            } else {
                scheduleAdapter.selectedPosition = 0;

            }
            Date startTime = AppUtils.epochToDate(currentSchedule.getProgrammestart());
            Date stopTime = AppUtils.epochToDate(currentSchedule.getProgrammestop());

            long duration = (stopTime.getTime() / 1000 - (startTime.getTime() / 1000));

        }
        return scheduleList.get(Math.min(currentScheduleIndex, scheduleList.size() - 1));
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only forces sensor portrait and stays on this screen. In portrait it
        // pops one back stack entry, if there is one, and then always finishes.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
            finish();
        }
    }

    /**
     * value is a View visibility constant. While controlsVisible is false, only the lock button
     * follows it and the controls stay hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntHolder event) {

        if (controlsVisible) {
            binding.playerControls.controlsLayout.setVisibility(event.value);
            binding.playerControls.lockButton.setVisibility(event.value);
        } else {
            binding.playerControls.lockButton.setVisibility(event.value);
        }
    }


    @Override
    public void onClick(View view) {
        // Compares by reference against the two buttons; any other view is ignored.
        if (view == binding.playerControls.nextButton) {
            playNextChannel();
        } else if (view == binding.playerControls.previousButton) {
            playPreviousChannel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow takes the same path as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public boolean isScheduled(String programTitle, long programStartTime) {
        // A programme counts as saved when the schedule table holds its title and start time
        ScheduleBean bean = dbHelper.realm.where(ScheduleBean.class).findAll().where()
                .equalTo("title", programTitle).and()
                .equalTo("programmestart", programStartTime)
                .findFirst();
        // True when the schedule table has a row with this title and this start time.
        return bean != null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation values other than landscape and portrait leave the layout as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyOrientationLayout(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyOrientationLayout(false);
        }
    }

    public void applyOrientationLayout(boolean isLandscape) {
        // Landscape applies the constraints of the landscape layout file. Portrait reapplies the
        // snapshot taken in onCreate, and both animate with a 100 ms ChangeBounds.
        if (isLandscape) {

            ConstraintSet landscapeSet = new ConstraintSet();
            landscapeSet.clone(this, R.layout.activity_infinite_video_player_landscape);
            landscapeSet.applyTo(binding.rootLayout);
            Transition transition = new ChangeBounds();
            transition.setInterpolator(new AccelerateDecelerateInterpolator());
            transition.setDuration(100);
            TransitionManager.beginDelayedTransition(binding.rootLayout, transition);

            binding.playerControls.landscapeControls.setVisibility(View.VISIBLE);
            hideSystemUi();
            // requireNonNull throws if the activity has no support action bar.
            Objects.requireNonNull(getSupportActionBar()).hide();

            // Puts the saved volume back on the seek bar, which is shown in the landscape
            // controls.
            binding.playerControls.volumeSeekBar.setProgress(SecureTvApplication.musicVolume);
        } else {
            constraintSet.applyTo(binding.rootLayout);
            Transition transition = new ChangeBounds();
            transition.setInterpolator(new AccelerateDecelerateInterpolator());
            transition.setDuration(100);
            TransitionManager.beginDelayedTransition(binding.rootLayout, transition);

            binding.playerControls.landscapeControls.setVisibility(View.GONE);
            // The only place appBarParams is assigned, so the scroll flag updates elsewhere reach
            // the toolbar only after a portrait layout has been applied.
            appBarParams = (AppBarLayout.LayoutParams) binding.toolbarLayout.getLayoutParams();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            Objects.requireNonNull(getSupportActionBar()).show();
        }
    }

    /**
     * Reminder toggle for the programme whose start equals startSeconds. Only the first matching
     * programme in the filtered list is handled. The schedule row and the stored notification are
     * always toggled; the alarm is set only when switchOn is true.
     */
    @Override
    public void toggleReminder(long startSeconds, int switchTimeInMinutes, boolean switchOn) {

        for (ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean bean : filteredSchedule) {
            if (bean.getProgrammestart() == startSeconds) {
                // The schedule row is toggled whenever a start time matches, before the alarm
                // logic runs and whatever the value of switchOn.
                dbHelper.toggleSchedule(bean, channelId, channelName, switchTimeInMinutes);
                    // The current millis cut to an int serves as both the notification id and the
                    // alarm request code. The cut value can be negative, so Math.abs is taken
                    // before it is used as a request code.
                    int requestCode = (int) System.currentTimeMillis();
                    Date startTime = AppUtils.epochToDate(bean.getProgrammestart());

                    Calendar instance = Calendar.getInstance();
                    // Reminder instant is the programme start minus the lead time. For example, a
                    // start at 20:00 with 15 minutes gives 19:45.
                    instance.setTime(new Date(startTime.getTime() - (switchTimeInMinutes * 60 * 1000)));

                    // Remove the saved notification for this programme, or save a new one
                    long programStart = bean.getProgrammestart();
                    NotificationBean savedNotification = dbHelper.realm.where(NotificationBean.class).findAll().where()
                            .equalTo("startTime", programStart).and()
                            .equalTo("channelId", channelId)
                            .findFirst();
                    // An existing row for this start time and channel means the reminder was on,
                    // so its alarm is cancelled and the row deleted. Otherwise a new row is saved.
                    // The transaction is opened only if none is already open.
                    if (savedNotification != null) {
                        ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(this, Math.abs(savedNotification.getNotificationId()), new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT));
                        if (!dbHelper.realm.isInTransaction()) {
                            dbHelper.realm.beginTransaction();
                        }
                        savedNotification.deleteFromRealm();
                        // Commits whether the transaction was opened here or was already open.
                        dbHelper.realm.commitTransaction();
                    } else {
                        NotificationBean notification = new NotificationBean(requestCode, channelId, programStart);
                        // executeTransaction opens and commits its own transaction around the
                        // write.
                        dbHelper.realm.executeTransaction(new NotificationTransaction(notification));
                    }

                    // When switchOn is false, the row and the stored notification are still
                    // toggled, but no new alarm is set.
                    if (switchOn) {
                    int hour = instance.get(Calendar.HOUR_OF_DAY);
                    int minute = instance.get(Calendar.MINUTE);

                    // These locals shadow the fields of the same names.
                    String channelId = this.channelId;
                    String channelName = this.channelName;
                    String programTitle = bean.getTitle();
                    int notificationId = Math.abs(requestCode);
                    String channelIcon = bean.getIcon();
                    long startMillis = startTime.getTime();

                    Calendar alarm = Calendar.getInstance();
                    // Setting hour and minute back to their own values only changes the seconds,
                    // which become zero. For example, 19:45:30.250 becomes 19:45:00.250, since
                    // milliseconds are not cleared.
                    alarm.setTimeInMillis(instance.getTimeInMillis());
                    alarm.set(Calendar.HOUR_OF_DAY, hour);
                    alarm.set(Calendar.MINUTE, minute);
                    alarm.set(Calendar.SECOND, 0);
                    Intent intent = new Intent(this, AlarmReceiver.class);
                    intent.putExtra("channelName", channelName);
                    intent.putExtra("channelId", channelId);
                    intent.putExtra("title", programTitle);
                    intent.putExtra("icon", channelIcon);

                    intent.putExtra("actualStartTime", startMillis);
                    intent.putExtra("notificationId", notificationId);
                    // Kept in AlarmHolder's static fields. FLAG_UPDATE_CURRENT replaces the extras
                    // of an existing pending intent with the same request code.
                    AlarmHolder.alarmIntent = PendingIntent.getBroadcast(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmHolder.alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                    // Uses wall-clock time and wakes the device when the reminder time comes.
                    AlarmHolder.alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarm.getTimeInMillis(), AlarmHolder.alarmIntent);

                }
                // Only the first programme with this start time is handled.
                break;
            }
        }
    }
}
