package app.livetv.favourites;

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

import app.databinding2.FavouritesBinding;
import app.base.BaseFragment;
import app.di.component.ScreenComponent;
import data.db.DbHelper;
import app.callback2.ActionListener;
import app.callback2.ValueListener;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;
import io.buildrelease.test.livetv.dataStore.db.entities.ChannelsBean;
import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows the stored favourite channels. Acts as the adapter's play listener (onChannelSelected) and remove
 * listener (onSelected). The host activity may supply FavouritesHostListener for the browse
 * button.
 */
public class FavouritesFragment extends BaseFragment implements ActionListener, ValueListener {
    public DbHelper dbHelper;
    public LinearLayoutManager layoutManager;
    public FavouritesBinding binding;
    public List<ChannelsBean> channels = new ArrayList<>();


    public FavouritesAdapter adapter;
    public FavouritesHostListener hostListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement FavouritesHostListener, hostListener stays null.
        if (context instanceof FavouritesHostListener) {
            hostListener = (FavouritesHostListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourites, container, false);
        // dbHelper and layoutManager are set only when an injector exists, and onViewCreated uses
        // both.
        ScreenComponent component = getInjector();
        if (component != null) {
            dbHelper = component.screenModule.createDbHelper();
            layoutManager = component.activityModule.createLayoutManager();
        }
        // Needed so that onPrepareOptionsMenu runs, which hides the search item on this screen.
        setHasOptionsMenu(true);
        return binding.getRoot();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the play listener while paused, so row taps are not routed here; onResume sets it
        // again.
        adapter.playListener = null;//clearing references from the adapter
        adapter.removeListener = this;

    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.playListener = this;
    }

    @Override
    public void onGenreSelected(int genreId, String genreName, String icon, String type) {

    }

    @Override
    public void onChannelLongClicked(String msg) {

    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.search);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // channels is replaced by the database list, and the adapter shares that same list object,
        // so removals in onSelected are what the adapter shows.
        channels = dbHelper.getAllChannels();
        binding.noDataFound.resetButton.setOnClickListener(v -> hostListener.onBrowseAll());
        adapter = new FavouritesAdapter(channels, getActivity());
        binding.favouritesList.setLayoutManager(layoutManager);
        adapter.playListener = this;
        adapter.removeListener = this;
        binding.favouritesList.setAdapter(adapter);


        updateEmptyState();
    }

    public final void updateEmptyState() {
        // Handles only the empty case. The list's visibility is otherwise left unchanged.
        if (channels.size() == 0) {
            binding.noDataFound.rootLayout.setVisibility(View.VISIBLE);
            binding.noDataFound.title.setText(R.string.noFavouriteChannels);
            binding.noDataFound.illustration.setImageResource(R.drawable.ic_no_favourites);
            binding.noDataFound.description.setText(R.string.noFavouriteChannelsDescription);
            binding.noDataFound.resetButton.setVisibility(View.VISIBLE);
            binding.noDataFound.resetButton.setText("Browse All Channels");
            binding.favouritesList.setVisibility(View.GONE);
        }
    }


    @Override
    public void onChannelSelected(String channelId, String channelName, String channelIcon, String type) {
        // channel ID is received here
        // now we have to send it to the playback activity.
        Intent intent = new Intent(getActivity(), InfiniteVideoPlayerActivity.class);
        // These extra keys (channelName, channelId, channelIcon) must stay in step with what the
        // player activity reads. The type argument is not used.
        intent.putExtra("channelName", channelName);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelIcon", channelIcon);
        ((MainActivity) Objects.requireNonNull(getActivity())).openVideoPlayer(intent);

    }

    //Remove the channel from the favourites.
    @Override
    public void onSelected(int position) {
        // Converts the stored channel into the GenreListResponse channel type that toggleChannel
        // accepts.
        GenreListResponse.DataBean.GenresBean.ChannelsBean channel = new GenreListResponse.DataBean.GenresBean.ChannelsBean(channels.get(position));
        dbHelper.toggleChannel(channel);
        // Order matters: the database is updated first, then the shared list, then the adapter is
        // notified.
        channels.remove(position);
        adapter.notifyItemRemoved(position);
        // Rebinding the rows after the removed one makes their remove handlers capture their new
        // indices.
        adapter.notifyItemRangeChanged(position, adapter.getItemCount());
        updateEmptyState();
    }

    public interface FavouritesHostListener {
        void onBrowseAll();
    }


}
