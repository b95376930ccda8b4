/*
 * Gson fills a list of Datum entries, one per banner, each holding only the image string from the
 * image key; the list stays null when the reply lacks data.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response body for the home screen's advertisement banners.
 */
public class AdBanner {

    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("image")
        @Expose
        public String image;

        public String getImage() {
            return image;
        }
    }
}
