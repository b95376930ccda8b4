/*
 * Loads further pages as the user scrolls to the end of the genre list. On each scroll it checks
 * the fragment's loading flag, then uses searchActive to choose between the next unfiltered page
 * and the next page of the current search, advancing page or searchPage first. It reaches directly
 * into the fragment, presenter and repository fields to send the request. Replies return through
 * PagingRequestCallback to the presenter's onSuccess, or through GenrePagingRequestCallback to
 * LoadMoreCallback; both success handlers clear loading.
 */
package app.livetv.genre.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final GenreDetailFragment fragment;

    public EndlessScrollListener(GenreDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast assumes a LinearLayoutManager; the null checks below cover a list that has none
        // set.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Request the next page once the last item is fully visible and no request is running
        if (!fragment.loading) {
            if (fragment.searchActive) {
                // Compares against pagedChannels, the list set by onSearchResults; with 10 results
                // the request fires at position 9.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == fragment.pagedChannels.size() - 1) {
                    // The counter is advanced before the call, so after searchPage 1 the request
                    // asks for page 2.
                    fragment.searchPage++;
                    GenrePresenterImpl presenter = (GenrePresenterImpl) fragment.presenter;
                    if (presenter.view != null) {
                        ((GenreDetailFragment) presenter.view).binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    LoadMoreCallback loadMoreCallback = new LoadMoreCallback(presenter);
                    GenreRemoteRepository remoteRepository = (GenreRemoteRepository) presenter.repository;
                    // queryParams is the fragment's searchParams map, so Genre-id is written next
                    // to the Channel text the search stored there.
                    remoteRepository.queryParams.put("Genre-id", remoteRepository.requestBody.getGenreid());
                    remoteRepository.apiService.getChannelListForGenreByMap(remoteRepository.queryParams, fragment.searchPage).enqueue(new GenrePagingRequestCallback(remoteRepository, loadMoreCallback));
                    // Set after enqueue so later scroll events do nothing until a success handler
                    // clears it.
                    fragment.loading = true;
                }
            } else {
                // The unfiltered case measures channels; with 20 loaded items the request fires
                // when position 19 is fully visible.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == fragment.channels.size() - 1) {
                    fragment.page++;
                    GenrePresenterImpl presenter = (GenrePresenterImpl) fragment.presenter;
                    if (presenter.view != null) {
                        ((GenreDetailFragment) presenter.view).binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    GenreRemoteRepository remoteRepository = (GenreRemoteRepository) presenter.repository;
                    remoteRepository.apiService.getChannelListForGenre(remoteRepository.requestBody.getGenreid(), fragment.page).enqueue(new PagingRequestCallback(remoteRepository, presenter));
                    fragment.loading = true;
                }
            }
        }
    }
}
