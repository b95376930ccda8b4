/*
 * Gson maps each candidate base plan into a Datum of id and name, read through the getters. The id
 * is a boxed Integer, so a missing key leaves it null instead of 0, and callers should check it
 * before unboxing.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response body for the base plans an account can change to.
 */
public class NewBasePlain {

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

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
