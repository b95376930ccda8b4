/*
 * Routes the first page of a search to the fragment: results go to onSearchResults and errors to
 * onLoadError. Both paths then hide the full-screen spinner shown when the search was sent, and
 * nothing happens once the presenter's view is cleared.
 */
package app.livetv.genre.detail;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import java.util.List;

public class SearchCallback implements GenreRepository.GenreCallback {
    public final GenrePresenterImpl presenter;

    public SearchCallback(GenrePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.view != null) {
            ((GenreDetailFragment) presenter.view).onLoadError(throwable);
            ((GenreDetailFragment) presenter.view).hideProgress();
        }
    }

    @Override
    public void onChannelsLoaded(List<GenreDetailResponse.DataBean> channelList) {
        if (presenter.view != null) {
            ((GenreDetailFragment) presenter.view).onSearchResults(channelList);
            ((GenreDetailFragment) presenter.view).hideProgress();
        }
    }


}
