/*
 * Gson maps each bouquet of the account into a Datum with its name, numeric status, readable
 * labels and deactivation date. Callers walk getData() and read the getters, none of which convert
 * or check values.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response body for the account's bouquets (active packages and My Plans).
 */
public class ActiveBasePlan {

    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("name")
        @Expose
        public String name;
        /**
         * A primitive int, so a missing status key reads as 0 and cannot be told apart from a real
         * status of 0.
         */
        @SerializedName("status")
        @Expose
        public int status;
        @SerializedName("status_lbl")
        @Expose
        public String statusLbl;
        /**
         * Kept as the raw string from the reply; no date parsing happens here.
         */
        @SerializedName("deactivation_date")
        @Expose
        public String deactivationDate;
        @SerializedName("boxtype_lbl")
        @Expose
        public String boxtypeLbl;
        @SerializedName("type_lbl")
        @Expose
        public String typeLbl;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusLbl() {
            return statusLbl;
        }

        public String getDeactivationDate() {
            return deactivationDate;
        }

        public String getBoxtypeLbl() {
            return boxtypeLbl;
        }

        public String getTypeLbl() {
            return typeLbl;
        }
    }
}
