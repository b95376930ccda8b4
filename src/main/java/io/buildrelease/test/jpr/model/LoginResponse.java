/*
 * Gson fills the success flag and the Data object; callers read the user's name, email, token and
 * subscriber id from getData().
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the login reply: success and data with username, email, access_token, subscriber_id.
 */
public class LoginResponse {

    /**
     * A primitive with no getter; a missing success key reads as false, the same as a failed
     * login.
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

        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("email")
        @Expose
        public String email;
        /**
         * Reading it needs two checks: getData() is null when the reply has no data object, and
         * this field is null when its key is absent.
         */
        @SerializedName("access_token")
        @Expose
        public String accessToken;
        @SerializedName("subscriber_id")
        @Expose
        public String subscriberId;

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getSubscriberId() {
            return subscriberId;
        }
    }
}
