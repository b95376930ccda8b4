/*
 * Holds the about-us reply as Gson fills it: an outer list of Datum entries, each carrying a list
 * of Profile entries. Callers reach each title and body through the getters, level by level.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the about-us reply: data[].profile[] of title and body.
 */
public class AboutUsResponse {

    /**
     * Stays null when the reply has no data key, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        @SerializedName("profile")
        @Expose
        public List<Profile> profile = null;

        public List<Profile> getProfile() {
            return profile;
        }
    }

    public static class Profile {
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("body")
        @Expose
        public String body;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
