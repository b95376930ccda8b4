/*
 * Acts as a startup gate: after one second it checks for a stored token and subscriber id, and
 * with both present it asks the server for the subscriber profile. onSuccess does not read the
 * reply; success alone opens MainActivity and finishes the splash. A missing credential, or any
 * failure reported to onError, goes to AmountFormatter.handleMissingSession.
 */
package io.buildrelease.test.jpr.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.util.AmountFormatter;

import com.google.gson.JsonObject;

import app.base.BaseActivity;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;

import retrofit2.Call;

public class SplashActivity extends BaseActivity {
    public String tag = SplashActivity.class.getSimpleName();
    public NetworkRequestHandler presenter = new NetworkRequestHandler(this);
    public ApiService apiService;
    public ResponseCallback fetchCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String result) {
            AmountFormatter.hideProgress();
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }

        @Override
        public void onError(String errorMessage) {
            // A 401 has already opened Login; any other error opens it here.
            AmountFormatter.hideProgress();
            // The isFinishing check keeps a splash that is already closing from acting again.
            if (!isFinishing()) AmountFormatter.handleMissingSession(SplashActivity.this);
        }

        @Override
        public void onStart() {
            AmountFormatter.showProgress(SplashActivity.this);
        }
    };


    public void verifySession() {
        Call<JsonObject> profileRequest = apiService.getSubscriberProfile("Bearer "+ AmountFormatter.getToken(SplashActivity.this), AmountFormatter.getSubscriberId(SplashActivity.this));
        presenter.enqueueRequest(profileRequest, fetchCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        apiService = RetrofitClient.buildRetrofit().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // A Handler built with no looper argument posts to the current thread's looper, here the
        // main thread, so the check runs on the UI thread after 1000 ms.
        new Handler().postDelayed(() -> {

            if (AmountFormatter.getToken(SplashActivity.this) != null && AmountFormatter.getSubscriberId(SplashActivity.this) != null) {
                verifySession();
            } else {
                AmountFormatter.handleMissingSession(SplashActivity.this);
            }
        }, 1000L);
    }
}
