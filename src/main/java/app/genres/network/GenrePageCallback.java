/*
 * Receives one further page of genre detail channels, appends it to the attached GenreListFragment
 * and hides its top view; on failure it only hides the top view.
 */
package app.genres.network;

import app.livetv.genre.detail.GenreRepository;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import java.util.List;

public class GenrePageCallback implements GenreRepository.PageCallback {

    public final GenrePresenterImpl presenter;

    public GenrePageCallback(GenrePresenterImpl presenterImpl) {
        this.presenter = presenterImpl;
    }

    @Override
    public void onSuccess(List<GenreDetailResponse.DataBean> channels) {
        // Both results read view at call time, so a response that arrives after the view is
        // cleared changes nothing.
        if (this.presenter.view != null) {
            ((GenreListFragment) this.presenter.view).appendItems(channels);
            ((GenreListFragment) this.presenter.view).hideTopView();
        }
    }

    @Override
    public void onError(int statusCode) {
        if (this.presenter.view != null) {
            ((GenreListFragment) this.presenter.view).hideTopView();
        }
    }
}
