/*
 * Lists addon packages from the server, lets the user narrow them by type chips and search text,
 * and sends the chosen packages to the cart summary screen. After the fetch succeeds, every addon
 * is stored in addons and copied into filteredAddons, which the adapter shows. The distinct type
 * labels are then gathered and turned into one chip each, plus an "All" chip. A chip click
 * rebuilds filteredAddons from addons, while search text goes to the adapter's own filter. The
 * adapter reports selection changes through onSelectionChanged, which shows or hides the proceed
 * button, and proceed packs the selected ids and items into intent extras.
 */
package io.buildrelease.test.jpr.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.adapter.AddonAdapter;
import app.base.BaseActivity;
import app.callback.ListCallback;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import app.util.AmountFormatter;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.AddonResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Activity class for listing addon packages, filterable by type and search text.
 */
public class AddonListActivity extends BaseActivity implements ListCallback {

    // Constants
    public final String tag = AddonListActivity.class.getSimpleName();

    /**
     * Assigned in onCreate before fetchAddons runs.
     */
    public ApiService apiService;
    public NetworkRequestHandler requestManager = new NetworkRequestHandler(this);

    // UI Components
    public RecyclerView recyclerView;
    public AddonAdapter adapter;
    public ChipGroup chipGroup;
    public SearchView searchView;
    public Button proceedButton;

    // Data
    public List<AddonResponse.Datum> addons = new ArrayList<>();
    /**
     * The same instance is handed to the adapter in setupViews, so it is always cleared and
     * refilled in place.
     */
    public List<AddonResponse.Datum> filteredAddons = new ArrayList<>();
    /**
     * Holds distinct type labels in the order they are first seen; each becomes one chip.
     */
    public List<String> typeLabels = new ArrayList<>();

    /**
     * The adapter calls this because the activity is passed to it as its ListCallback. For
     * example, an empty list hides the button and one selected id shows it.
     */
    @Override
    public void onSelectionChanged(List<String> selectedList) {

        if (selectedList.size() > 0) {
            proceedButton.setVisibility(View.VISIBLE);
        } else {
            proceedButton.setVisibility(View.GONE);
        }
    }


    /* ---------------------------------- View Populating ---------------------------------- */

    /**
     * Filters the addons based on the type selected in the ChipGroup.
     *
     * @param type String with addon type name
     */
    public void filterByType(String type) {
        filteredAddons.clear();
        // "all" matches the tag of the All chip, and the match ignores case. Other types also
        // compare without case, so "Premium" keeps items labelled "premium".
        if (type.equalsIgnoreCase("all")) {
            filteredAddons.addAll(addons);
        } else {
            for (AddonResponse.Datum item : addons) {
                if (item.getTypeLbl().equalsIgnoreCase(type)) {
                    filteredAddons.add(item);
                }
            }
        }
        // Needed because the adapter reads filteredAddons directly and would otherwise keep
        // drawing the old rows.
        adapter.notifyDataSetChanged();
    }


