/*
 * Holds the decoded form of a JSON reply with a status number, a success flag and a data array of
 * question-and-answer records with tags. Gson fills the fields by their @SerializedName keys and
 * the accessors only read and write them; absent keys leave fields null.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FAQResponse {

    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("success")
    @Expose
    public Boolean success;
    /**
     * Null when data is missing, empty when the array is empty, so both cases need handling.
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

        @SerializedName("answer")
        @Expose
        public String answer;
        /**
         * Read from the key _id; the annotation, not the field name, decides which key is used.
         */
        @SerializedName("_id")
        @Expose
        public String id;
        /**
         * Raw string, not parsed as a time.
         */
        @SerializedName("insert_timestamp")
        @Expose
        public String insertTimestamp;
        @SerializedName("inserted_by")
        @Expose
        public String insertedBy;
        @SerializedName("question")
        @Expose
        public String question;
        /**
         * A Boolean, unlike the Integer status on the outer object, so a number such as 1 under
         * this key makes Gson fail the whole parse with a JsonSyntaxException.
         */
        @SerializedName("status")
        @Expose
        public Boolean status;
        /**
         * Tags decoded as a list of strings; null when the key is absent.
         */
        @SerializedName("tags")
        @Expose
        public List<String> tags = null;

        public String getAnswer() {
            return answer;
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

        public String getQuestion() {
            return question;
        }

        public Boolean getStatus() {
            return status;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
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

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

    }
}
