/*
 * Callers fill the five fields through the setters and Gson writes them under the snake_case keys;
 * the ids travel as strings while action is a number.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for changing the account's base plan.
 */
public class ChangeBasePlanBody {

    @SerializedName("account_id")
    @Expose
    public String accountId;
    /**
     * Boxed, so an action never set stays null and, under Gson's default settings, the action key
     * is left out of the body.
     */
    @SerializedName("action")
    @Expose
    public Integer action;
    @SerializedName("remark")
    @Expose
    public String remark;
    @SerializedName("rperiod_id")
    @Expose
    public String rperiodId;
    @SerializedName("bouque_id")
    @Expose
    public String bouqueId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRperiodId(String rperiodId) {
        this.rperiodId = rperiodId;
    }

    public void setBouqueId(String bouqueId) {
        this.bouqueId = bouqueId;
    }
}
