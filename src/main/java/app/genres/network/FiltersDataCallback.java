/*
 * Turns a filters response into a FiltersDataResponse with Gson and hands it to the genre list
 * screen, or shows the error instead, and clears the progress indicator in both cases.
 */
package app.genres.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network.CustomCallback;

import io.buildrelease.test.livetv.models.GenreList.FiltersDataResponse;

import retrofit2.Call;

public class FiltersDataCallback extends CustomCallback {

    /**
     * Must be a FiltersPresenterRef whose presenter's view is a GenreListFragment, since every
     * callback casts through both.
     */
    public final GenreDataSource.FiltersPresenterHandle listener;

    public FiltersDataCallback(GenreRequest genreRequest, GenreDataSource.FiltersPresenterHandle listener){
        this.listener = listener;
    }

    @Override
    public void onSuccessString(String response) {
        FiltersDataResponse filtersResponse = new Gson().fromJson(response, FiltersDataResponse.class);
        // A null view means no screen is attached, so the parsed response is dropped without any
        // UI call.
        if(((FiltersPresenterRef)listener).presenter.view!=null) {
            ((GenreListFragment)((FiltersPresenterRef)listener).presenter.view).showFilters(filtersResponse);
            ((GenreListFragment)((FiltersPresenterRef)listener).presenter.view).hideProgress();
        }
    }

    @Override
    public void onSuccessJson(JsonObject respJSON) {
        FiltersDataResponse filtersResponse = new Gson().fromJson(respJSON, FiltersDataResponse.class);

        if(((FiltersPresenterRef)listener).presenter.view!=null) {
            ((GenreListFragment)((FiltersPresenterRef)listener).presenter.view).showFilters(filtersResponse);
            ((GenreListFragment)((FiltersPresenterRef)listener).presenter.view).hideProgress();
        }
    }

    @Override
    public void onError(Call<okhttp3.ResponseBody> call, Throwable e) {
        // Errors pass the same null-view guard and hand the Throwable to showError before hiding
        // progress.
        if(((FiltersPresenterRef)listener).presenter.view!=null) {
            ((GenreListFragment)((FiltersPresenterRef)listener).presenter.view).showError(e);
            ((GenreListFragment)((FiltersPresenterRef)listener).presenter.view).hideProgress();
        }
    }
}
