/*
 * The fragment's debounced search enqueues this with a SearchCallback, so parsed results reach
 * onSearchResults and a failure reaches onLoadError with its throwable. Its parsing matches
 * GenreRequestCallback; only the GenreCallback it feeds differs.
 */
package app.livetv.genre.detail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network.CustomCallback;

import okhttp3.ResponseBody;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import retrofit2.Call;

/**
 * Parses a search response with Gson and hands the data list to onChannelsLoaded.
 */
public class SearchRequestCallback extends CustomCallback {

    public final GenreRepository.GenreCallback callback;

    public SearchRequestCallback(GenreRemoteRepository remoteRepository, GenreRepository.GenreCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onSuccessString(String response) {
        GenreDetailResponse genreDetailResponse = new Gson().fromJson(response, GenreDetailResponse.class);
        // A null data list is passed on, and onSearchResults shows the empty message with the
        // reset button for it.
        callback.onChannelsLoaded(genreDetailResponse.getData());
    }


    @Override
    public void onSuccessJson(JsonObject response) {
        GenreDetailResponse genreDetailResponse = new Gson().fromJson(response, GenreDetailResponse.class);
        callback.onChannelsLoaded(genreDetailResponse.getData());
    }

    @Override
    public void onError(Call<ResponseBody> call, Throwable t) {
        callback.onError(t);
    }


}
