/*
 * Body for a genre list page request, which Gson writes as current_time and page. It carries no
 * genre id, and current_time is an int here rather than a long, so any value passed in must fit in
 * 32 bits.
 */
package io.buildrelease.test.livetv.models.GenreList;

import com.google.gson.annotations.SerializedName;

public class GenreRequestBody {

    public GenreRequestBody(int currentTime, int page) {
        this.currentTime = currentTime;
        this.page = page;
    }

    @SerializedName("current_time")
    public int currentTime;
    @SerializedName("page")
    public int page;

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }



    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
