/*
 * Parses a genre detail response, given as a string or a JsonObject, into GenreDetailResponse with
 * Gson and passes its data list to GenreCallback.onChannelsLoaded.
 */
package app.genres.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network.CustomCallback;
import app.livetv.genre.detail.GenreRepository;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import retrofit2.Call;

public class GenreDetailCallback extends CustomCallback {

    public final GenreRepository.GenreCallback listener;

    public GenreDetailCallback(GenreRequest genreRequest, GenreRepository.GenreCallback listener){
        this.listener = listener;
    }

    @Override
    public void onSuccessString(String response) {
        GenreDetailResponse genreResponse = new Gson().fromJson(response, GenreDetailResponse.class);
        listener.onChannelsLoaded(genreResponse.getData());
    }

    @Override
    public void onSuccessJson(JsonObject respJSON) {
            GenreDetailResponse genreResponse = new Gson().fromJson(respJSON, GenreDetailResponse.class);
            listener.onChannelsLoaded(genreResponse.getData());
    }

    @Override
    public void onError(Call<okhttp3.ResponseBody> call, Throwable e) {
        // The original Throwable is forwarded, so the listener decides how to show it; the
        // listener built in GenrePresenterImpl.loadPage shows the error and hides progress.
        listener.onError(e);
    }
}
