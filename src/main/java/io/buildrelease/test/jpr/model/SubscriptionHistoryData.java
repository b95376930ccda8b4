/*
 * Gson maps each bouquet into a Datum with name, activation and deactivation dates, two labels and
 * a nested AmountCharged object. Callers read getAmountCharged().getAmount(), checking each level
 * for null.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the account bouquets with the amount charged for each.
 */
public class SubscriptionHistoryData {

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
         * Both dates stay raw strings; ordering or comparing them is left to the reader.
         */
        @SerializedName("activation_date")
        @Expose
        public String activationDate;
        @SerializedName("deactivation_date")
        @Expose
        public String deactivationDate;
        @SerializedName("boxtype_lbl")
        @Expose
        public String boxtypeLbl;
        @SerializedName("type_lbl")
        @Expose
        public String typeLbl;
        /**
         * An object wrapping the amount, not a bare number, so a reply that sends a plain number
         * here fails to parse.
         */
        @SerializedName("amount_charged")
        @Expose
        public AmountCharged amountCharged;

        public String getName() {
            return name;
        }

        public String getActivationDate() {
            return activationDate;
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

        public AmountCharged getAmountCharged() {
            return amountCharged;
        }
    }

    public static class AmountCharged {
        /**
         * Held as a String, so callers must parse it before doing arithmetic; Gson also accepts a
         * JSON number here and keeps it as text.
         */
        @SerializedName("amount")
        @Expose
        public String amount;

        public String getAmount() {
            return amount;
        }
    }
}
