/*
 * Callers set both strings and Gson sends them as account_detail and customer_detail; either one
 * left unset is null and, under Gson's default settings, dropped from the body.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the send-otp request: STB number and customer id or mobile.
 */
public class OTPPayload {

    @SerializedName("account_detail")
    @Expose
    public String accountDetail;
    @SerializedName("customer_detail")
    @Expose
    public String customerDetail;

    public void setAccountDetail(String accountDetail) {
        this.accountDetail = accountDetail;
    }

    public void setCustomerDetail(String customerDetail) {
        this.customerDetail = customerDetail;
    }
}
