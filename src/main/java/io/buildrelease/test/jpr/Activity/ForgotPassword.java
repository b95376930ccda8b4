/*
 * Resets a forgotten password in two steps from one form. getOtp checks the mobile and STB fields
 * with validateOtpRequest and sends them through requestOtp, and otpCallback only reports the
 * result, leaving the user on the form to type the OTP. newpass checks all five fields with
 * validateResetForm and sends resetPassword's payload; resetPasswordCallback opens Login and
 * closes this screen on success. Neither request carries a "Bearer " token header, unlike the
 * requests on the other screens.
 */
package io.buildrelease.test.jpr.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import app.util.AmountFormatter;

import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import app.base.BaseActivity;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.OTPPayload;
import io.buildrelease.test.jpr.model.SignUpPayload;

import java.util.Objects;

import retrofit2.Call;

public class ForgotPassword extends BaseActivity {
    /**
     * All five fields are bound in initViews, which onCreate calls after setContentView; they stay
     * null until then.
     */
    public EditText mobileField, stbField, otpField, passwordField, confirmPasswordField;
    public NetworkRequestHandler apiHelper;
    public ApiService otpService;
    public String tag = ForgotPassword.class.getSimpleName();

    public ForgotPassword() {
        apiHelper = new NetworkRequestHandler(this);
    }

    public void initViews() {
        mobileField = findViewById(R.id.tv_mobile);
        stbField = findViewById(R.id.tv_stb);
        otpField = findViewById(R.id.tv_otp);
        passwordField = findViewById(R.id.tv_password);
        confirmPasswordField = findViewById(R.id.tv_confirm);
    }

    public void requestOtp() {
        OTPPayload otpPayload = new OTPPayload();
        // Both values are trimmed before sending, while resetPassword sends the same fields
        // untrimmed.
        otpPayload.setAccountDetail(stbField.getText().toString().trim());
        otpPayload.setCustomerDetail(mobileField.getText().toString().trim());
        Call<JsonObject> call = otpService.sendOtp(otpPayload);
        apiHelper.enqueueRequest(call, otpCallback);
    }

    public void getOtp(View v) {
        if (validateOtpRequest()) {
            requestOtp();
        }
    }

    /**
     * Leaves for Login and finishes this activity; nothing typed on the form is kept.
     */
    public void gotToLogin(View v) {
        startActivity(new Intent(this, Login.class));
        finish();
    }

    /**
     * onStart shows the loader that both onSuccess and onError dismiss.
     */
    public ResponseCallback otpCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String data) {
            AmountFormatter.dismissLoader();
            AmountFormatter.showSuccessMessage(ForgotPassword.this, data, "OTP is sent to the registered mobile");
        }

        @Override
        public void onError(String data) {
            AmountFormatter.dismissLoader();
            AmountFormatter.showErrorMessage(ForgotPassword.this, data, "Something went wrong, Please try  sometime  later");
        }

        @Override
        public void onStart() {
            AmountFormatter.showLoader(ForgotPassword.this);
        }
    };

    public void resetPassword() {
        SignUpPayload signUpPayload = new SignUpPayload();
        // Values go as typed, without trimming; only passwordField is sent, and
        // confirmPasswordField serves only the match check in validateResetForm.
        signUpPayload.setAccountDetail(stbField.getText().toString());
        signUpPayload.setCustomerDetail(mobileField.getText().toString());
        signUpPayload.setOtp(otpField.getText().toString());
        signUpPayload.setPassword(passwordField.getText().toString());
        Call<JsonObject> call = otpService.forgetPassword(signUpPayload);
        apiHelper.enqueueRequest(call, resetPasswordCallback);
    }

    public ResponseCallback resetPasswordCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String data) {
            AmountFormatter.dismissLoader();
            AmountFormatter.showSuccessMessage(ForgotPassword.this, data, "Password Successfully changed");
            // Opens Login and finishes this activity, so going back does not return to the reset
            // form.
            startActivity(new Intent(ForgotPassword.this, Login.class));
            finish();
        }

        @Override
        public void onError(String data) {
            AmountFormatter.dismissLoader();
            AmountFormatter.showErrorMessage(ForgotPassword.this, data, "Password was not changed");
        }

        @Override
        public void onStart() {
            AmountFormatter.showLoader(ForgotPassword.this);
        }
    };

    /**
     * Checks fields in form order and stops at the first problem, showing one message for it.
     * Emptiness is tested on trimmed text, but the match test compares the raw text, so "abc " and
     * "abc" pass the empty checks yet fail the match and show the mismatch message.
     */
    public boolean validateResetForm() {
        if (AmountFormatter.isNotEmpty(mobileField.getText().toString().trim())) {
            if (AmountFormatter.isNotEmpty(stbField.getText().toString().trim())) {
                if (AmountFormatter.isNotEmpty(otpField.getText().toString().trim())) {
                    if (AmountFormatter.isNotEmpty(passwordField.getText().toString().trim())) {
                        if (AmountFormatter.isNotEmpty(confirmPasswordField.getText().toString().trim())) {
                            if (confirmPasswordField.getText().toString().equals(passwordField.getText().toString())) {
                                return true;
                            } else {
                                AmountFormatter.showMessage(this, "Password and Confirm Password dont match");
                            }
                        } else {
                            AmountFormatter.showMessage(this, "Please enter the Confirm Password");
                        }
                    } else {
                        AmountFormatter.showMessage(this, "Please enter the Password");
                    }
                } else {
                    AmountFormatter.showMessage(this, "Please enter the OTP");
                }
            } else {
                AmountFormatter.showMessage(this, "Please enter the STB Number");
            }
        } else {
            AmountFormatter.showMessage(this, "Please enter the Customer Id / Mobile");
        }
        return false;
    }

    /**
     * Requires only the mobile and STB fields, the two values requestOtp sends; the OTP and
     * password fields are not looked at.
     */
    public boolean validateOtpRequest() {
        if (AmountFormatter.isNotEmpty(mobileField.getText().toString().trim())) {
            if (AmountFormatter.isNotEmpty(stbField.getText().toString().trim())) {
                return true;
            } else {
                AmountFormatter.showMessage(this, "Please enter the STB Number");
            }
        } else {
            AmountFormatter.showMessage(this, "Please enter the Customer Id / Mobile");
        }
        return false;
    }

    /**
     * The View argument is not read; a rejected form sends nothing.
     */
    public void newpass(View v) {
        if (validateResetForm()) {
            resetPassword();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        otpService = RetrofitClient.buildRetrofit().create(ApiService.class);
        setContentView(R.layout.activity_forgot_password);
        // requireNonNull throws NullPointerException when there is no action bar, whereas the
        // other screens skip the title in that case.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Forgot Password");
        initViews();
    }


}
