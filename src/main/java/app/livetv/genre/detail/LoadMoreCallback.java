/*
 * Receives later search pages and appends them to the fragment's pagedChannels. That list is the
 * same object the adapter shows after onSearchResults, so notifying the adapter makes the new rows
 * appear. Every path hides the bottom progress bar, and success also clears loading so the scroll
 * listener can request again.
 */
package app.livetv.genre.detail;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import java.util.List;

public class LoadMoreCallback implements GenreRepository.PageCallback {
    public final GenrePresenterImpl presenter;

    public LoadMoreCallback(GenrePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<GenreDetailResponse.DataBean> channelList) {
        if (presenter.view != null) {
            ((GenreDetailFragment) presenter.view).loading = false;
            if (channelList == null || channelList.size() == 0) {
            } else {
                ((GenreDetailFragment) presenter.view).pagedChannels.addAll(channelList);
                ((GenreDetailFragment) presenter.view).adapter.notifyDataSetChanged();
            }
            ((GenreDetailFragment) presenter.view).hideLoadMore();
        }
    }

    @Override
    public void onError(int code) {
        if (presenter.view != null) {
            ((GenreDetailFragment) presenter.view).hideLoadMore();
        }

    }
}
