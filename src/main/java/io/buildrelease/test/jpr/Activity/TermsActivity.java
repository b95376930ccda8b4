/*
 * onCreate builds the API service, wires the list to the terms field through TermsAdapter, and
 * only then requests the terms, so the adapter exists before any reply arrives. fetchCallback
 * replaces the contents of that same list and notifies the adapter. On error it only hides
 * progress and leaves the list as it was. The up arrow finishes the screen.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AmountFormatter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.adapter.TermsAdapter;
import app.base.BaseActivity;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.TermsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Terms screen. It fetches the terms list with the stored token and shows it through TermsAdapter.
 */
public class TermsActivity extends BaseActivity {
    public final String tag = TermsActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public TermsAdapter adapter;
    public ApiService apiService;
    public NetworkRequestHandler presenter = new NetworkRequestHandler(this);
    /**
     * The adapter also holds this list, so it is refilled in place; assigning a new list would
     * leave the adapter showing the old one.
     */
    public List<TermsResponse.Datum> terms = new ArrayList<>();
    public ResponseCallback fetchCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String result) {
            AmountFormatter.hideProgress();
            TermsResponse termsResponse = new Gson().fromJson(result, TermsResponse.class);
            terms.clear();
            // Clearing first means a second successful reply replaces the terms rather than
            // appending to them.
            terms.addAll(termsResponse.getData());
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String errorMessage) {
            AmountFormatter.hideProgress();
        }

        @Override
        public void onStart() {
            AmountFormatter.showProgress(TermsActivity.this);
        }
    };


    public void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new TermsAdapter(this, terms);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }

    public void fetchTerms() {
        // Unlike the renewal request, only the Bearer token is sent, with no account id.
        Call<JsonObject> call = apiService.getTerms("Bearer " + AmountFormatter.getToken(TermsActivity.this));
        presenter.enqueueRequest(call, fetchCallback);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        apiService = RetrofitClient.buildRetrofit().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Terms & Condition");
        }

        initViews();
        fetchTerms();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
