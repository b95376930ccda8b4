/*
 * Watches scrolling on the genre list to toggle the scroll-to-top button and to fetch the next
 * page once the end of the list comes into view. It reads and writes the fragment's paging state:
 * the loading flag stops overlapping requests, and detail channels and genre rows each keep their
 * own page counter. Requests go out through the presenter's GenreRequest, and results come back
 * through GenrePageCallback or GenreAppender.
 */
package app.genres.network;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.AppUtils;

public class GenrePaginationListener extends RecyclerView.OnScrollListener {

    public final GenreListFragment fragment;

    public GenrePaginationListener(GenreListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Scrolling up (negative dy) hides the button and scrolling down shows it; the visibility
        // checks skip calling hide or show when the button is already in that state.
        if (dy < 0 && this.fragment.binding.scrollFab.getVisibility() == View.VISIBLE) {
            this.fragment.binding.scrollFab.hide();
        } else if (dy > 0 && this.fragment.binding.scrollFab.getVisibility() != View.VISIBLE) {
            this.fragment.binding.scrollFab.show();
        }

        // Request the next page once the last item is fully visible
        if (!this.fragment.loading) {
            // searchActive picks the list being paged: detailItems through
            // getChannelListForGenreByMap, or genres through getGenreList.
            if (this.fragment.searchActive) {
                LinearLayoutManager layoutManager = this.fragment.layoutManager;
                // Example: with 20 detail items the request fires when position 19 is the last
                // fully visible one; with an empty list both sides are -1 (NO_POSITION), so a
                // request still fires.
                if (layoutManager != null &&
                        layoutManager.findLastCompletelyVisibleItemPosition() ==
                                this.fragment.detailItems.size() - 1) {

                    // The counter is incremented before it is read, so the request asks for the
                    // page after the last one fetched.
                    this.fragment.detailPage++;
                    int page = this.fragment.detailPage;
                    GenrePresenterImpl presenter = (GenrePresenterImpl) this.fragment.presenter;
                    if (presenter.view != null) {
                        ((GenreListFragment) presenter.view).binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    GenreRequest request = (GenreRequest) presenter.dataSource;
                    request.api.getChannelListForGenreByMap(request.params, page)
                            .enqueue(new GenreDetailFallbackCallback(request, new GenrePageCallback(presenter)));

                    // Set after enqueuing, so further scroll events skip this block until a
                    // callback clears the flag.
                    this.fragment.loading = true;
                }
            } else {
                LinearLayoutManager layoutManager = this.fragment.layoutManager;
                if (layoutManager != null &&
                        layoutManager.findLastCompletelyVisibleItemPosition() ==
                                this.fragment.genres.size() - 1) {

                    this.fragment.page++;
                    long time = AppUtils.currentTimeSeconds();
                    int page = this.fragment.page;
                    GenrePresenterImpl presenter = (GenrePresenterImpl) this.fragment.presenter;
                    if (presenter.view != null) {
                        ((GenreListFragment) presenter.view).binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    GenreRequest request = (GenreRequest) presenter.dataSource;
                    request.api.getGenreList(time, page)
                            .enqueue(new GenresCallback(request, new GenreAppender(presenter)));

                    // For genre rows, GenreAppender sets loading back to false when the page
                    // arrives, even if the page is empty.
                    this.fragment.loading = true;
                }
            }
        }

    }
}
