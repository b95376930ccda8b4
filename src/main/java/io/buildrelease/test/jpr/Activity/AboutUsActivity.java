/*
 * Shows a scrolling list of "about us" entries fetched from the server. onCreate builds the API
 * service, binds the RecyclerView to the shared items list, and then enqueues the request. On
 * success, the callback refills that same list in place and notifies the adapter. A progress
 * indicator is shown when the request starts and hidden on either success or error.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.adapter.AboutUsAdapter;
import app.base.BaseActivity;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import app.util.AmountFormatter;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.AboutUsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AboutUsActivity extends BaseActivity {

    // Constants
    public final String tag = AboutUsActivity.class.getSimpleName();

    /**
     * Stays null until onCreate creates it, so fetchAboutUs must not run before that assignment.
     */
    public ApiService apiService;
    public NetworkRequestHandler requestManager = new NetworkRequestHandler(this);

    // UI Components
    public RecyclerView recyclerView;
    public AboutUsAdapter adapter;

    // Data
    public List<AboutUsResponse.Datum> items = new ArrayList<>();


    /* ---------------------------------- View Set-up ---------------------------------- */

    /**
     * Initiates the recyclerview with the adapter and layout manager.
     */
    public void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The adapter keeps this exact items instance, so the callback must change the list in
        // place rather than replace it, or the view would never see new data.
        adapter = new AboutUsAdapter(this, items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }


    /* ---------------------------------- API callers ---------------------------------- */

    /**
     * Retrieves a list of all about us items.
     */
    public void fetchAboutUs() {

        // The stored token is sent with a "Bearer " prefix as the authorization value.
        Call<JsonObject> call = apiService.getAboutUs("Bearer " + AmountFormatter.getToken(this));

        requestManager.enqueueRequest(call, responseCallback);

    }


    /* ---------------------------------- Callback ---------------------------------- */


    public ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            if(AboutUsActivity.this != null)
            AmountFormatter.showProgress(AboutUsActivity.this);
        }

        @Override
        public void onSuccess(String responseString) {
            AmountFormatter.hideProgress();
            AboutUsResponse response = new Gson().fromJson(responseString, AboutUsResponse.class);
            // Clearing before addAll makes a repeated fetch replace the rows instead of appending
            // duplicates.
            items.clear();
            items.addAll(response.getData());
            adapter.notifyDataSetChanged();

        }

        @Override
        public void onError(String errorString) {
            AmountFormatter.hideProgress();
        }
    };


    /* ---------------------------------- System Administration ---------------------------------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must run before fetchAboutUs at the end of onCreate, which dereferences apiService.
        apiService = RetrofitClient.buildRetrofit().create(ApiService.class);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("About Us");
        }
        // The adapter has to exist before the request is enqueued, because onSuccess calls
        // adapter.notifyDataSetChanged.
        setupRecyclerView();
        fetchAboutUs();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow closes this screen and returns to the previous one.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
