/*
 * Holds the body of a genre detail request, which Gson writes as JSON under the keys Genre-id,
 * current_time and page; the constructor sets all three, and the setters can change any of them
 * before the body is sent.
 */
package io.buildrelease.test.livetv.models.GenreDetail;

import com.google.gson.annotations.SerializedName;

public class GenreDetailRequestBody {
    @SerializedName("Genre-id")
    public String Genreid;
    /**
     * This is a long, while GenreRequestBody sends the same current_time key as an int.
     */
    @SerializedName("current_time")
    public long currentTime;
    @SerializedName("page")
    public int page;

    public GenreDetailRequestBody(String Genreid, long currentTime, int page) {
        this.Genreid = Genreid;
        this.currentTime = currentTime;
        this.page = page;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getGenreid() {
        return Genreid;
    }

    public int getPage() {
        return page;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setGenreid(String Genreid) {
        this.Genreid = Genreid;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
