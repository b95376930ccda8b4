/*
 * The account id is passed to the constructor and Gson writes it under account_id; a null id is
 * kept and, by Gson default, omitted from the body.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the recharge-period quote.
 */
public class RechargePayload {

    @SerializedName("account_id")
    @Expose
    public String accountId;

    public RechargePayload(String accountId) {
        this.accountId = accountId;
    }
}
