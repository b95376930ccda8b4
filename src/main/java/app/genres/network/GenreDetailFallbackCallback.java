/*
 * Parses a genre detail response with Gson the same way GenreDetailCallback does, but reports to a
 * PageCallback; GenrePaginationListener uses it to fetch further channel pages in search mode.
 */
package app.genres.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network.CustomCallback;
import app.livetv.genre.detail.GenreRepository;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import retrofit2.Call;

public class GenreDetailFallbackCallback extends CustomCallback {

    public final GenreRepository.PageCallback listener;

    public GenreDetailFallbackCallback(GenreRequest genreRequest, GenreRepository.PageCallback listener){
        this.listener = listener;
    }

    @Override
    public void onSuccessString(String response) {
        GenreDetailResponse genreResponse = new Gson().fromJson(response, GenreDetailResponse.class);
        listener.onSuccess(genreResponse.getData());
    }

    @Override
    public void onSuccessJson(JsonObject respJSON) {
        GenreDetailResponse genreResponse = new Gson().fromJson(respJSON, GenreDetailResponse.class);
        listener.onSuccess(genreResponse.getData());
    }

    @Override
    public void onError(Call<okhttp3.ResponseBody> call, Throwable e) {
        // Every failure reaches the listener as the fixed code 400, and the Throwable itself is
        // not passed on.
        listener.onError(400);
    }
}
