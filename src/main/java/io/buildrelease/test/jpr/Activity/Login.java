/*
 * Presents a login screen that prefills its two fields from values saved earlier, checks that both
 * are non-empty, posts them as a JSON body and, on success, stores the returned account details in
 * the "PREF" shared preferences before opening the TV main screen. The login handler runs
 * validateInput and then submitLogin. submitLogin hands the Retrofit call to requestHelper, which
 * reports back through loginListener's onStart, onSuccess or onError. The api field is only built
 * in onCreate, so it must run before any submit.
 */
package io.buildrelease.test.jpr.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.AmountFormatter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.base.BaseActivity;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.LoginResponse;

import retrofit2.Call;

public class Login extends BaseActivity {
    public ApiService api;
    public EditText usernameField;
    public EditText passwordField;
    public String tag = Login.class.getSimpleName();

    public NetworkRequestHandler requestHelper = new NetworkRequestHandler(this);

    public void submitLogin() {
        io.buildrelease.test.jpr.model.Login.LoginForm form = new io.buildrelease.test.jpr.model.Login.LoginForm();
        form.setUsername(usernameField.getText().toString().trim());
        form.setPassword(passwordField.getText().toString().trim());
        io.buildrelease.test.jpr.model.Login login = new io.buildrelease.test.jpr.model.Login();
        login.setLoginForm(form);
        // The Login wrapper is turned into a JSON string with Gson and parsed back into a
        // JsonObject because api.login takes a JsonObject. The LoginForm nested inside Login
        // therefore decides the shape of the request body.
        Call<JsonObject> call = api.login(new JsonParser().parse(new Gson().toJson(login)).getAsJsonObject());
        requestHelper.enqueueRequest(call, loginListener);

    }

    /**
     * Finishing after the start removes this activity from the back stack, so Back from the
     * recovery screen does not land here again.
     */
    public void forgot(View view) {
        startActivity(new Intent(Login.this, ForgotPassword.class));
        finish();
    }

    /**
     * Trims both fields and checks the username before the password. Only the first empty field
     * gets a toast, so with both blank only "Please enter the username" is shown and false is
     * returned.
     */
    public boolean validateInput() {
        if (AmountFormatter.isNotEmpty(usernameField.getText().toString().trim())) {
            if (AmountFormatter.isNotEmpty(passwordField.getText().toString().trim())) return true;
            else
                Toast.makeText(Login.this, "Please enter the password", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(Login.this, "Please enter the username", Toast.LENGTH_SHORT).show();
        return false;
    }

    public void gotToSignup(View view) {
        startActivity(new Intent(Login.this, SignupActivity.class));
        finish();
    }

    public void login(View view) {
        if (validateInput()) submitLogin();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        api = RetrofitClient.buildRetrofit().create(ApiService.class);
        usernameField = findViewById(R.id.tv_username);
        passwordField = findViewById(R.id.tv_password);
        // Whether a saved password exists decides the prefill. When it does, both username and
        // password are restored; otherwise both fields are cleared.
        if (AmountFormatter.getPassword(this) != null) {
            usernameField.setText(AmountFormatter.getUsername(this));
            passwordField.setText(AmountFormatter.getPassword(this));
        } else {
            usernameField.setText("");
            passwordField.setText("");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Login");
            getSupportActionBar().hide();
        }

    }

    /**
     * The progress shown in onStart is hidden as the first step of both onSuccess and onError, so
     * either outcome closes it.
     */
    public ResponseCallback loginListener = new ResponseCallback() {

        @Override
        public void onStart() {
            AmountFormatter.showProgress(Login.this);
        }

        @Override
        public void onSuccess(String response) {
            AmountFormatter.hideProgress();
            String message = "onFetchComplete: " + response;
            AmountFormatter.showSuccess(Login.this, "", "Logged In Successfully");
            // The raw response string is parsed into LoginResponse. The username, access token and
            // subscriber id are each written to "PREF" with a separate edit committed
            // asynchronously by apply, and the email goes through AmountFormatter.saveEmail.
            LoginResponse loginResponse = new Gson().fromJson(response, LoginResponse.class);
            Login.this.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putString("USERNAME", loginResponse.getData().getUsername()).apply();
            // The password is not kept on the device.
            Login.this.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().remove("password").apply();
            AmountFormatter.saveEmail(Login.this, loginResponse.getData().getEmail());
            Login.this.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putString("AUTH", loginResponse.getData().getAccessToken()).apply();
            Login.this.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putString("SUB_ID", loginResponse.getData().getSubscriberId()).apply();
            // finish after starting the main screen drops the login screen, so Back from there
            // does not return to it.
            startActivity(new Intent(Login.this, io.buildrelease.test.livetv.activities.main_activity.MainActivity.class));
            finish();
        }

        @Override
        public void onError(String error) {
            AmountFormatter.hideProgress();
            String message = "onFetchFailure: " + error;
            AmountFormatter.showError(Login.this, error, "Something went wrong, Please try  sometime  later");
        }

    };

}
