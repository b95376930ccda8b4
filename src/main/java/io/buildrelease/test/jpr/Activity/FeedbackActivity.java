/*
 * Collects text feedback and a 0 to 10 rating and posts them to the server. onCreate builds
 * feedbackService, then initViews binds the views and fills the user's email and name from the
 * "PREF" preferences, and setupSeekBar mirrors the bar's value into ratingView. submit calls
 * sendFeedback, which checks the form with validateFeedback, builds a FeedbackPayload from the
 * text and from ratingView's text, and hands the call to feedbackCallback, which closes the screen
 * on success.
 */
package io.buildrelease.test.jpr.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import app.util.AmountFormatter;

import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import app.base.BaseActivity;

import app.toast.ToastHelper;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.FeedbackPayload;

import retrofit2.Call;

public class FeedbackActivity extends BaseActivity {
    public String tag = FeedbackActivity.class.getSimpleName();
    public NetworkRequestHandler apiHelper;
    public ApiService feedbackService;
    /**
     * ratingView doubles as the rating store: sendFeedback reads the number back from its text
     * rather than from the SeekBar.
     */
    public TextView emailView, usernameView, ratingView;
    public EditText feedbackEditText;
    public SeekBar ratingSeekBar;

    public FeedbackActivity() {
        apiHelper = new NetworkRequestHandler(this);
    }

    public void initViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Feedback");
        }
        ratingSeekBar = findViewById(R.id.seekBar);
        usernameView = findViewById(R.id.tv_username);
        emailView = findViewById(R.id.tv_email);
        feedbackEditText = findViewById(R.id.tv_feeback);
        feedbackEditText.clearFocus();
        ratingView = findViewById(R.id.tv_rate);
        // initViews runs before setupSeekBar attaches the listener, so this setProgress does not
        // write to ratingView, which keeps its layout text until the bar is first moved.
        ratingSeekBar.setProgress(0);
        ratingSeekBar.setMax(10);
        // A missing key yields null, which setText shows as empty.
        emailView.setText(getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("EMAIL", null));
        usernameView.setText(getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("USERNAME", null));
    }

    public void sendFeedback() {
        if (validateFeedback()) {
            FeedbackPayload payload = new FeedbackPayload();
            payload.setReply(feedbackEditText.getText().toString());
            payload.setDevicetype("android");
            // The text comes from onProgressChanged, which writes the bar's int as decimal digits,
            // so a bar at 7 gives "7" and a rating of 7.
            payload.setRating(Integer.parseInt(ratingView.getText().toString()));
            Call<JsonObject> call = feedbackService.sendFeedback("Bearer " + AmountFormatter.getToken(this), payload);
            apiHelper.enqueueRequest(call, feedbackCallback);
        }
    }

    public ResponseCallback feedbackCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String data) {
            AmountFormatter.dismissLoader();
            // Shows a success toast and closes the screen; the response body in data is not read.
            ToastHelper.makeSuccessToast(FeedbackActivity.this, "Feedback sent", Toast.LENGTH_SHORT, true).show();
            finish();

        }

        @Override
        public void onError(String data) {
            AmountFormatter.dismissLoader();
            AmountFormatter.showErrorMessage(FeedbackActivity.this, data, "Error! Try Again Later");
        }

        @Override
        public void onStart() {
            AmountFormatter.showLoader(FeedbackActivity.this);
        }
    };

    public void setupSeekBar() {
        ratingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Appending "" turns the progress int into text; with the max set to 10 the value
                // runs from 0 to 10.
                ratingView.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Checks the trimmed feedback text first, then the rating text, and shows a message only for
     * the first empty one; returns true only when both are non-empty.
     */
    public boolean validateFeedback() {
        if (AmountFormatter.isNotEmpty(feedbackEditText.getText().toString().trim())) {
            if (AmountFormatter.isNotEmpty(ratingView.getText().toString().trim())) {
                return true;
            } else {
                AmountFormatter.showMessage(this, "Please select  a rating");
            }
        } else {
            AmountFormatter.showMessage(this, "Please enter the feedback");
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        feedbackService = RetrofitClient.buildRetrofit().create(ApiService.class);
        initViews();
        setupSeekBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The View argument is not read; the method only forwards to sendFeedback.
     */
    public void submit(View v) {
        sendFeedback();
    }
}
