package app.genres.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network.CustomCallback;

import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;

import retrofit2.Call;

/**
 * Turns a genre response into a genre list for the listener. The request argument is not kept.
 */
public class GenresCallback extends CustomCallback {

    public final GenreDataSource.GenreListCallback listener;

    public GenresCallback(GenreRequest genreRequest, GenreDataSource.GenreListCallback listener) {
        this.listener = listener;
    }


    @Override
    public void onSuccessString(String response) {
        // Both success paths parse the same GenreListResponse shape, whether the body arrives as a
        // string or as parsed JSON.
        GenreListResponse data = new Gson().fromJson(response, GenreListResponse.class);
        listener.appendGenres(data.getData().getGenres());
    }

    @Override
    public void onSuccessJson(JsonObject response) {
        GenreListResponse data = new Gson().fromJson(response, GenreListResponse.class);
        listener.appendGenres(data.getData().getGenres());
    }

    @Override
    public void onError(Call<okhttp3.ResponseBody> call, Throwable t) {
        // The listener must be a GenreAppender, because error handling casts to it to reach the
        // presenter's view.
        GenreListFragment fragment = (GenreListFragment) ((GenreAppender) listener).presenter.view;
        if (fragment != null) {
            fragment.hideTopView();
        }
    }
}
