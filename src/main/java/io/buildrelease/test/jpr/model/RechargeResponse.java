/*
 * Gson maps the quote into one Data object whose rp0 list holds the offered periods. Each Rp0
 * carries a string id, a name, and the mrp and ncf_mrp tax and price figures. Callers read
 * getData().getRp0() and take the amounts from the getters.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response body for the recharge periods quoted for a set of bouquets.
 */
public class RechargeResponse {

    @SerializedName("data")
    @Expose
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("rp0")
        @Expose
        public List<Rp0> rp0 = null;

        public List<Rp0> getRp0() {
            return rp0;
        }

        public static class Rp0 {

            @SerializedName("id")
            @Expose
            public String id;
            @SerializedName("name")
            @Expose
            public String name;
            /**
             * The two tax values are primitive doubles and read as 0.0 when absent, while the
             * three price values below are boxed and read as null.
             */
            @SerializedName("mrp_tax")
            @Expose
            public double mrpTax;
            @SerializedName("ncf_mrp_tax")
            @Expose
            public double ncfMrpTax;
            /**
             * Unboxing any of the three boxed Double values when its key was missing throws
             * NullPointerException, so check for null before adding them up.
             */
            @SerializedName("mrp_amount")
            @Expose
            public Double mrpAmount;
            @SerializedName("mrp_price")
            @Expose
            public Double mrpPrice;
            @SerializedName("ncf_mrp_price")
            @Expose
            public Double ncfMrpPrice;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getMrpTax() {
                return mrpTax;
            }

            public double getNcfMrpTax() {
                return ncfMrpTax;
            }

            public Double getMrpAmount() {
                return mrpAmount;
            }

            public Double getMrpPrice() {
                return mrpPrice;
            }

            public Double getNcfMrpPrice() {
                return ncfMrpPrice;
            }
        }
    }
}
