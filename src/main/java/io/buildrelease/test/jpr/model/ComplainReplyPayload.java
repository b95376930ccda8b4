/*
 * Carries the three values of a reply, which Gson writes out under the keys complaint_id,
 * description and user_replied; with Gson's default settings a field left null is omitted from the
 * output rather than written as null.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplainReplyPayload {

    @SerializedName("complaint_id")
    @Expose
    public Integer complaintId;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("user_replied")
    @Expose
    public Integer userReplied;

    public Integer getComplaintId() {
        return complaintId;
    }

    public String getDescription() {
        return description;
    }

    public Integer getUserReplied() {
        return userReplied;
    }

    public void setComplaintId(Integer complaintId) {
        this.complaintId = complaintId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUserReplied(Integer userReplied) {
        this.userReplied = userReplied;
    }

}
