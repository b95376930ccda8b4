/*
 * Shows a list of FAQ entries fetched from the server in a vertical RecyclerView. onCreate
 * inflates the layout, builds faqService, creates faqAdapter in setupRecyclerView and then calls
 * fetchFaqs, whose response reaches faqCallback. That callback refills faqs in place and notifies
 * the adapter, so setupRecyclerView has to run before the request is sent.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import app.util.AmountFormatter;

import app.adapter.FaqListAdapter;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import app.base.BaseActivity;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.FAQResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FAQActivity extends BaseActivity {
    public final String tag = FAQActivity.class.getSimpleName();
    public NetworkRequestHandler apiHelper;
    public ApiService faqService;

    public FaqListAdapter faqAdapter;
    public RecyclerView recyclerView;
    /**
     * Created empty in the constructor and refilled with clear and addAll rather than reassigned,
     * keeping it the same object passed to FaqListAdapter.
     */
    public List<FAQResponse.Datum> faqs;

    public FAQActivity() {
        apiHelper = new NetworkRequestHandler(this);
        faqs = new ArrayList<>();
    }

    /**
     * Relies on setContentView having inflated activity_faq; before that, findViewById finds no
     * recyclerView.
     */
    public void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        faqAdapter = new FaqListAdapter(this, faqs);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(faqAdapter);
    }

    public void fetchFaqs() {
        // Sends the stored token as a "Bearer " header; faqService is null until onCreate builds
        // it.
        Call<JsonObject> call = faqService.getFaqs("Bearer " + AmountFormatter.getToken(this));
        apiHelper.enqueueRequest(call, faqCallback);
    }

    public ResponseCallback faqCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String data) {
            // The loader shown in onStart is dismissed on both paths; on error the old list is
            // left on screen.
            AmountFormatter.dismissLoader();
            FAQResponse faqResponse = new Gson().fromJson(data, FAQResponse.class);
            faqs.clear();
            faqs.addAll(faqResponse.getData());
            faqAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String data) {
            AmountFormatter.dismissLoader();
        }

        @Override
        public void onStart() {
            if (FAQActivity.this != null) {
                AmountFormatter.showLoader(FAQActivity.this);
            }

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        faqService = RetrofitClient.buildRetrofit().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("FAQ's");
        }
        setupRecyclerView();
        fetchFaqs();
    }

    /**
     * The home item is the up arrow enabled in onCreate and closes this screen; any other item
     * goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

}
