/*
 * Holds the decoded form of a JSON reply with a status number, a success flag and a data array of
 * records, each with an address, lists of contact numbers, emails and types, and location strings.
 * Gson fills the fields by the @SerializedName keys, and the getters and setters only read and
 * write them.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUs {

    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("success")
    @Expose
    public Boolean success;
    /**
     * Null when the key is absent, so check it before iterating; an empty array gives an empty
     * list.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public class Datum {

        @SerializedName("address")
        @Expose
        public String address;
        /**
         * contact_no, email and type are JSON arrays of strings, so a record can carry several of
         * each, and each list may be null or empty on its own.
         */
        @SerializedName("contact_no")
        @Expose
        public List<String> contactNo = null;
        @SerializedName("email")
        @Expose
        public List<String> email = null;
        /**
         * Read from the key _id, whose leading underscore the Java name drops; renaming the field
         * keeps the mapping, but changing the annotation changes which key is read.
         */
        @SerializedName("_id")
        @Expose
        public String id;
        /**
         * Kept as the raw string; no timestamp parsing happens here.
         */
        @SerializedName("insert_timestamp")
        @Expose
        public String insertTimestamp;
        @SerializedName("inserted_by")
        @Expose
        public String insertedBy;
        @SerializedName("location")
        @Expose
        public String location;
        @SerializedName("sub_location")
        @Expose
        public String subLocation;
        @SerializedName("type")
        @Expose
        public List<String> type = null;

        public String getAddress() {
            return address;
        }

        /**
         * Returns the stored list itself, so edits made through it change this record.
         */
        public List<String> getContactNo() {
            return contactNo;
        }

        public List<String> getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getInsertTimestamp() {
            return insertTimestamp;
        }

        public String getInsertedBy() {
            return insertedBy;
        }

        public String getLocation() {
            return location;
        }

        public String getSubLocation() {
            return subLocation;
        }

        public List<String> getType() {
            return type;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContactNo(List<String> contactNo) {
            this.contactNo = contactNo;
        }

        public void setEmail(List<String> email) {
            this.email = email;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsertTimestamp(String insertTimestamp) {
            this.insertTimestamp = insertTimestamp;
        }

        public void setInsertedBy(String insertedBy) {
            this.insertedBy = insertedBy;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setSubLocation(String subLocation) {
            this.subLocation = subLocation;
        }

        public void setType(List<String> type) {
            this.type = type;
        }

    }
}
