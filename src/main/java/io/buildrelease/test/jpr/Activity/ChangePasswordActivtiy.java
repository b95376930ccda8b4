/*
 * Lets the user change their password. The three text fields are read and checked for being
 * non-empty, then packed into a ChangePassword model and sent with a Bearer token through the
 * shared request handler. fetchCallback shows progress when the request starts. On success it
 * shows a confirmation and then calls AmountFormatter.logout; on error it shows an error dialog.
 * onCreate must build apiService and bind the fields before submit can run, since changePassword
 * uses both.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import app.base.BaseActivity;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import app.util.AmountFormatter;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ChangePassword;

import retrofit2.Call;

public class ChangePasswordActivtiy extends BaseActivity {

    public String logTag = ChangePasswordActivtiy.class.getSimpleName();

    public EditText oldPassEdit,newPassEdit,confirmPassEdit;
    public ApiService apiService;


    public NetworkRequestHandler fetcher = new NetworkRequestHandler(this);

    /**
     * Shared callback for the change request; both outcomes hide the progress shown in onStart
     * before opening their dialog.
     */
    public ResponseCallback fetchCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            AmountFormatter.showProgress(ChangePasswordActivtiy.this);
        }

        @Override
        public void onSuccess(String response) {
            AmountFormatter.hideProgress();
            AmountFormatter.showSuccessDialog(ChangePasswordActivtiy.this, response, "Password Successfully changed");
            // Runs right after showSuccessDialog returns, on every success.
            AmountFormatter.logout(ChangePasswordActivtiy.this);

        }

        @Override
        public void onError(String error) {
            AmountFormatter.hideProgress();
            AmountFormatter.showErrorDialog(ChangePasswordActivtiy.this, error, "Password was not changed");

        }
    };


    public void changePassword()
    {

      // Nothing is sent unless validateInputs passes; it shows its own toast on failure, so this
      // method stays silent.
      if (validateInputs())
      {
          ChangePassword changePassword = new ChangePassword();
          changePassword.setOldPassword(oldPassEdit.getText().toString());
          changePassword.setPassword(newPassEdit.getText().toString());
          changePassword.setConfirmPassword(confirmPassEdit.getText().toString());

          // The token is read at send time and prefixed with "Bearer " for the authorization
          // argument.
          Call<JsonObject> call = apiService.changePassword("Bearer "+ AmountFormatter.getToken(this),changePassword);
          fetcher.enqueueRequest(call, fetchCallback);
      }

    }


    public void  initViews()
    {
        oldPassEdit=findViewById(R.id.et_oldpass);
        newPassEdit=findViewById(R.id.et_newpass);
        confirmPassEdit=findViewById(R.id.et_conpass);
    }


    public void submit(View v)
    {
        changePassword();
    }


    /**
     * Checks the fields in the order old, new, confirm and stops at the first empty one, so only
     * one toast shows per tap. Example: with old filled and new empty, it shows "Please enter the
     * new password" and returns false without ever checking confirm.
     */
    public boolean validateInputs()
    {
        if (!AmountFormatter.isNotEmpty(oldPassEdit.getText().toString()))
        {
            AmountFormatter.showToast(this,"Please enter the old password");
            return false;
        }
        else if (!AmountFormatter.isNotEmpty(newPassEdit.getText().toString()))
        {
            AmountFormatter.showToast(this,"Please enter the new password");
            return false;
        }

        else if (!AmountFormatter.isNotEmpty(confirmPassEdit.getText().toString()))
        {
            AmountFormatter.showToast(this,"Please enter the confirm password");
            return false;
        }

        else
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_activtiy);

        // Built before initViews and before any submit, because changePassword calls it directly.
        apiService= RetrofitClient.buildRetrofit().create(ApiService.class);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Change Password");
        }

initViews();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id)
        {
            // The up arrow enabled in onCreate closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
