/*
 * Gson maps each renewable bouquet into a Datum with id, name, labels and a list of Rate entries,
 * each holding one amount; AddonResponse.Datum borrows the Rate type so both serialize alike.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response body for the renewable bouquet list; its Datum is also the cart item.
 */
public class RenewPlanReponse {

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
         * May hold several rates, or be null when the key is missing; getRate() returns this same
         * list, so callers see and can change it.
         */
        @SerializedName("rate")
        @Expose
        public List<Rate> rate = null;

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

        public List<Rate> getRate() {
            return rate;
        }
    }

    public static class Rate {

        /**
         * A primitive double, so a rate entry without amount reads as 0.0.
         */
        @SerializedName("amount")
        @Expose
        public double amount;

        public double getAmount() {
            return amount;
        }
    }
}
