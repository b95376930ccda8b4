/*
 * Shows live-TV genres and a filtered or searched channel list in one RecyclerView, switching it
 * between a genre-row adapter and a channel adapter. Genres and filter options come from the
 * activity's view model cache when it holds them; otherwise two API calls are enqueued and their
 * answers come back through showGenres and showFilters. Chip clicks and debounced search text
 * write query parameters into the shared GenreRequest and ask the presenter for page one;
 * showDetails and appendItems then fill the channel list. onCreateView pulls the dependencies from
 * the screen component, so it must run before onViewCreated, which builds the repository and
 * presenter from them. Favourite flags are read from the local database and reapplied to the genre
 * rows on every resume.
 */
package app.genres.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.chip.Chip;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.callback2.ActionListener;
import app.databinding2.ChipsLayoutBinding;
import app.di.component.AppComponent;
import app.di.component.ScreenComponent;
import app.livetv.genre.detail.ChannelAdapter;
import app.livetv.genre.detail.GenreDetailFragment;
import app.network.AppUtils;
import app.prefs.PrefsStore;
import app.toast.ToastHelper;
import app.viewmodel.AccountViewModel;
import app.viewmodel.ViewModelFactory;
import data.api.ApiService;
import data.db.DbHelper;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;
import io.buildrelease.test.livetv.dataStore.db.entities.ChannelsBean;
import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;
import io.buildrelease.test.livetv.models.GenreList.FiltersDataResponse;
import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GenreListFragment extends BaseFragment implements GenreListView, ActionListener, Transition.TransitionListener {
    /**
     * True only when onCreateView inflated a new binding; a reused binding makes onViewCreated
     * skip the initial load.
     */
    public boolean firstLoad;
    public SearchView searchView;
    public final String tag = GenreListFragment.class.getSimpleName();
    /**
     * onAttach hands this list object to the adapter, but markFavourites later replaces it with
     * copies, so each replacement is also assigned to genreAdapter.genres.
     */
    public List<GenreListResponse.DataBean.GenresBean> genres = new ArrayList<>();
    public GenrePresenter presenter;
    public GenreRequest repository;
    /**
     * detailAdapter holds this list by reference, so it is cleared and filled in place and never
     * replaced.
     */
    public List<GenreDetailResponse.DataBean> detailItems = new ArrayList<>();
    public GenreRowAdapter genreAdapter;
    public ChannelAdapter detailAdapter;
    public ChipsLayoutBinding binding;
    public FiltersDataResponse filtersData;
    /**
     * Holds at most one entry each under Format, Genre-id and Language. It becomes
     * repository.params by reference, so later toggles are visible through params.
     */
    public ArrayMap<String, String> selectedFilters = new ArrayMap<>();
    /**
     * appendItems clears loading once a page arrives. walkthroughShown starts from a saved
     * preference and stops the hint from showing twice in one view.
     */
    public boolean loading = false, walkthroughShown;
    public boolean filtersOpen = false;
    /**
     * Bound to the looper of the thread that creates the fragment; it carries the search debounce.
     */
    public Handler handler = new Handler();
    public List<ChannelsBean> favourites = new ArrayList<>();
    /**
     * Holds only the Channel search key, kept apart from selectedFilters so typing does not
     * disturb chip selections.
     */
    public ArrayMap<String, String> searchFilters = new ArrayMap<>();
    /**
     * page counts pages of the genre list, and detailPage counts pages of the channel list;
     * detailPage restarts at 1 for each new query.
     */
    public int page = 1;
    public int detailPage = 1;
    /**
     * True while channel results rather than genre rows are shown; the scroll button uses it to
     * choose which adapter's count to check.
     */
    public boolean searchActive = false;
    public AccountViewModel viewModel;
    public DbHelper favouritesSource;
    public PrefsStore preferences;
    public LinearLayoutManager layoutManager;
    public ApiService genreService;
    public ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Built before any view exists, around the same list object held in genres.
        genreAdapter = new GenreRowAdapter(genres, getActivity());
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchItem.getActionView();
        // Closing the search restores the genre rows. Returning false lets the SearchView also run
        // its default close handling.
        searchView.setOnCloseListener(() -> {
            detailPage = 1;
            showContent();
            binding.recyclerView.setAdapter(genreAdapter);
            return false;
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; searches
                // start from text changes alone.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Drops any search still waiting, so only text left unchanged for 600 ms is sent.
                // For example, typing "ne" and then "new" within 600 ms sends a single query for
                // "new".
                handler.removeCallbacksAndMessages(null);
                if (newText.length() > 0) {
                    // Debounce the channel search while typing
                    handler.postDelayed(() -> {
                        binding.chipContainer.setVisibility(View.GONE);
                        binding.recyclerLayout.setVisibility(View.GONE);
                        // put replaces the previous Channel value. Assigning this map to params
                        // swaps out any chip filters held there.
                        searchFilters.put("Channel", newText);
                        repository.params = searchFilters;
                        detailPage = 1;
                        ((GenrePresenterImpl) presenter).loadPage(detailPage);
                    }, 600);
                } else {
                    // Empty text, as after clearing the field, returns to the genre rows at once
                    // without sending a request.
                    searchActive = false;
                    showContent();
                    binding.recyclerView.setAdapter(genreAdapter);
                }

                return true;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A binding kept from an earlier onCreateView is reused, and firstLoad then tells
        // onViewCreated not to reload.
        if (binding == null) {
            firstLoad = true;
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_genre_data, container, false);
        } else {
            firstLoad = false;
        }
        ScreenComponent component = getComponent();
        // onViewCreated and onResume use these fields, so a screen component must be present here.
        if (component != null) {
            favouritesSource = component.screenModule.createDbHelper();
            ApiService apiService = ((AppComponent) component.appComponent).getApiService();
            // Fails immediately, with this message, if the app component supplies no ApiService.
            Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable component method");
            genreService = apiService;
            preferences = component.activityModule.createPrefsStore();
            viewModelFactory = component.viewModelFactory();
            layoutManager = component.activityModule.createLayoutManager();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // A search still waiting for its 600 ms would run on the nulled repository.
        handler.removeCallbacksAndMessages(null);
        repository = null;
        layoutManager = null;
        ((GenrePresenterImpl) presenter).view = null;
        // Clears and drops the adapter's shared view pool and its context before the adapter
        // reference itself is released.
        genreAdapter.recycledPool.clear();
        genreAdapter.recycledPool = null;
        genreAdapter.context = null;
        genreAdapter = null;
        detailAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Page counters restart at 1 for the next view. Detaching the adapter unhooks it from the
        // dying view, while the adapter itself lives until onDestroy.
        page = 1;
        detailPage = 1;
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            // filtersOpen is read before it flips below, so true here means the chips are open and
            // should close.
            if (filtersOpen) {

                closeFilterChips();
            } else {
                // Opening applies the constraints of the open-chips layout and animates the change
                // with a 400 ms overshoot. This fragment listens to the transition to switch the
                // chip container's layer type.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(getActivity(), R.layout.fragment_genre_data_open_chips);
                constraintSet.applyTo(binding.chipsLayout);
                Transition transition = new ChangeBounds();
                transition.setInterpolator(new OvershootInterpolator());
                transition.setDuration(400);
                transition.addListener(this);
                TransitionManager.beginDelayedTransition(binding.chipsLayout, transition);
            }
            filtersOpen = !filtersOpen;
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Each time the menu is prepared, every menu item is made visible again.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) != null) {
                MenuItem item = menu.getItem(i);
                item.setVisible(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads favourites so that changes made elsewhere appear on return. The genre rows are
        // re-marked, and the adapter receives the new list.
        favourites = favouritesSource.getAllChannels();
        genres = markFavourites(genres);
        genreAdapter.genres = genres;
        genreAdapter.listener = this;
        genreAdapter.notifyDataSetChanged();
    }

    /**
     * The hardware layer is held only while the chip animation runs; cancel, end and pause all
     * drop it.
     */
    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
        binding.chipContainer.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        binding.chipContainer.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
        binding.chipContainer.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
        // Resuming the transition puts the hardware layer back, as start does.
        binding.chipContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
        binding.chipContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.getActivity() != null) {
            // Scoped to the activity, so the cached genres and filters outlive this fragment.
            viewModel = new ViewModelProvider(this.getActivity(), viewModelFactory).get(AccountViewModel.class);
        }
        favourites = favouritesSource.getAllChannels();
        // The hint appears only while this stored flag is false; showGenres sets just the
        // in-memory flag once the hint is shown.
        walkthroughShown = preferences.prefs.getBoolean("genre_more_walkthrough_done", false);
        // The repository and presenter are rebuilt on every view creation, so params from an
        // earlier view do not carry over.
        repository = new GenreRequest(genreService);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(genreAdapter);
        presenter = new GenrePresenterImpl(this, repository);
        detailAdapter = new ChannelAdapter(getActivity(), detailItems, this);
        // A reused binding keeps the same RecyclerView, so clearing first stops a second
        // pagination listener from piling up.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new GenrePaginationListener(this));
        // Only a freshly inflated binding loads data; a reused one keeps its rows.
        if (firstLoad) {
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.noDataFoundBinding.rootLayout.setVisibility(View.GONE);
            genres.clear();
            detailItems.clear();
            loadGenres();
        }
        // Reset clears every chip, the filter map and the search, then calls loadGenres, which
        // rebuilds the chips from the cache or from a new request.
        binding.noDataFoundBinding.resetButton.setOnClickListener(view1 -> {
            if (filtersOpen) {
                filtersOpen = false;
                closeFilterChips();
            }
            page = 1;
            detailPage = 1;
            if (searchView != null) {
                searchView.setIconified(true);
            }
            if (searchView != null) {
                searchView.setIconified(true);
            }
            binding.genreChipGroup.clearCheck();
            binding.formatChipGroup.clearCheck();
            binding.languageChipGroup.clearCheck();
            binding.languageChipGroup.removeAllViews();
            binding.genreChipGroup.removeAllViews();
            binding.formatChipGroup.removeAllViews();
            selectedFilters.clear();
            binding.noDataFoundBinding.rootLayout.setVisibility(View.GONE);
            loadGenres();
        });
        // Scrolls to the top of whichever list is showing and does nothing if that list is empty.
        binding.scrollFab.setOnClickListener(view12 -> {
            if (searchActive) {
                if (detailAdapter.getItemCount() > 0) {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            } else {
                if (genreAdapter.getItemCount() > 0) {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });
        setHasOptionsMenu(true);
    }

    @Override
    public void onPageChanged(int page) {
    }

    @Override
    public void showGenres(List<GenreListResponse.DataBean.GenresBean> genres) {
        searchActive = false;
        // A null or empty list shows the empty state with the reset button hidden.
        if (genres != null && genres.size() != 0) {
            // Caching here lets later loadGenres calls show the genres without a request.
            viewModel.cacheGenres(genres);
            binding.noDataFoundBinding.rootLayout.setVisibility(View.GONE);
            this.genres = markFavourites(genres);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).setGenres(this.genres);
            }
            binding.recyclerView.setAdapter(genreAdapter);
            genreAdapter.genres = this.genres;
            genreAdapter.listener = this;
            genreAdapter.notifyDataSetChanged();
            showContent();
            // Waits 500 ms so that rows are laid out first. The hint needs the second row (adapter
            // position 1), so with a single genre it never appears and the flag stays false.
            if (!walkthroughShown) {
                new Handler().postDelayed(() -> {
                    RecyclerView.ViewHolder secondHolder = binding.recyclerView.findViewHolderForAdapterPosition(1);
                    if (secondHolder != null) {
                        View childView = secondHolder.itemView;
                        walkthroughShown = true;
                        ((MainActivity) Objects.requireNonNull(getActivity())).showWalkthrough((TextView) childView.findViewById(R.id.tv_more));
                    }
                }, 500);
            }
        } else {
            showEmptyState();
            binding.noDataFoundBinding.resetButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new list holding the same genre objects. Favourite flags are set or cleared on the
     * channel objects themselves, so the caller's list sees them too. The cost is genres × channels
     * × favourites; with no favourites every flag is cleared and the list is copied.
     */
    public final List<GenreListResponse.DataBean.GenresBean> markFavourites(List<GenreListResponse.DataBean.GenresBean> genres) {
        List<GenreListResponse.DataBean.GenresBean> temp = new ArrayList<>();
        if (favourites.size() != 0) {
            for (int j = 0; j < genres.size(); j++) {
                GenreListResponse.DataBean.GenresBean genre = genres.get(j);
                for (GenreListResponse.DataBean.GenresBean.ChannelsBean favChannel : genre.getChannels()) {
                    favChannel.setFavourite(false);
                    // Every favourite is compared, with no early exit. For example, 3 genres of 10
                    // channels each against 5 favourites make 150 id comparisons.
                    for (int i = 0; i < favourites.size(); i++) {
                        if (favourites.get(i).getChannelid().equals(favChannel.getChannelid())) {
                            favChannel.setFavourite(true);
                        }
                    }
                }
                temp.add(genre);
            }
        } else {
            for (GenreListResponse.DataBean.GenresBean genre : genres) {
                for (GenreListResponse.DataBean.GenresBean.ChannelsBean channel : genre.getChannels()) {
                    channel.setFavourite(false);
                }
            }
            temp.addAll(genres);
        }
        return temp;
    }

    // Uses the genres and filters cached in the view model, else requests them
    public final void loadGenres() {
        if (viewModel.getCachedGenres() != null) {
            showGenres(viewModel.getCachedGenres());
        } else {
            // The genre request goes through the presenter's request object, carrying a timestamp
            // and the current page; GenreListCallback takes the reply back to this fragment.
            long timestamp = AppUtils.getTimestamp();
            int currentPage = page;
            GenrePresenterImpl presenterImpl = (GenrePresenterImpl) presenter;
            GenreListView view = presenterImpl.view;
            if (view != null) {
                ((GenreListFragment) view).showProgress();
            }
            // Wraps the presenter so the callback reaches its view, and finds it null once
            // onDestroy has run.
            GenrePresenterRef listener = new GenrePresenterRef(presenterImpl);
            GenreRequest request = (GenreRequest) presenterImpl.dataSource;
            request.api.getGenreList(timestamp, currentPage).enqueue(new GenreListCallback(request, listener));
        }
        // Filters load independently of genres, so one can come from the cache while the other is
        // requested.
        if (viewModel.getCachedFilters() != null) {
            filtersData = viewModel.getCachedFilters();
            addFilterChips();
        } else {
            // Each request turns the progress indicator on; GenreListCallback hides it again.
            GenrePresenterImpl presenterImpl = (GenrePresenterImpl) presenter;
            GenreListView view = presenterImpl.view;
            if (view != null) {
                ((GenreListFragment) view).showProgress();
            }
            FiltersPresenterRef listener = new FiltersPresenterRef(presenterImpl);
            GenreRequest request = (GenreRequest) presenterImpl.dataSource;
            request.api.getFilters().enqueue(new FiltersDataCallback(request, listener));
        }
    }

    @Override
    public void hideProgress() {
        // Guarded because a callback may arrive after the binding is gone.
        if (binding != null) {
            binding.loadingProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        binding.loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTopView() {
        // After 500 ms the top bar becomes INVISIBLE, which keeps its space in the layout.
        new Handler().postDelayed(() -> binding.progressBar.setVisibility(View.INVISIBLE), 500);
    }

    public final void addFilterChips() {
        // One themed wrapper serves the three default chips and the genre chips; language and
        // format chips each build their own wrapper with the same style.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getActivity(), R.style.CustomChipChoice);

        // Each group allows single selection and starts with a chip tagged "all", which the toggle
        // methods treat as clearing that filter.
        binding.genreChipGroup.setChipSpacing(20);
        binding.genreChipGroup.setSingleSelection(true);
        Chip defaultGenreChip = new Chip(wrapper);
        defaultGenreChip.setTag("all");
        defaultGenreChip.setCheckable(true);
        defaultGenreChip.setText("  All Genres  ");
        defaultGenreChip.setClickable(true);
        defaultGenreChip.setChipStrokeColorResource(R.color.colorPrimary);
        defaultGenreChip.setChipStrokeWidth(0.5f);
        defaultGenreChip.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.background_color_chip_state_list));
        defaultGenreChip.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_color_chip_state_list));
        defaultGenreChip.setOnClickListener(v -> toggleGenre(v.getTag().toString()));
        binding.genreChipGroup.addView(defaultGenreChip);
        if (filtersData.getGenrefilters() != null) {
            for (FiltersDataResponse.GenrefiltersBean genre : filtersData.getGenrefilters()) {
                Chip chip = new Chip(wrapper);
                // The tag lookup skips ids that are already present, so a genre id repeated in the
                // response yields only one chip.
                if (binding.genreChipGroup.findViewWithTag(genre.getGenreid()) == null) {
                    chip.setTag(genre.getGenreid());
                    chip.setCheckable(true);
                    chip.setText(genre.getDisplayname());
                    chip.setChipStrokeColorResource(R.color.colorPrimary);
                    chip.setChipStrokeWidth(0.5f);
                    chip.setClickable(true);
                    chip.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.background_color_chip_state_list));
                    chip.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_color_chip_state_list));
                    chip.setOnClickListener(view -> toggleGenre(view.getTag().toString()));
                    binding.genreChipGroup.addView(chip);
                }
            }
        }
        binding.languageChipGroup.setChipSpacing(20);
        binding.languageChipGroup.setSingleSelection(true);
        Chip defaultLanguageChip = new Chip(wrapper);
        defaultLanguageChip.setTag("all");
        defaultLanguageChip.setCheckable(true);
        defaultLanguageChip.setText("  All Languages ");
        defaultLanguageChip.setClickable(true);
        defaultLanguageChip.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.background_color_chip_state_list));
        defaultLanguageChip.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_color_chip_state_list));
        defaultLanguageChip.setChipStrokeColorResource(R.color.colorPrimary);
        defaultLanguageChip.setChipStrokeWidth(0.5f);
        defaultLanguageChip.setOnClickListener(v -> toggleLanguage(v.getTag().toString()));
        binding.languageChipGroup.addView(defaultLanguageChip);
        if (filtersData.getLanguagefilters() != null) {
            for (FiltersDataResponse.LanguagefiltersBean language : filtersData.getLanguagefilters()) {
                if (binding.languageChipGroup.findViewWithTag(language.getLangId()) == null) {
                    Chip chip = new Chip(new ContextThemeWrapper(getActivity(), R.style.CustomChipChoice));
                    chip.setTag(language.getLangId());
                    chip.setChipStrokeColorResource(R.color.colorPrimary);
                    chip.setChipStrokeWidth(0.5f);
                    chip.setCheckable(true);
                    // Language and format names pass through AppUtils.capitalize, while genre
                    // names are shown as sent.
                    chip.setText(AppUtils.capitalize(language.getDisplayName()));
                    chip.setClickable(true);
                    chip.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.background_color_chip_state_list));
                    chip.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_color_chip_state_list));
                    chip.setOnClickListener(view -> toggleLanguage(view.getTag().toString()));
                    binding.languageChipGroup.addView(chip);
                }
            }
        }
        binding.formatChipGroup.setChipSpacing(20);
        binding.formatChipGroup.setSingleSelection(true);
        Chip defaultFormatChip = new Chip(wrapper);
        defaultFormatChip.setTag("all");
        defaultFormatChip.setCheckable(true);
        defaultFormatChip.setText("  All Formats  ");
        defaultFormatChip.setChipStrokeColorResource(R.color.colorPrimary);
        defaultFormatChip.setChipStrokeWidth(0.5f);
        defaultFormatChip.setClickable(true);
        defaultFormatChip.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.background_color_chip_state_list));
        defaultFormatChip.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_color_chip_state_list));
        defaultFormatChip.setOnClickListener(view -> toggleFormat(view.getTag().toString()));
        binding.formatChipGroup.addView(defaultFormatChip);
        if (filtersData.getFormatfilters() != null) {
            for (FiltersDataResponse.FormatfiltersBean format : filtersData.getFormatfilters()) {
                if (binding.formatChipGroup.findViewWithTag(format.getFormatId()) == null) {
                    Chip chip = new Chip(new ContextThemeWrapper(getActivity(), R.style.CustomChipChoice));
                    chip.setTag(format.getFormatId());
                    chip.setChipStrokeColorResource(R.color.colorPrimary);
                    chip.setChipStrokeWidth(0.5f);
                    chip.setCheckable(true);
                    chip.setText(AppUtils.capitalize(format.getDisplayName()));
                    chip.setClickable(true);
                    chip.setChipBackgroundColor(ContextCompat.getColorStateList(getActivity(), R.color.background_color_chip_state_list));
                    chip.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_color_chip_state_list));
                    chip.setOnClickListener(view -> toggleFormat(view.getTag().toString()));
                    binding.formatChipGroup.addView(chip);
                }
            }
        }
    }

    public final void toggleFormat(String id) {
        // A chip click acts as a toggle: "all", or the id already chosen, removes the key, and any
        // other id replaces it. For example, with Format 2 set, clicking 2 leaves no Format entry,
        // and clicking 3 sets it to 3. Every path ends in applyFilters.
        if (selectedFilters.containsKey("Format")) {
            if (id.equals("all")) {
                selectedFilters.remove("Format");
            } else if (Objects.equals(selectedFilters.get("Format"), id)) {
                selectedFilters.remove("Format");
            } else {
                selectedFilters.remove("Format");
                selectedFilters.put("Format", id);
            }
        } else {
            if (!id.equals("all")) {
                selectedFilters.put("Format", id);
            }
        }
        applyFilters();
    }

    public final void toggleGenre(String id) {
        // Follows the same rule as toggleFormat, under the Genre-id key.
        if (selectedFilters.containsKey("Genre-id")) {
            if (id.equals("all")) {
                selectedFilters.remove("Genre-id");
            } else if (Objects.equals(selectedFilters.get("Genre-id"), id)) {
                selectedFilters.remove("Genre-id");
            } else {
                selectedFilters.remove("Genre-id");
                selectedFilters.put("Genre-id", id);
            }
        } else {
            if (!id.equals("all")) {
                selectedFilters.put("Genre-id", id);
            }
        }
        applyFilters();
    }

    public final void toggleLanguage(String id) {
        // Follows the same rule as toggleFormat, under the Language key.
        if (selectedFilters.containsKey("Language")) {
            if (id.equals("all")) {
                selectedFilters.remove("Language");
            } else if (Objects.equals(selectedFilters.get("Language"), id)) {
                selectedFilters.remove("Language");
            } else {
                selectedFilters.remove("Language");
                selectedFilters.put("Language", id);
            }
        } else {
            if (!id.equals("all")) {
                selectedFilters.put("Language", id);
            }
        }
        applyFilters();
    }

    public final void applyFilters() {
        // With no filters left, params return to null and the genre rows come back without a
        // request.
        if (selectedFilters.isEmpty()) {
            repository.params = null;
            searchActive = false;
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(genreAdapter);
        } else {
            // params holds this same map object. Any change restarts the channel list at page 1,
            // and recyclerLayout stays hidden until showDetails shows results.
            repository.params = selectedFilters;
            detailPage = 1;
            ((GenrePresenterImpl) presenter).loadPage(detailPage);
            binding.recyclerLayout.setVisibility(View.GONE);
            binding.recyclerView.setAdapter(detailAdapter);
        }
    }

    public final void showContent() {
        // Reverses showEmptyState by hiding the no-data view and showing the chips and the list.
        binding.noDataFoundBinding.rootLayout.setVisibility(View.GONE);
        binding.chipContainer.setVisibility(View.VISIBLE);
        binding.recyclerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetails(List<GenreDetailResponse.DataBean> channels) {
        // A null list changes nothing. An empty list closes any open chips and shows the empty
        // state with the reset button visible.
        if (channels != null) {
            if (channels.size() != 0) {
                searchActive = true;
                binding.noDataFoundBinding.rootLayout.setVisibility(View.GONE);
                binding.recyclerLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setAdapter(detailAdapter);
                // Replaces the shown channels; appendItems is the path that adds to them.
                detailItems.clear();
                detailItems.addAll(channels);
                detailAdapter.notifyDataSetChanged();
            } else {
                if (filtersOpen) {
                    filtersOpen = false;
                    closeFilterChips();
                }
                showEmptyState();
                binding.noDataFoundBinding.resetButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void closeFilterChips() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(getActivity(), R.layout.fragment_genre_data_close_chips);
        constraintSet.applyTo(binding.chipsLayout);
        Transition transition = new ChangeBounds();
        transition.setInterpolator(new DecelerateInterpolator());
        transition.setDuration(400);
        transition.addListener(this);
        TransitionManager.beginDelayedTransition(binding.chipsLayout, transition);
    }

    public final void showEmptyState() {
        binding.recyclerLayout.setVisibility(View.GONE);
        // The chips become INVISIBLE rather than GONE, so the layout keeps their space.
        binding.chipContainer.setVisibility(View.INVISIBLE);
        binding.noDataFoundBinding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void appendItems(List<GenreDetailResponse.DataBean> newItems) {
        // A null batch leaves loading unchanged.
        if (newItems != null) {
            detailItems.addAll(newItems);
            detailAdapter.notifyDataSetChanged();
            loading = false;
        }
    }

    @Override
    public void showFilters(FiltersDataResponse data) {
        // Caching in the activity's view model lets later loads, such as a reset, build chips
        // without a request.
        if (data != null) {
            filtersData = data;
            viewModel.cacheFilters(filtersData);
            addFilterChips();
        }
    }

    @Override
    public void showError(Throwable e) {
        // Every failure shows the same toast and then the app's error screen; the throwable's
        // details are not shown.
        ToastHelper.makeDefaultToast(Objects.requireNonNull(getActivity()), "Something went wrong..").show();
        AppUtils.showErrorFragment(getActivity());
    }


    @Override
    public void onGenreSelected(int id, String name, String icon, String type) {
        // Only the id and name reach the detail screen; icon and type are not passed on.
        Bundle bundle = new Bundle();
        bundle.putInt("genreId", id);
        bundle.putString("genreName", name);

        GenreDetailFragment genreDetailFragment = new GenreDetailFragment();
        genreDetailFragment.setArguments(bundle);
        // Skipped when detached, since no activity is there to host the fragment change.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).replaceFragment(getActivity().getSupportFragmentManager(), genreDetailFragment, R.id.fl_fragment_host, true, true, false);
        }
    }

    @Override
    public void onChannelSelected(String channelId, String channelName, String channelImage, String type) {
        // Starts the player with the channel's name, id and icon as extras; type is not sent.
        Intent i = new Intent(getActivity(), InfiniteVideoPlayerActivity.class);
        i.putExtra("channelName", channelName);
        i.putExtra("channelId", channelId);
        i.putExtra("channelIcon", channelImage);
        startActivity(i);
    }

    @Override
    public void onChannelLongClicked(String message) {
        // Long clicks only log the message under this class's tag.
        Log.d(tag, "onItemLongClick: " + message);
    }

}
