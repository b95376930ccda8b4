/*
 * Keeps a VodArgs and a LiveData of the VOD response; the LiveData starts with no value until one
 * is posted or set.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.vod.VodArgs;

import io.buildrelease.test.livetv.models.VODResponse;

/**
 * Holds the VOD item shown by VODDetailActivity and bound by VodDetailBinding.
 */
public class VodViewModel extends AndroidViewModel {

    public VodArgs repository;
    public MutableLiveData<VODResponse> response = new MutableLiveData<>();

    public VodViewModel(VodArgs repository, @NonNull Application application) {
        super(application);
        this.repository = repository;
    }

    public MutableLiveData<VODResponse> getResponse() {
        return response;
    }

    /**
     * This replaces the LiveData object itself; observers registered on the earlier one keep
     * watching it.
     */
    public void setResponse(MutableLiveData<VODResponse> response) {
        this.response = response;
    }
}