    /**
     * Initiates the addon list recycler view and searchview.
     */
    public void setupViews() {
        chipGroup = (ChipGroup) findViewById(R.id.filter_chipgroup);
        searchView = (SearchView) findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Search runs on every keystroke through the adapter's filter, separately from the
                // chip filtering of filteredAddons.
                adapter.getFilter().filter(s);
                return false;
            }
        });
        // Expands the search field, and clearFocus then keeps it from holding input focus when the
        // screen opens.
        searchView.setIconified(false);
        searchView.clearFocus();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The third argument is this activity as ListCallback, which routes selection changes to
        // onSelectionChanged.
        adapter = new AddonAdapter(this, filteredAddons, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


    /**
     * Processes the list of all addons to generate list of the unique type labels.
     */
    public void collectTypeLabels() {
        // Builds the arraylist of unique type names.
        for (AddonResponse.Datum addon : addons) {
            // Skips labels already present; labels Base, Addon, Base give [Base, Addon].
            if (!typeLabels.contains(addon.getTypeLbl())) {
                typeLabels.add(addon.getTypeLbl());
            }
        }
        // Runs after the labels are collected, so each label gets exactly one chip.
        buildChips();
    }


    /* ---------------------------------- API callers ---------------------------------- */

    /**
     * Retrieves a list of all addon packages.
     */
    public void fetchAddons() {
        // The brand id comes from the "PREF" preferences and is null if it was never stored.
        Call<JsonObject> call = apiService.getBouquetListNotFiltered(
                "Bearer " + AmountFormatter.getToken(this), AmountFormatter.getAccountId(this),
                getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("BRAND_ID", null));
        requestManager.enqueueRequest(call, responseCallback);
    }

    /* ---------------------------------- Callback ---------------------------------- */


    public ResponseCallback responseCallback = new ResponseCallback() {

        @Override
        public void onStart() {
            AmountFormatter.showProgress(AddonListActivity.this);
        }

        @Override
        public void onSuccess(String responseString) {
            AmountFormatter.hideProgress();
            AddonResponse response = new Gson().fromJson(responseString, AddonResponse.class);
            // New results are appended to whatever addons already holds.
            addons.addAll(response.getData());
            filteredAddons.clear();
            // Resets the visible list to the full set, which matches the unfiltered "All" view.
            filteredAddons.addAll(addons);
            // Must come after addons is filled, since the labels and chips are derived from it.
            collectTypeLabels();
            adapter.notifyDataSetChanged();

        }

        @Override
        public void onError(String errorString) {
            AmountFormatter.hideProgress();
        }
    };

    /* ---------------------------------- ChipGroup ---------------------------------- */

    /**
     * Generates the chips for the ChipGroup based on the unique type labels of the addons.
     */
    public void buildChips() {
        // Chips created with this wrapper pick up the CustomChipChoice style.
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.CustomChipChoice);
        chipGroup.setChipSpacing(20);
        // Single selection keeps at most one type chip checked at a time.
        chipGroup.setSingleSelection(true);
        Chip chip = new Chip(ctw);
        // The tag carries the filter key that onClick passes to filterByType; "all" restores the
        // full list.
        chip.setTag("all");
        chip.setChipStrokeColorResource(R.color.colorPrimary);
        chip.setChipStrokeWidth(0.5f);
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(this, R.color.background_color_chip_state_list));
        chip.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_chip_state_list));
        chip.setCheckable(true);
        chip.setText("  All   ");
        chip.setClickable(true);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterByType(view.getTag().toString());
            }
        });
        chipGroup.addView(chip);
        // Creates chips using the unique type labels of the addons.
        for (String name : typeLabels) {
            Chip typeChip = new Chip(ctw);
            // The label is the tag, so clicking this chip filters to items with that label.
            typeChip.setTag(name);
            typeChip.setCheckable(true);
            typeChip.setText(name);
            typeChip.setClickable(true);
            typeChip.setChipStrokeColorResource(R.color.colorPrimary);
            typeChip.setChipStrokeWidth(0.5f);
            typeChip.setChipBackgroundColor(ContextCompat.getColorStateList(this, R.color.background_color_chip_state_list));
            typeChip.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_chip_state_list));
            typeChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterByType(view.getTag().toString());
                }
            });
            chipGroup.addView(typeChip);
        }

    }


    /* ---------------------------------- System Administration ---------------------------------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addon_list);
        proceedButton = (Button) findViewById(R.id.btn_proceed);
        proceedButton.setVisibility(View.GONE);
        apiService = RetrofitClient.buildRetrofit().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Addon List");
        }
        setupViews();
        fetchAddons();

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
     * Works as a click handler, taking the clicked View as its only parameter.
     */
    public void proceed(View view) {

        // Joins the selected ids with "-".
        String selectedData = null;
        // Selected ids "12" and "7" join as "12-7". With nothing selected, selectedData stays
        // null.
        for (String s : adapter.selectedIds)
            if (selectedData != null)
                selectedData = selectedData + "-" + s;
            else
                selectedData = s;

        Gson gson = new Gson();
        List<AddonResponse.Datum> filteredList = new ArrayList();
        // Scans addons rather than filteredAddons, so a selected item hidden by the current filter
        // is still sent. Ids are compared in string form.
        for (AddonResponse.Datum c : addons)
            if (adapter.selectedIds.contains("" + c.getId()))
                filteredList.add(c);
        // Serialises the matching items to a JSON array, which CartSummaryActivity reads back from
        // the "selection" extra.
        String selection = gson.toJson(filteredList).trim();

        // Uses the context given to the adapter in setupViews, which is this activity.
        Intent nextIntent = new Intent(adapter.context, CartSummaryActivity.class);
        nextIntent.putExtra("data", selectedData);
        nextIntent.putExtra("addon", true);
        nextIntent.putExtra("type", "addon");
        nextIntent.putExtra("selection", selection);
        adapter.context.startActivity(nextIntent);
    }
}
