/*
 * Gson maps the subscriber profile reply into a Data holding one Profile and a list of accounts.
 * Profile nests the billing address and the sub-location details with the operator id, and each
 * Account carries its ids, card and box numbers, status, outstanding balance and deactivation
 * date. Callers walk getData(), then getProfile() or getAccounts(), and any level can be null.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for v1/subscriber/profile/{id}: data.profile and data.accounts[].
 */
public class ProfileData {

    /**
     * Has no getter and reads as false when the key is missing.
     */
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("data")
    @Expose
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("profile")
        @Expose
        public Profile profile;
        /**
         * Unlike the other lists in these models it has no null initializer, but it is still null
         * when the key is missing, because a reference field defaults to null in Java.
         */
        @SerializedName("accounts")
        @Expose
        public List<Account> accounts;

        public Profile getProfile() {
            return profile;
        }

        public List<Account> getAccounts() {
            return accounts;
        }
    }

    public static class Profile {

        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("email")
        @Expose
        public String email;
        /**
         * Held as text, so leading zeros or a plus sign survive as sent.
         */
        @SerializedName("mobile_no")
        @Expose
        public String mobileNo;
        @SerializedName("formno")
        @Expose
        public String formno;
        @SerializedName("customer_id")
        @Expose
        public String customerId;
        @SerializedName("gender")
        @Expose
        public String gender;
        /**
         * The date of birth stays in whatever string form the server sends; nothing here parses
         * it.
         */
        @SerializedName("dob")
        @Expose
        public String dob;
        /**
         * Null when billing_address is missing, so reaching addr or pincode needs a check here
         * first.
         */
        @SerializedName("billing_address")
        @Expose
        public BillingAddress billingAddress;
        @SerializedName("sublocation_details")
        @Expose
        public SublocationDetails sublocationDetails;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getFormno() {
            return formno;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getGender() {
            return gender;
        }

        public String getDob() {
            return dob;
        }

        public BillingAddress getBillingAddress() {
            return billingAddress;
        }

        public SublocationDetails getSublocationDetails() {
            return sublocationDetails;
        }
    }

    public static class BillingAddress {

        @SerializedName("addr")
        @Expose
        public String addr;
        @SerializedName("pincode")
        @Expose
        public String pincode;

        public String getAddr() {
            return addr;
        }

        public String getPincode() {
            return pincode;
        }
    }

    public static class SublocationDetails {

        @SerializedName("operator_id")
        @Expose
        public String operatorId;

        public String getOperatorId() {
            return operatorId;
        }
    }

    public static class Account {

        /**
         * Every account field is a string except outstanding, so ids and numbers are compared as
         * text.
         */
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("smartcardno")
        @Expose
        public String smartcardno;
        @SerializedName("stbno")
        @Expose
        public String stbno;
        /**
         * A string here, while ActiveBasePlan.Datum keeps its status as an int, so the two cannot
         * be compared directly.
         */
        @SerializedName("status")
        @Expose
        public String status;
        /**
         * Boxed Double: null when the key is missing, and auto-unboxing it into a double then
         * throws NullPointerException.
         */
        @SerializedName("outstanding")
        @Expose
        public Double outstanding;
        @SerializedName("deactivation_date")
        @Expose
        public String deactivationDate;
        @SerializedName("brand_id")
        @Expose
        public String brandId;

        public String getId() {
            return id;
        }

        public String getSmartcardno() {
            return smartcardno;
        }

        public String getStbno() {
            return stbno;
        }

        public String getStatus() {
            return status;
        }

        public Double getOutstanding() {
            return outstanding;
        }

        public String getDeactivationDate() {
            return deactivationDate;
        }

        public String getBrandId() {
            return brandId;
        }
    }
}
