/*
 * Carries a rating, a reply text and a device type, which Gson writes out under rating, reply and
 * devicetype; with Gson's default settings a null field is omitted from the output.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackPayload {

    @SerializedName("devicetype")
    @Expose
    public String devicetype;
    @SerializedName("rating")
    @Expose
    public Integer rating;
    @SerializedName("reply")
    @Expose
    public String reply;

    public String getDevicetype() {
        return devicetype;
    }

    public Integer getRating() {
        return rating;
    }

    public String getReply() {
        return reply;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

}
