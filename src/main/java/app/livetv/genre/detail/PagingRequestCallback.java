/*
 * Turns an unfiltered next-page response into a data list for a PageCallback, which the scroll
 * listener sets to the presenter. Both success paths parse with Gson and pass getData() on
 * unchanged, so a null list reaches onSuccess, which treats it as an empty page. Failures pass the
 * fixed code 400.
 */
package app.livetv.genre.detail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network.CustomCallback;

import okhttp3.ResponseBody;

import io.buildrelease.test.livetv.models.GenreDetail.GenreDetailResponse;

import retrofit2.Call;

public class PagingRequestCallback extends CustomCallback {

    public final GenreRepository.PageCallback callback;

    public PagingRequestCallback(GenreRemoteRepository remoteRepository, GenreRepository.PageCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onSuccessString(String response) {
        GenreDetailResponse genreDetailResponse = new Gson().fromJson(response, GenreDetailResponse.class);
        callback.onSuccess(genreDetailResponse.getData());
    }


    @Override
    public void onSuccessJson(JsonObject response) {
        GenreDetailResponse genreDetailResponse = new Gson().fromJson(response, GenreDetailResponse.class);
        callback.onSuccess(genreDetailResponse.getData());
    }

    @Override
    public void onError(Call<ResponseBody> call, Throwable t) {
        callback.onError(400);
    }
}
