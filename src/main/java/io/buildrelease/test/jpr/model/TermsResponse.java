/*
 * Describes a JSON reply that Gson reads into a status code, a success flag and a list of Datum
 * entries, each carrying an id, a type, a list of profile strings and who inserted it and when.
 * Each field is bound to its JSON key through @SerializedName, and the getters and setters only
 * read and write the public fields.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TermsResponse {

    /**
     * Starts as null, and Gson leaves it that way when the reply has no data key, so callers must
     * check for null before iterating rather than expect an empty list.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;
    /**
     * Boxed Integer and Boolean stay null when their key is absent, so unboxing getStatus() or
     * getSuccess() into a primitive without a check throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("success")
    @Expose
    public Boolean success;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


    /**
     * As a non-static inner class, each Datum holds a reference to an enclosing TermsResponse, so
     * building one by hand takes the form outer.new Datum().
     */
    public class Datum {

        @SerializedName("insert_timestamp")
        @Expose
        public String insertTimestamp;
        @SerializedName("inserted_by")
        @Expose
        public String insertedBy;
        /**
         * Null when the entry has no profile key, in the same way as data above.
         */
        @SerializedName("profile")
        @Expose
        public List<String> profile = null;
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("_id")
        @Expose
        public String id;

        public String getInsertTimestamp() {
            return insertTimestamp;
        }

        public void setInsertTimestamp(String insertTimestamp) {
            this.insertTimestamp = insertTimestamp;
        }

        public String getInsertedBy() {
            return insertedBy;
        }

        public void setInsertedBy(String insertedBy) {
            this.insertedBy = insertedBy;
        }

        public List<String> getProfile() {
            return profile;
        }

        public void setProfile(List<String> profile) {
            this.profile = profile;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

}
