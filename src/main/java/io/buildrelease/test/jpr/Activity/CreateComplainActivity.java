/*
 * Lets the user file a complaint by choosing a main category and a subcategory from two spinners
 * and entering remarks. onCreate binds the views, fills the STB and VC labels, attaches
 * ComplainCategorySelectListener and ComplainTypeSelectListener, and starts fetchMainCategories.
 * mainCategoryCallback fills the first spinner, and fetchSubCategories routes its response to
 * subCategoryCallback, which fills the second. submit reads selectedCategoryId and
 * selectedSubCategoryId as set by the listeners and posts the payload through submitCallback,
 * which closes the screen on success.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import app.util.AmountFormatter;

import app.ui.complain.ComplainCategorySelectListener;
import app.ui.complain.ComplainTypeSelectListener;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import app.base.BaseActivity;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ComplainMainCategory;
import io.buildrelease.test.jpr.model.ComplainSubCategory;
import io.buildrelease.test.jpr.model.CreateComplainPayload;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CreateComplainActivity extends BaseActivity {
    public final String tag = CreateComplainActivity.class.getSimpleName();
    public Spinner mainCategorySpinner, subCategorySpinner;
    public EditText remarksField;
    public NetworkRequestHandler apiHelper;
    /**
     * Holds the parsed categories in server order, and mainCategoryNames is rebuilt from it in the
     * same order, so spinner position i names mainCategories.get(i). For a response with
     * categories A and B, position 1 shows B's name and maps to B's Datum.
     */
    public List<ComplainMainCategory.Datum> mainCategories;
    public List<String> mainCategoryNames;
    /**
     * subCategories and subCategoryNames follow the same rule for the second spinner.
     */
    public List<ComplainSubCategory.Datum> subCategories;
    public List<String> subCategoryNames;
    public ApiService complainService;
    public TextView stbNumberView, vcNumberView;

    // Set by the spinner selection listeners
    public Integer selectedCategoryId, selectedSubCategoryId;

    public CreateComplainActivity() {
        apiHelper = new NetworkRequestHandler(this);
        mainCategories = new ArrayList<>();
        mainCategoryNames = new ArrayList<>();
        subCategories = new ArrayList<>();
        subCategoryNames = new ArrayList<>();
    }

    /**
     * Builds a fresh ArrayAdapter over the given list on each call, replacing whatever the spinner
     * showed before; items use the platform's simple spinner layouts.
     */
    public void populateMainCategorySpinner(List<String> categories) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(CreateComplainActivity.this,
                android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mainCategorySpinner.setAdapter(dataAdapter);
    }

    /**
     * Mirrors populateMainCategorySpinner for the second spinner, so each new subcategory response
     * replaces the old choices rather than adding to them.
     */
    public void populateSubCategorySpinner(List<String> subCategories) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(CreateComplainActivity.this,
                android.R.layout.simple_spinner_item, subCategories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subCategorySpinner.setAdapter(dataAdapter);
    }

    public void fetchMainCategories() {
        Call<JsonObject> call = complainService.getComplaintCategories("Bearer " + AmountFormatter.getToken(this));
        apiHelper.enqueueRequest(call, mainCategoryCallback);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_complain);
        complainService = RetrofitClient.buildRetrofit().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Create Complaint");
        }
        remarksField = findViewById(R.id.remarks);
        // The focus calls end with clearFocus, so the remarks field opens unfocused; onResume
        // clears it again whenever the screen returns.
        remarksField.setFocusable(true);
        remarksField.requestFocusFromTouch();
        remarksField.clearFocus();
        stbNumberView = findViewById(R.id.stb_no);
        vcNumberView = findViewById(R.id.tv_vc);
        subCategorySpinner = findViewById(R.id.subspinner);
        mainCategorySpinner = findViewById(R.id.mainspinner);
        // The STB and VC labels are filled once here and are not refreshed anywhere else in this
        // class.
        stbNumberView.setText(AmountFormatter.getStbNumber(this));
        vcNumberView.setText(AmountFormatter.getVcNumber(this));
        // Each listener receives this activity; selectedCategoryId and selectedSubCategoryId are
        // not assigned anywhere else in this class.
        subCategorySpinner.setOnItemSelectedListener(new ComplainTypeSelectListener(this));
        mainCategorySpinner.setOnItemSelectedListener(new ComplainCategorySelectListener(this));
        fetchMainCategories();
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

    @Override
    public void onResume() {
        super.onResume();
        remarksField.clearFocus();
    }

    /**
     * Only the remarks text is checked, and only after trimming, while the untrimmed text is what
     * gets sent. The two category ids go as they stand, so either is null if its listener has not
     * set it yet.
     */
    public void submit(View v) {
        if (!remarksField.getText().toString().trim().isEmpty()) {
            CreateComplainPayload createComplainPayload = new CreateComplainPayload();
            createComplainPayload.setCategoryId(selectedCategoryId);
            createComplainPayload.setSubcategoryId(selectedSubCategoryId);
            createComplainPayload.setOpeningRemark(remarksField.getText().toString());
            // The stored account id is a String parsed to int; text that is not a whole number
            // makes parseInt throw NumberFormatException.
            createComplainPayload.setAccountId(Integer.parseInt(AmountFormatter.getAccountId(this)));
            Call<JsonObject> call = complainService.createComplaint("Bearer " + AmountFormatter.getToken(this), createComplainPayload);
            apiHelper.enqueueRequest(call, submitCallback);
        } else {
            AmountFormatter.showMessage(this, "Please mention your remarks");
        }
    }

    public ResponseCallback submitCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String data) {
            AmountFormatter.dismissLoader();
            // finish runs right after the success message is requested, so the user returns to the
            // previous screen.
            AmountFormatter.showSuccessMessage(CreateComplainActivity.this, data, "Complain Submitted");
            finish();
        }

        @Override
        public void onError(String data) {
            AmountFormatter.dismissLoader();
            AmountFormatter.showErrorMessage(CreateComplainActivity.this, data, "Error! Try again later");
        }

        @Override
        public void onStart() {
            AmountFormatter.showLoader(CreateComplainActivity.this);
        }
    };


    public ResponseCallback mainCategoryCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String data) {
            AmountFormatter.dismissLoader();
            // Parses the raw JSON string and replaces both category lists in place before
            // rebuilding the spinner, so repeated responses do not accumulate.
            ComplainMainCategory mainCategory = new Gson().fromJson(data, ComplainMainCategory.class);
            mainCategories.clear();
            mainCategories.addAll(mainCategory.getData());
            mainCategoryNames.clear();
            for (ComplainMainCategory.Datum category : mainCategories) {
                mainCategoryNames.add(category.getName());
            }
            populateMainCategorySpinner(mainCategoryNames);
        }

        @Override
        public void onError(String data) {
            AmountFormatter.dismissLoader();
        }

        @Override
        public void onStart() {
            AmountFormatter.showLoader(CreateComplainActivity.this);
        }
    };

    /**
     * The id is passed through as a String, with the same "Bearer " token header as the other
     * requests.
     */
    public void fetchSubCategories(String id) {
        Call<JsonObject> call = complainService.getComplaintSubcategories("Bearer " + AmountFormatter.getToken(this), id);
        apiHelper.enqueueRequest(call, subCategoryCallback);
    }

    /**
     * Unlike the other two callbacks, this one neither shows nor dismisses the loader, and on
     * error the subcategory spinner keeps its previous choices.
     */
    public ResponseCallback subCategoryCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String data) {
            ComplainSubCategory subCategory = new Gson().fromJson(data, ComplainSubCategory.class);
            subCategories.clear();
            subCategories.addAll(subCategory.getData());
            subCategoryNames.clear();
            for (ComplainSubCategory.Datum category : subCategories) {
                subCategoryNames.add(category.getName());
            }
            populateSubCategorySpinner(subCategoryNames);

        }

        @Override
        public void onError(String data) {

        }

        @Override
        public void onStart() {

        }
    };
}
