/*
 * Each add-on bouquet becomes a Datum holding its id, name, type and box-type labels and a list of
 * rates; callers read the first four through getters.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response body for the add-on bouquet list. A Datum is written back to JSON for the cart,
 * which reads it as RenewPlanReponse.Datum, so both use the same keys.
 */
public class AddonResponse {

    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("type_lbl")
        @Expose
        public String typeLbl;
        @SerializedName("boxtype_lbl")
        @Expose
        public String boxtypeLbl;
        /**
         * Reuses RenewPlanReponse.Rate rather than a type of its own, so a Datum written back to
         * JSON carries rate[].amount in exactly the shape the cart parses; it is read through the
         * public field.
         */
        @SerializedName("rate")
        @Expose
        public List<RenewPlanReponse.Rate> rate = null;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTypeLbl() {
            return typeLbl;
        }

        public String getBoxtypeLbl() {
            return boxtypeLbl;
        }
    }
}
