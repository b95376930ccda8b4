/*
 * Turns a genre-list HTTP reply into screen updates. On success the body, either as a string or as
 * a parsed JSON object, is mapped by Gson into a genre response, and its genre rows go to the
 * fragment behind the presenter. On failure the fragment shows an error instead. In each case the
 * progress indicator is hidden afterwards, but only while the presenter still holds a view.
 */
package app.genres.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network.CustomCallback;

import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;

import java.util.List;

import retrofit2.Call;

public class GenreListCallback extends CustomCallback {
    /**
     * Every callback reaches this through a cast to GenrePresenterRef, so a holder of any other
     * type fails with ClassCastException.
     */
    public final GenreDataSource.GenrePresenterHolder holder;

    public GenreListCallback(GenreRequest repository, GenreDataSource.GenrePresenterHolder presenterHolder) {
        this.holder = presenterHolder;
    }

    @Override
    public void onSuccessString(String jsonResponse) {
        GenreListResponse response = new Gson().fromJson(jsonResponse, GenreListResponse.class);
        // The reply must contain a data object, because getData() is dereferenced straight away.
        List<GenreListResponse.DataBean.GenresBean> genres = response.getData().getGenres();
        GenrePresenterRef listener = (GenrePresenterRef) holder;
        GenreListView view = listener.presenter.view;
        // The fragment nulls this view in onDestroy, so a reply that arrives late is dropped
        // without touching the UI.
        if (view != null) {
            ((GenreListFragment) view).showGenres(genres);
            ((GenreListFragment) listener.presenter.view).hideProgress();
        }
    }

    @Override
    public void onSuccessJson(JsonObject jsonResponse) {
        GenreListResponse response = new Gson().fromJson(jsonResponse, GenreListResponse.class);
        List<GenreListResponse.DataBean.GenresBean> genres = response.getData().getGenres();
        GenrePresenterRef listener = (GenrePresenterRef) holder;
        GenreListView view = listener.presenter.view;
        if (view != null) {
            ((GenreListFragment) view).showGenres(genres);
            ((GenreListFragment) listener.presenter.view).hideProgress();
        }
    }

    @Override
    public void onError(Call<okhttp3.ResponseBody> call, Throwable t) {
        // Uses the same null-view check as the success paths; the throwable goes to showError.
        GenrePresenterRef listener = (GenrePresenterRef) this.holder;
        GenreListView view = listener.presenter.view;
        if (view != null) {
            ((GenreListFragment) view).showError(t);
            ((GenreListFragment) listener.presenter.view).hideProgress();
        }
    }
}
