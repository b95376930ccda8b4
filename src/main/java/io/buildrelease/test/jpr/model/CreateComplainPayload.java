/*
 * Carries the fields sent to open a request, which Gson writes under account_id, category_id,
 * opening_remark and subcategory_id; with Gson's defaults any field still null is left out of the
 * output.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateComplainPayload {

    /**
     * An Integer here, though ComplainHistoryList reads account_id back as a String.
     */
    @SerializedName("account_id")
    @Expose
    public Integer accountId;
    @SerializedName("category_id")
    @Expose
    public Integer categoryId;
    @SerializedName("opening_remark")
    @Expose
    public String openingRemark;
    @SerializedName("subcategory_id")
    @Expose
    public Integer subcategoryId;

    public Integer getAccountId() {
        return accountId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getOpeningRemark() {
        return openingRemark;
    }

    public Integer getSubcategoryId() {
        return subcategoryId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setOpeningRemark(String openingRemark) {
        this.openingRemark = openingRemark;
    }

    public void setSubcategoryId(Integer subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

}
