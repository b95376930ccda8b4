/*
 * Creates an account in two steps: getOtp checks the mobile and STB fields and requests an OTP for
 * them, then signup checks all five fields and submits them. Each request goes through presenter
 * with its own callback; each callback shows progress on start and hides it on either outcome. A
 * successful signup opens Login and finishes this screen, while a failure only shows a message, so
 * the user can correct the fields and retry. bindViews runs in onCreate, before any click handler
 * reads the inputs.
 */
package io.buildrelease.test.jpr.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.util.AmountFormatter;

import com.google.gson.JsonObject;

import app.base.BaseActivity;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.OTPPayload;
import io.buildrelease.test.jpr.model.SignUpPayload;

import java.util.Objects;

import retrofit2.Call;

public class SignupActivity extends BaseActivity {
    public EditText mobileInput, stbInput, otpInput, passwordInput, confirmInput;
    public ApiService apiService;
    public String tag = SignupActivity.class.getSimpleName();
    public NetworkRequestHandler presenter = new NetworkRequestHandler(this);

    public void bindViews() {
        mobileInput = findViewById(R.id.tv_mobile);
        stbInput = findViewById(R.id.tv_stb);
        otpInput = findViewById(R.id.tv_otp);
        passwordInput = findViewById(R.id.tv_password);
        confirmInput = findViewById(R.id.tv_confirm);
    }

    /**
     * Each outcome passes the raw reply text and a fixed sentence to AmountFormatter's message
     * call; the form is left as typed so the user can go on to enter the OTP.
     */
    public ResponseCallback otpCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String result) {
            AmountFormatter.hideProgress();
            AmountFormatter.showSuccessMessage(SignupActivity.this, result, "OTP is sent to the registered mobile");
        }

        @Override
        public void onError(String errorMessage) {
            AmountFormatter.hideProgress();
            AmountFormatter.showErrorMessage(SignupActivity.this, errorMessage, "Something went wrong, Please try  sometime  later");
        }

        @Override
        public void onStart() {
            AmountFormatter.showProgress(SignupActivity.this);
        }
    };
    public ResponseCallback signupCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String result) {
            AmountFormatter.hideProgress();
            AmountFormatter.showSuccessMessage(SignupActivity.this, result, "Account Created Successfully");
            startActivity(new Intent(SignupActivity.this, Login.class));
            // Finishing keeps back from Login from returning to the filled-in form.
            finish();

        }

        @Override
        public void onError(String errorMessage) {
            AmountFormatter.hideProgress();
            AmountFormatter.showErrorMessage(SignupActivity.this, errorMessage, "Account was not created");
        }

        @Override
        public void onStart() {
            AmountFormatter.showProgress(SignupActivity.this);
        }
    };

    public void requestOtp() {
        OTPPayload payload = new OTPPayload();
        // The OTP request and submitSignup both send trimmed values.
        payload.setAccountDetail(stbInput.getText().toString().trim());
        payload.setCustomerDetail(mobileInput.getText().toString().trim());
        Call<JsonObject> otpRequest = apiService.sendOtp(payload);
        presenter.enqueueRequest(otpRequest, otpCallback);
    }

    /**
     * Click handler: the OTP is requested only when both identity fields are filled.
     */
    public void getOtp(View view) {
        if (validateOtpForm())
            requestOtp();
    }

    public void gotToLogin(View view) {
        startActivity(new Intent(SignupActivity.this, Login.class));
        finish();
    }

    public void submitSignup() {
        SignUpPayload signUpPayload = new SignUpPayload();
        signUpPayload.setAccountDetail(stbInput.getText().toString().trim());
        signUpPayload.setCustomerDetail(mobileInput.getText().toString().trim());
        // The OTP and password are sent untrimmed, unlike the STB and mobile values.
        signUpPayload.setOtp(otpInput.getText().toString());
        signUpPayload.setPassword(passwordInput.getText().toString());
        Call<JsonObject> request = apiService.signUp(signUpPayload);
        presenter.enqueueRequest(request, signupCallback);
    }

    /**
     * Checks the fields in screen order and shows one message for the first that is empty after
     * trimming; with mobile filled and STB blank, only the STB message appears. The password match
     * compares the untrimmed texts, so "abc " and "abc" count as different.
     */
    public boolean validateSignupForm() {
        if (AmountFormatter.isNotEmpty(mobileInput.getText().toString().trim())) {
            if (AmountFormatter.isNotEmpty(stbInput.getText().toString().trim())) {
                if (AmountFormatter.isNotEmpty(otpInput.getText().toString().trim())) {
                    if (AmountFormatter.isNotEmpty(passwordInput.getText().toString().trim())) {
                        if (AmountFormatter.isNotEmpty(confirmInput.getText().toString().trim())) {
                            if (confirmInput.getText().toString().equals(passwordInput.getText().toString())) {
                                return true;
                            } else
                                AmountFormatter.showMessage(SignupActivity.this, "Password and Confirm Password dont match");
                        } else
                            AmountFormatter.showMessage(SignupActivity.this, "Please enter the Confirm Password");
                    } else
                        AmountFormatter.showMessage(SignupActivity.this, "Please enter the Password");
                } else
                    AmountFormatter.showMessage(SignupActivity.this, "Please enter the OTP");
            } else
                AmountFormatter.showMessage(SignupActivity.this, "Please enter the STB Number");
        } else
            AmountFormatter.showMessage(SignupActivity.this, "Please enter the Customer Id / Mobile");

        return false;
    }

    /**
     * Runs the first two checks of validateSignupForm, with the same messages.
     */
    public boolean validateOtpForm() {
        if (AmountFormatter.isNotEmpty(mobileInput.getText().toString().trim())) {
            if (AmountFormatter.isNotEmpty(stbInput.getText().toString().trim())) {
                return true;
            } else
                AmountFormatter.showMessage(SignupActivity.this, "Please enter the STB Number");
        } else
            AmountFormatter.showMessage(SignupActivity.this, "Please enter the Customer Id / Mobile");
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitClient.buildRetrofit().create(ApiService.class);
        setContentView(R.layout.activity_signup);
        // requireNonNull throws if the theme gives this activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Sign Up");
        bindViews();
    }

    public void signup(View view) {
        if (validateSignupForm()) {
            submitSignup();
        }
    }
}
