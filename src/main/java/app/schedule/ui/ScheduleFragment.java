/*
 * Lists the user's scheduled programme reminders. onCreateView takes a DbHelper and a layout
 * manager from the injector. onViewCreated uses both: it copies every stored ScheduleBean into a
 * plain list, wires the adapter with this fragment as both of its listeners, and shows an
 * empty-state panel when there is nothing to list. Confirming an unset calls onSelected, which
 * updates the store, drops the row and checks the empty state again. Tapping a row opens the video
 * player through MainActivity.
 */
package app.schedule.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.ScheduledBaseBinding;
import app.base.BaseFragment;
import app.callback2.ActionListener;
import app.callback2.ValueListener;
import app.di.component.ScreenComponent;
import app.livetv.favourites.FavouritesFragment.FavouritesHostListener;
import data.db.DbHelper;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;
import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;
import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScheduleFragment extends BaseFragment implements ActionListener, ValueListener {
    public ScheduleAdapter adapter;
    public ScheduledBaseBinding binding;
    public DbHelper scheduleStore;
    public LinearLayoutManager layoutManager;
    /**
     * Replaced in onViewCreated by the copied rows. The adapter is given that replacement list, so
     * both share one list.
     */
    public List<ScheduleBean> schedules = new ArrayList<>();
    /**
     * Set only when the attaching context implements FavouritesHostListener. The empty-state
     * browse button calls it.
     */
    public FavouritesHostListener host;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof FavouritesHostListener) {
            this.host = (FavouritesHostListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onPrepareOptionsMenu run for this fragment so it can hide the search item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scheduled_programs, container, false);

        ScreenComponent component = getInjector();
        // With no injector, scheduleStore and layoutManager stay unset. onViewCreated relies on
        // both.
        if(component != null) {
            scheduleStore = component.screenModule.createDbHelper();
            layoutManager = component.activityModule.createLayoutManager();
        }
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.listener = null;
        adapter.reminderListener = this;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Search is hidden on this screen. A menu without that item is left alone.
        MenuItem item = menu.findItem(R.id.search);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Query every stored ScheduleBean from Realm and copy the results out of the realm
        // Copies into a plain list so rows can be removed in memory. The stored record is changed
        // only through toggleSchedule.
        schedules = new ArrayList<>(scheduleStore.realm.copyFromRealm(scheduleStore.realm.where(ScheduleBean.class).findAll()));

        // The browse button belongs to the empty-state panel and hands navigation to the host.
        binding.includedLayout.resetButton.setOnClickListener(view1 -> {
            host.onBrowseAll();
        });

        // Built with the activity as its context so its reminder dialogs and toasts attach there.
        adapter = new ScheduleAdapter(schedules, getActivity());

        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.listener = this;
        adapter.reminderListener = this;
        binding.recyclerView.setAdapter(adapter);
        updateEmptyState();
    }

    public final void updateEmptyState() {
        // With no rows, the recycler is hidden and the shared panel is filled with
        // schedule-specific text, image and a browse button.
        if(schedules.size() == 0) {
            binding.includedLayout.rootLayout.setVisibility(View.VISIBLE);
            binding.includedLayout.title.setText(R.string.noScheduledPrograms);
            binding.includedLayout.illustration.setImageResource(R.drawable.ic_no_scheduled);
            binding.includedLayout.description.setText(R.string.noScheduledProgramsDescription);
            binding.includedLayout.resetButton.setVisibility(View.VISIBLE);
            binding.includedLayout.resetButton.setText("Browse All Channels");
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelected(int index) {
        // Passes the row, wrapped as a ScheduleDetailBean, to toggleSchedule together with its
        // channel id, its channel name and 0. Any change to the stored record happens there,
        // before the in-memory row is dropped.
        scheduleStore.toggleSchedule(new ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean(schedules.get(index)), schedules.get(index).getChannelId(), schedules.get(index).getChannelName(), 0);
        schedules.remove(index);
        adapter.notifyItemRemoved(index);
        // Rebinds the rows after the removed one so their captured positions match again. For
        // example, with three rows and index 0 removed, two rows remain and
        // notifyItemRangeChanged(0, 2) rebinds positions 0 and 1.
        adapter.notifyItemRangeChanged(index, adapter.getItemCount());
        updateEmptyState();
    }

    @Override
    public void onChannelSelected(String id, String text, String icon, String type) {
        // Puts the channel's name, id and icon into the intent as extras for the player activity.
        Intent intent = new Intent(getActivity(), InfiniteVideoPlayerActivity.class);
        intent.putExtra("channelName", text);
        intent.putExtra("channelId", id);
        intent.putExtra("channelIcon", icon);
        // The host activity must be MainActivity, which is the one that opens the player.
        Objects.requireNonNull(((MainActivity)getActivity())).openVideoPlayer(intent);
    }

    @Override
    public void onGenreSelected(int genreId, String genreName, String icon, String type) {

    }

    @Override
    public void onChannelLongClicked(String text) {

    }
}
