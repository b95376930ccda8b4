/*
 * Screen that lists the channels of one genre, with paging and a debounced search from the options
 * menu. onCreateView reads genreId and genreName from the arguments and builds the repository.
 * onViewCreated then wires the adapter, scroll listener and presenter and starts the first page
 * load. Two lists are kept: channels for unfiltered pages and pagedChannels for search results,
 * and searchActive tells the scroll listener which one the adapter is showing. The presenter and
 * callbacks update this fragment through its public fields and methods until onDetach clears the
 * presenter's view.
 */
package app.livetv.genre.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.ChannelListBinding;
import app.base.BaseFragment;
import app.callback2.ActionListener;
import data.api.ApiService;
import app.di.component.AppComponent;
import app.di.component.ScreenComponent;
import app.network.AppUtils;
import app.toast.ToastHelper;
import app.ui.PageSnapHelper;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;
import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailRequestBody;
import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GenreDetailFragment extends BaseFragment implements GenreView, ActionListener {

    public ChannelAdapter adapter;
    public GenrePresenter presenter;
    /**
     * The unfiltered list; onChannelsLoaded replaces it with a first-page list, and later pages
     * are appended to it.
     */
    public List<GenreDetailResponse.DataBean> channels = new ArrayList<>();
    /**
     * Search results: onSearchResults replaces this list and LoadMoreCallback extends it; the
     * scroll listener measures it while searchActive is true.
     */
    public List<GenreDetailResponse.DataBean> pagedChannels = new ArrayList<>();
    public ChannelListBinding binding;
    /**
     * Used only for the search debounce; cleared in onDestroy.
     */
    public Handler handler = new Handler();
    public GenreRemoteRepository repository;
    /**
     * Becomes the repository's queryParams on each search, so both the Channel and Genre-id
     * entries live in this map; the reset button clears it.
     */
    public Map<String, String> searchParams = new HashMap<>();
    public SearchView searchView;
    public ApiService apiService;

    public int genreId;
    public String genreName;
    /**
     * Page numbers start at 1; the scroll listener increments them before each next-page request,
     * and onDestroyView and the reset button set them back to 1.
     */
    public int page = 1;
    public int searchPage = 1;
    /**
     * Set true only when a search returns a non-empty list; onChannelsLoaded, the close listener
     * and an emptied query set it false.
     */
    public boolean searchActive = false;
    /**
     * Keeps the scroll listener from sending overlapping page requests; the listener sets it and
     * the page success handlers clear it.
     */
    public boolean loading = false;
    public LinearLayoutManager layoutManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search item does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_menu, menu);
        // The menu's search item must use a SearchView action view for this cast to hold.
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();

        // Closing the search restores the unfiltered list; returning false keeps SearchView's
        // default close handling.
        searchView.setOnCloseListener(() -> {
                searchPage = 1;
                searchActive = false;
                binding.recyclerContainer.setVisibility(View.VISIBLE);
                adapter.channels = channels;
                adapter.notifyDataSetChanged();
                return false;
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Debounce typing: only the last query within 600 ms is sent
                handler.removeCallbacksAndMessages(null);
                // Only non-empty text schedules a request; emptying the query cancels any pending
                // one and shows the unfiltered list again at once.
                if (newText.length() > 0) {
                    handler.postDelayed(() -> {
                        binding.recyclerContainer.setVisibility(View.GONE);
                        searchParams.put("Channel", newText);
                        // The repository now shares this map, so the Genre-id put below also lands
                        // in searchParams.
                        repository.queryParams = searchParams;
                        // Each new query starts again from the first search page.
                        searchPage = 1;
                        GenrePresenterImpl presenterImpl = (GenrePresenterImpl) presenter;
                        if (presenterImpl.view != null) {
                            ((GenreDetailFragment) presenterImpl.view).binding.loadingProgress.setVisibility(View.VISIBLE);
                        }
                        SearchCallback searchCallback = new SearchCallback(presenterImpl);
                        GenreRemoteRepository remoteRepository = (GenreRemoteRepository) presenterImpl.repository;
                        remoteRepository.queryParams.put("Genre-id", remoteRepository.requestBody.getGenreid());
                        // The result goes to SearchCallback, which hands it to onSearchResults.
                        remoteRepository.apiService.getChannelListForGenreByMap(remoteRepository.queryParams, searchPage).enqueue(new SearchRequestCallback(remoteRepository, searchCallback));

                    }, 600);
                } else {
                    searchActive = false;
                    binding.recyclerContainer.setVisibility(View.VISIBLE);
                    adapter.channels = channels;
                    adapter.notifyDataSetChanged();
                }

                return true;
            }
        });


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_genre_detail, container, false);
        ScreenComponent screenComponent = getInjector();
        if (screenComponent != null) {
            // apiService and layoutManager are assigned only when an injector is returned.
            ApiService service = ((AppComponent) screenComponent.appComponent).apiService();
            Objects.requireNonNull(service, "Cannot return null from a non-@Nullable component method");
            apiService = service;
            layoutManager = screenComponent.activityModule.createLayoutManager();
        }

        if (getArguments() != null) {
            // Missing keys fall back to the string "null" for the title and -1 for the id.
            genreName = getArguments().getString("genreName", "null");
            genreId = getArguments().getInt("genreId", -1);

        }
        // Built after the arguments are read so the request body carries this genre's id as a
        // string; the fragment and the presenter share this one repository.
        repository = new GenreRemoteRepository(apiService, new GenreDetailRequestBody(String.valueOf(genreId), AppUtils.currentTimeSeconds(), 1));
        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return genreName;
    }

    @Override
    public void onDestroy() {
        // A search still waiting for its 600 ms would run on the nulled binding.
        handler.removeCallbacksAndMessages(null);
        binding.rvParent.setAdapter(null);
        adapter = null;
        binding = null;
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // A recreated view starts paging again from page 1; the channels list itself is not
        // cleared here.
        searchPage = 1;
        page = 1;
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        // From here on, every presenter and callback path that checks view != null does nothing,
        // so late network replies leave this fragment alone.
        super.onDetach();
        ((GenrePresenterImpl) presenter).view = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts on the channels list object this fragment holds.
        adapter = new ChannelAdapter(getActivity(), channels, this);
        binding.rvParent.setLayoutManager(layoutManager);
        binding.rvParent.setAdapter(adapter);
        binding.rvParent.addOnScrollListener(new EndlessScrollListener(this));
        PageSnapHelper pageSnapHelper = new PageSnapHelper();
        pageSnapHelper.attachToRecyclerView(binding.rvParent);
        // A new presenter is made for each view; loadGenres requests the current page, which
        // onDestroyView has reset to 1.
        presenter = new GenrePresenterImpl(this, repository);
        ((GenrePresenterImpl) presenter).loadGenres(page);
        // Clears search state, collapses the search view, hides the empty message and reloads the
        // first unfiltered page.
        binding.noDataFound.resetButton.setOnClickListener(v -> {
            page = 1;
            searchPage = 1;
            searchParams.clear();
            if (searchView != null) {
                searchView.setIconified(true);
            }
            if (searchView != null) {
                searchView.setIconified(true);
            }
            binding.noDataFound.rootLayout.setVisibility(View.GONE);
            ((GenrePresenterImpl) presenter).loadGenres(page);
        });

    }

    public void hideProgress() {
        binding.loadingProgress.setVisibility(View.GONE);
    }

    public void onSearchResults(List<GenreDetailResponse.DataBean> channelList) {
        // Null and empty results both show the message with resetButton visible and leave
        // searchActive unchanged.
        if (channelList == null) {
            showEmptyState(true);
        } else {
            if (channelList.size() == 0) {
                showEmptyState(true);
            } else {
                searchActive = true;
                binding.noDataFound.rootLayout.setVisibility(View.GONE);
                binding.recyclerContainer.setVisibility(View.VISIBLE);
                // Both fields point at the same list, so LoadMoreCallback's additions to
                // pagedChannels show up in the adapter.
                pagedChannels = channelList;
                adapter.channels = channelList;
                adapter.notifyDataSetChanged();

            }
        }
    }

    public void onLoadError(Throwable throwable) {
        // requireNonNull throws when the fragment is no longer attached to an activity.
        ToastHelper.makeDefaultToast(Objects.requireNonNull(getActivity()), "Something went wrong..").show();
        AppUtils.showErrorFragment(getActivity());
    }

    /**
     * The progress bar is hidden 500 ms later, and only while the fragment is added and its
     * binding is still there.
     */
    public void hideLoadMore() {
        if (isAdded()) {
            new Handler().postDelayed(() -> {
                if (binding != null) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }, 500);
        }

    }

    @Override
    public void onChannelSelected(String id, String name, String url, String type) {
        // Opens the player with the tapped channel's name, id and icon; the type argument is not
        // passed on.
        Intent intent = new Intent(getActivity(), InfiniteVideoPlayerActivity.class);
        intent.putExtra("channelName", name);
        intent.putExtra("channelId", id);
        intent.putExtra("channelIcon", url);
        Objects.requireNonNull(getActivity()).startActivity(intent);
    }

    @Override
    public void onChannelLongClicked(String message) {

    }

    @Override
    public void onGenreSelected(int genreId, String genreName, String icon, String type) {

    }

    public final void showEmptyState(boolean showRetry){
        // The flag only decides resetButton; the message always shows and the list is always hidden.
        binding.noDataFound.resetButton.setVisibility(showRetry ? View.VISIBLE : View.GONE);
        binding.noDataFound.rootLayout.setVisibility(View.VISIBLE);
        binding.recyclerContainer.setVisibility(View.GONE);
    }


}
