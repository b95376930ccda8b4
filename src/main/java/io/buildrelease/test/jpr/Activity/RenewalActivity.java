/*
 * Lists renewable plans for the stored account and lets the user narrow them by type chip or by
 * search text. The user can select some or all of them and send the choice to CartSummaryActivity.
 * onCreate builds the API service, initViews wires the views, then fetchRenewals sends the
 * request; fetchCallback fills allRenewals, copies it into filteredRenewals and builds one chip
 * per plan type. The adapter was built on filteredRenewals, so every change mutates that list in
 * place and then notifies the adapter. The selection lives in the adapter's selectedIds, which
 * proceed, the select-all box and the proceed button all read.
 */
package io.buildrelease.test.jpr.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AmountFormatter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.adapter.RenewPlanAdapter;
import app.base.BaseActivity;
import app.callback.ListConsumer;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.RenewPlanReponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RenewalActivity extends BaseActivity implements ListConsumer {
    public final String tag = RenewalActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public RenewPlanAdapter adapter;
    public ApiService apiService;
    public TextView stbText, vcNumberText;
    public NetworkRequestHandler presenter = new NetworkRequestHandler(this);
    /**
     * allRenewals holds the last fetched plans and is never changed by filtering; filteredRenewals
     * is the adapter's backing list, so code clears and refills it instead of assigning a new
     * list.
     */
    public List<RenewPlanReponse.Datum> allRenewals = new ArrayList<>(), filteredRenewals = new ArrayList<>();
    /**
     * Distinct plan type labels in the order they were first seen; code only appends to it.
     */
    public List<String> typeLabels = new ArrayList<>();
    public Button proceedButton;
    public SearchView searchView;
    public ChipGroup filterChipGroup;
    /**
     * onStart shows progress and both outcomes hide it; on error the lists keep what they held,
     * which is nothing on the first load.
     */
    public ResponseCallback fetchCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String result) {
            AmountFormatter.hideProgress();

            RenewPlanReponse response = new Gson().fromJson(result, RenewPlanReponse.class);
            List<RenewPlanReponse.Datum> temp = new ArrayList<>();
            temp.clear();
            temp.addAll(response.getData());
            // Replaces any earlier contents with the reply's plans, in the order the reply gives
            // them.
            allRenewals.clear();
            for (RenewPlanReponse.Datum c : temp) {
                allRenewals.add(c);
            }

            // Resetting the filtered list to every plan drops any chip filter; the select-all box
            // appears only when there is at least one plan.
            filteredRenewals.clear();
            filteredRenewals.addAll(allRenewals);
            if(filteredRenewals.size()>0)
                selectAllCheckBox.setVisibility(View.VISIBLE);
            else
                selectAllCheckBox.setVisibility(View.GONE);
            // collectTypeLabels also builds the chips, so the chips appear only once data has
            // arrived.
            collectTypeLabels();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String errorMessage) {
            AmountFormatter.hideProgress();
        }

        @Override
        public void onStart() {
            AmountFormatter.showProgress(RenewalActivity.this);
        }
    };

    @Override
    public void onSelectionChanged(List<String> selectedIds) {
        // The proceed button shows for one or more selected ids and hides at zero; selectAll and
        // clearSelection report here through the adapter's listener.
        if (selectedIds.size() > 0) {
            proceedButton.setVisibility(View.VISIBLE);
        } else {
            proceedButton.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds filteredRenewals from allRenewals, keeping plans whose type label matches while
     * ignoring case; the tag "all" in any case restores every plan, so a type label spelled "All"
     * also shows everything. For example, with plan types Basic, Addon, Basic, tapping Basic keeps
     * the first and third plans. The selection is left as it was.
     */
    public void filterByType(String typeLabel) {
        filteredRenewals.clear();
        if (typeLabel.equalsIgnoreCase("all")) {
            filteredRenewals.addAll(allRenewals);
        } else {
            for (RenewPlanReponse.Datum plan : allRenewals) {
                if (plan.getTypeLbl().equalsIgnoreCase(typeLabel)) {
                    filteredRenewals.add(plan);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public CheckBox selectAllCheckBox;

    /**
     * Must run before fetchRenewals, because fetchCallback uses adapter and selectAllCheckBox; the
     * adapter gets filteredRenewals and this activity as its ListConsumer argument.
     */
    public void initViews() {
        selectAllCheckBox = findViewById(R.id.selectallcheckbox);
        setupSelectAllListener();
        filterChipGroup = findViewById(R.id.filter_chipgroup);
        searchView = (SearchView) findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typed text goes to the adapter's own Filter rather than to filterByType;
                // returning false leaves default handling to the SearchView.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        // Expands the search field at once, then drops focus so the field is open but unfocused
        // when the screen appears.
        searchView.setIconified(false);
        searchView.clearFocus();
        proceedButton = findViewById(R.id.btn_proceed);
        // Stays hidden until onSelectionChanged reports at least one selected id.
        proceedButton.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new RenewPlanAdapter(this, filteredRenewals, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        stbText = findViewById(R.id.tv_stb);
        stbText.setText(AmountFormatter.getStbNumber(this));
        vcNumberText = findViewById(R.id.tv_vcnumber);
        vcNumberText.setText(AmountFormatter.getVcNumber(this));
        TextView basename = findViewById(R.id.tv_basename);
    }

    /**
     * Adds each plan's type label not seen yet, so plans typed Basic, Addon, Basic give [Basic,
     * Addon], then builds the chips from that list.
     */
    public void collectTypeLabels() {
        for (RenewPlanReponse.Datum plan : allRenewals) {
            if (!typeLabels.contains(plan.getTypeLbl()))
                typeLabels.add(plan.getTypeLbl());
        }
        buildFilterChips();
    }

    public void fetchRenewals() {
        // Sends the stored token as a Bearer credential together with the stored account id;
        // fetchCallback receives the reply.
        Call<JsonObject> renewableRequest = apiService.getBouquetList("Bearer " + AmountFormatter.getToken(this), AmountFormatter.getAccountId(this));
        presenter.enqueueRequest(renewableRequest, fetchCallback);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal);
        // The API service has to exist before fetchRenewals runs at the end of onCreate.
        apiService = RetrofitClient.buildRetrofit().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Renewal");
        }

        initViews();
        fetchRenewals();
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


    @Override
    public void onResume() {
        super.onResume();
        // Drops search focus again each time the screen comes back to the front.
        searchView.clearFocus();
    }


    /**
     * Takes a View, as android:onClick handlers do. Joins the adapter's selected ids with "-" in
     * the order selectedIds yields them, so "12" then "7" give "12-7" and a lone "12" stays "12".
     * The matching plans come from allRenewals, not the filtered list, so a plan selected and then
     * hidden by a chip is still sent.
     */
    public void proceed(View view) {
        RenewPlanAdapter selectionAdapter = adapter;
        List<RenewPlanReponse.Datum> renewals = allRenewals;
        // Selected ids joined with "-"
        String selectedIds = null;
        for (String selectedId : selectionAdapter.selectedIds) {
            if (selectedIds != null) {
                selectedIds = selectedIds + "-" + selectedId;
                continue;
            }
            selectedIds = selectedId;
        }
        List<RenewPlanReponse.Datum> selectedItems = new ArrayList<>();
        for (RenewPlanReponse.Datum plan : renewals) {
            // Ids are compared as strings, the same form selectAll stores them in.
            if (selectionAdapter.selectedIds.contains("" + plan.getId())) {
                selectedItems.add(plan);
            }
        }
        // The chosen plans go to the cart as a JSON array, alongside the joined id string.
        String selection = new Gson().toJson(selectedItems).trim();
        // With nothing selected the id string stays null and a toast appears instead of the cart.
        if (selectedIds != null && !selectedIds.isEmpty()) {
            Intent intent = new Intent(selectionAdapter.context, CartSummaryActivity.class);
            intent.putExtra("data", selectedIds);
            intent.putExtra("addon", true);
            intent.putExtra("selection", selection);
            intent.putExtra("type", "renewal");
            selectionAdapter.context.startActivity(intent);
        } else {
            Toast.makeText(selectionAdapter.context, "Please select a option to proceed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing without an adapter or while the filtered list is empty; otherwise it empties
     * the selection, redraws and reports the empty list so the proceed button hides.
     */
    public void clearSelection() {
        if (adapter != null) {
            if (filteredRenewals.size() > 0) {
                adapter.selectedIds.clear();
                adapter.notifyDataSetChanged();
                adapter.listener.onSelectionChanged(adapter.selectedIds);
            }
        }
    }

    /**
     * Clears first, then adds the string id of every plan in the adapter's originalItems, so the
     * result is exactly that set whatever was selected before. Like clearSelection, it does
     * nothing while the filtered list is empty.
     */
    public void selectAll() {
        if (adapter != null) {
            if (filteredRenewals.size() > 0) {
                adapter.selectedIds.clear();
                for (RenewPlanReponse.Datum plan : adapter.originalItems) {
                    adapter.selectedIds.add(plan.getId() + "");
                }
                adapter.listener.onSelectionChanged(adapter.selectedIds);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Checking the box selects all and unchecking it clears; resetSelectAll detaches this listener
     * so it can uncheck the box without clearing.
     */
    public void setupSelectAllListener() {
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectAll();
                } else {
                    clearSelection();
                }
            }
        });
    }

    /**
     * Adds an All chip tagged "all", then one chip per entry in typeLabels; a click on any chip
     * passes its tag to filterByType. Single selection keeps at most one chip checked.
     */
    public void buildFilterChips() {
        ContextThemeWrapper context = new ContextThemeWrapper(this, R.style.CustomChipChoice);
        filterChipGroup.setChipSpacing(20);
        filterChipGroup.setSingleSelection(true);

        Chip chip = new Chip(context);
        chip.setTag("all");
        chip.setChipStrokeColorResource(R.color.colorPrimary);
        chip.setChipStrokeWidth(0.5f);
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(this, R.color.background_color_chip_state_list));
        chip.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_chip_state_list));
        chip.setCheckable(true);
        chip.setText("  All   ");
        chip.setClickable(true);

        chip.setOnClickListener(view -> {
            filterByType(view.getTag().toString());
        });
        filterChipGroup.addView(chip);

        for (String label : typeLabels) {
            Chip typeChip = new Chip(context);
            typeChip.setTag(label);
            typeChip.setCheckable(true);
            typeChip.setText(label);
            typeChip.setClickable(true);
            typeChip.setChipStrokeColorResource(R.color.colorPrimary);
            typeChip.setChipStrokeWidth(0.5f);
            typeChip.setChipBackgroundColor(ContextCompat.getColorStateList(this, R.color.background_color_chip_state_list));
            typeChip.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_chip_state_list));
            typeChip.setOnClickListener(view -> {
                filterByType(view.getTag().toString());
            });
            filterChipGroup.addView(typeChip);

        }
    }

    /**
     * Unchecks the select-all box without touching the selection. The listener is removed first,
     * because otherwise setChecked(false) would call clearSelection, and it is attached again
     * afterwards. A null or unchecked box is left alone.
     */
    public void resetSelectAll() {
        if (selectAllCheckBox != null) {
            if (selectAllCheckBox.isChecked()) {
                removeSelectAllListener();
                selectAllCheckBox.setChecked(false);
                setupSelectAllListener();
            }
        }
    }

    public void removeSelectAllListener() {
        selectAllCheckBox.setOnCheckedChangeListener(null);
    }
}
