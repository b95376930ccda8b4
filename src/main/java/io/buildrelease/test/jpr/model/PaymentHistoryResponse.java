/*
 * Gson maps each transaction into a Data entry whose Java names copy the JSON keys, underscores
 * included. Callers read the type label, transaction id, remark, amount and smart card label
 * through the getters, and the list is null when the page has no data key.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of subscriber transactions.
 */
public class PaymentHistoryResponse {

    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("type_lbl")
        @Expose
        public String type_lbl;
        @SerializedName("subs_tran_id")
        @Expose
        public String subs_tran_id;
        @SerializedName("remark")
        @Expose
        public String remark;
        /**
         * A primitive double, so a missing amount reads as 0.0, the same as a real zero; any
         * rounding for display is left to the reader.
         */
        @SerializedName("total_amount")
        @Expose
        public double total_amount;
        @SerializedName("smartcardno_lbl")
        @Expose
        public String smartcardno_lbl;

        public String getType_lbl() {
            return type_lbl;
        }

        public String getSubs_tran_id() {
            return subs_tran_id;
        }

        public String getRemark() {
            return remark;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public String getSmartcardno_lbl() {
            return smartcardno_lbl;
        }
    }
}
