/*
 * Fetches the signed-in subscriber's profile when the screen opens and fills eight text views with
 * it. onCreate builds the Retrofit API, binds the views in initViews, then calls fetchProfile,
 * which sends the saved auth token and subscriber id. The reply reaches listener, which parses it
 * into ProfileData and calls populateProfile. Views are bound before the request goes out so they
 * exist when the reply arrives.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import app.util.AmountFormatter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.base.BaseActivity;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ProfileData;

import retrofit2.Call;

public class ProfileActivity extends BaseActivity {
    public TextView nameView, customerIdView, genderView, emailView, mobileView, addressView, birthdateView, formNoView;
    public String tag = ProfileActivity.class.getSimpleName();
    public NetworkRequestHandler requestHelper = new NetworkRequestHandler(this);
    public ApiService api;

    /**
     * onError only hides the progress, so a failed fetch leaves the layout's own text in place and
     * shows no message.
     */
    public ResponseCallback listener = new ResponseCallback() {

        @Override
        public void onStart() {
            AmountFormatter.showProgress(ProfileActivity.this);
        }

        @Override
        public void onSuccess(String response) {
            AmountFormatter.hideProgress();
            String message = "onFetchComplete: " + response;
            ProfileData data = new Gson().fromJson(response, ProfileData.class);
            populateProfile(data);
            String mobileMessage = "onFetchComplete: " + data.getData().getProfile().getMobileNo();
        }

        @Override
        public void onError(String error) {
            AmountFormatter.hideProgress();

        }

    };

    /**
     * The email is set only when it is non-null, keeping the layout text otherwise; every other
     * field is set unconditionally. Appending "" turns form number and customer id into strings,
     * so setText gets text whatever type the getters return, since an int passed directly would be
     * read as a resource id.
     */
    public final void populateProfile(ProfileData data) {

        if (data.getData().getProfile().getEmail() != null)
            emailView.setText(data.getData().getProfile().getEmail());

        nameView.setText(data.getData().getProfile().getName());
        formNoView.setText(data.getData().getProfile().getFormno() + "");
        customerIdView.setText(data.getData().getProfile().getCustomerId() + "");
        // Shows the street address and pincode joined by one space, for example "12 Main Road
        // 400001".
        addressView.setText(data.getData().getProfile().getBillingAddress().getAddr() + " " + data.getData().getProfile().getBillingAddress().getPincode());
        mobileView.setText(data.getData().getProfile().getMobileNo());
        genderView.setText(data.getData().getProfile().getGender());
        birthdateView.setText(data.getData().getProfile().getDob());


    }

    public void initViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My Profile");
        }
        nameView = findViewById(R.id.tv_name);
        customerIdView = findViewById(R.id.tv_customer_id);
        genderView = findViewById(R.id.tv_Gender);
        emailView = findViewById(R.id.tv_email);
        mobileView = findViewById(R.id.tv_mobile);
        addressView = findViewById(R.id.tv_address);
        birthdateView = findViewById(R.id.tv_birthdate);
        formNoView = findViewById(R.id.tv_formno);


    }

    public void fetchProfile() {
        // The Authorization value is "Bearer " followed by the saved token, sent with the saved
        // subscriber id.
        Call<JsonObject> call = api.getSubscriberProfile("Bearer " + AmountFormatter.getAuthToken(this), AmountFormatter.getSubscriberId(this));
        requestHelper.enqueueRequest(call, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        api = RetrofitClient.buildRetrofit().create(ApiService.class);
        initViews();
        fetchProfile();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
