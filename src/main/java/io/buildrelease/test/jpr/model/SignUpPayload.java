/*
 * Shares account_detail and customer_detail with OTPPayload and adds otp and password. Callers
 * fill the fields through the setters and Gson writes the snake_case keys, leaving out any null
 * field under its default settings.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the sign-up and forget-password requests.
 */
public class SignUpPayload {

    @SerializedName("account_detail")
    @Expose
    public String accountDetail;
    @SerializedName("customer_detail")
    @Expose
    public String customerDetail;
    @SerializedName("otp")
    @Expose
    public String otp;
    @SerializedName("password")
    @Expose
    public String password;

    public void setAccountDetail(String accountDetail) {
        this.accountDetail = accountDetail;
    }

    public void setCustomerDetail(String customerDetail) {
        this.customerDetail = customerDetail;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
