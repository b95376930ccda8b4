/*
 * Carries a channel value and a time value as one request body; Gson writes them under the keys
 * Channel and current_time, and the getters and setters only read and replace these two fields.
 */
package io.buildrelease.test.livetv.models.ChannelDetailList;

import com.google.gson.annotations.SerializedName;

public class ChannelDetailRequestBody {


    @SerializedName("Channel")
    public String Channel;
    @SerializedName("current_time")
    public long currentTime;

    public ChannelDetailRequestBody(String Channel, long currentTime) {
        this.Channel = Channel;
        this.currentTime = currentTime;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String Channel) {
        this.Channel = Channel;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
