/*
 * Shows the account's current base plan and a searchable list of base plans it can switch to.
 * onCreate sets up the views, filling the STB and VC numbers from stored values, and then requests
 * the active plan. If that response has at least one entry, the first one fills the name,
 * deactivation date and status, and only then are the new plans requested. With no active plan, an
 * info toast appears and the list stays empty. Both requests show progress on start, hide it when
 * they finish, and report failures through showError.
 */
package io.buildrelease.test.jpr.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AmountFormatter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.adapter.BasePlanChangeAdapter;
import app.base.BaseActivity;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import app.toast.ToastHelper;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ActiveBasePlan;
import io.buildrelease.test.jpr.model.NewBasePlain;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Activity class for displaying the active base plan and the new base plans it can be changed to.
 */
public class ChangeBasePlanActivity extends BaseActivity {

    // Constants
    public final String tag = ChangeBasePlanActivity.class.getSimpleName();

    /**
     * Assigned in onCreate before fetchActivePlan runs.
     */
    public ApiService apiService;
    public NetworkRequestHandler requestManager = new NetworkRequestHandler(this);

    // UI Components
    public TextView statusText;
    public TextView planNameText;
    public TextView vcNumberText;
    public TextView deactivationDateText;
    public TextView stbText;
    public SearchView searchView;
    public RecyclerView recyclerView;
    /**
     * Bound to the plans list, which newPlansCallback fills in place.
     */
    public BasePlanChangeAdapter adapter;

    // Data
    public List<NewBasePlain.Datum> plans = new ArrayList<>();


    /**
     * Initiates the activities views binding, the recyclerview and searchview.
     */
    public void setupViews() {
        deactivationDateText = (TextView) findViewById(R.id.tv_deactivationDate);
        planNameText = (TextView) findViewById(R.id.tv_basename);
        stbText = (TextView) findViewById(R.id.tv_stb);
        // The STB and VC numbers come from stored values, not from the plan response.
        stbText.setText(AmountFormatter.getStbNumber(this));
        searchView = (SearchView) findViewById(R.id.searchView);
        vcNumberText = (TextView) findViewById(R.id.tv_vcnumber);
        vcNumberText.setText(AmountFormatter.getVcNumber(this));
        statusText = (TextView) findViewById(R.id.tv_baseplan_status);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters the list on each keystroke through the adapter's filter.
                adapter.getFilter().filter(s);
                return false;
            }
        });
        // Expanded, but with focus cleared so it does not grab input when the screen opens.
        searchView.setIconified(false);
        searchView.clearFocus();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new BasePlanChangeAdapter(this, plans);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


    }


    /* ---------------------------------- API callers ---------------------------------- */

    /**
     * Retrieves the active base plan for the current account.
     */
    public void fetchActivePlan() {

        Call<JsonObject> call = apiService.getActivePackages(

                "Bearer " + AmountFormatter.getToken(this), AmountFormatter.getAccountId(this));
        requestManager.enqueueRequest(call, activePlanCallback);
    }

    /**
     * Retrieves a list of new base plans the current account can change to.
     */
    public void fetchNewPlans() {

        // Brand and operator come from the "PREF" preferences and are null if they were never
        // stored.
        Call<JsonObject> call = apiService.getBouquetListWithTax(
                "Bearer " + AmountFormatter.getToken(this), AmountFormatter.getAccountId(this),
                getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("BRAND_ID", null),
                getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("OPERATOR", null));
        requestManager.enqueueRequest(call, newPlansCallback);
    }

    /* ---------------------------------- Callback ---------------------------------- */


    public ResponseCallback activePlanCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            AmountFormatter.showProgress(ChangeBasePlanActivity.this);
        }

        @Override
        public void onSuccess(String responseString) {
            AmountFormatter.hideProgress();
            ActiveBasePlan plan = new Gson().fromJson(responseString, ActiveBasePlan.class);
            // Only the first entry is shown; with two active entries, the second is ignored.
            if (plan.getData().size() > 0) {
                deactivationDateText.setText(AmountFormatter.formatDate(plan.getData().get(0).getDeactivationDate()));
                planNameText.setText(plan.getData().get(0).getName());
                statusText.setText(plan.getData().get(0).getStatusLbl());
                // The value returned by statusColor is used as a color resource id for the status
                // text.
                statusText.setTextColor(getResources().getColor(AmountFormatter.statusColor(plan.getData().get(0).getStatusLbl())));
                // Chained here so the new plans are requested only after an active plan has been
                // found.
                fetchNewPlans();
            } else {
                // No further request is made in this case, so the plan list stays empty.
                ToastHelper.makeInfoToast(ChangeBasePlanActivity.this, "No current base plan to renew", Toast.LENGTH_SHORT, true).show();

            }

        }

        @Override
        public void onError(String errorString) {
            AmountFormatter.hideProgress();
            AmountFormatter.showError(ChangeBasePlanActivity.this, errorString, "Something went wrong... Try Again");
        }
    };

    public ResponseCallback newPlansCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            AmountFormatter.showProgress(ChangeBasePlanActivity.this);
        }

        @Override
        public void onSuccess(String responseString) {
            AmountFormatter.hideProgress();
            NewBasePlain np = new Gson().fromJson(responseString, NewBasePlain.class);
            // Appends without clearing, growing the shared list the adapter displays.
            plans.addAll(np.getData());
            adapter.notifyDataSetChanged();


        }

        @Override
        public void onError(String errorString) {
            AmountFormatter.hideProgress();
            AmountFormatter.showError(ChangeBasePlanActivity.this, errorString, "Something went wrong... Try Again");

        }
    };


    /* ---------------------------------- System Administration ---------------------------------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_base_plan);
        // Created before setupViews and fetchActivePlan, since the fetch depends on it.
        apiService = RetrofitClient.buildRetrofit().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Change Base Plan");
        }
        setupViews();
        fetchActivePlan();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
