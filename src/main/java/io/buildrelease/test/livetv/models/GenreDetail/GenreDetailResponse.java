/*
 * Maps a genre detail reply. Gson fills the two page counters and a list of DataBean channel
 * entries directly into the public fields, matching each field by its SerializedName key. The
 * accessors exist only for Java callers.
 */
package io.buildrelease.test.livetv.models.GenreDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GenreDetailResponse {
    @SerializedName("data")
    public List<DataBean> data;
    /**
     * These JSON keys contain a space, "page no" and "pages count". They must match the server
     * text exactly, or the int keeps its default of 0.
     */
    @SerializedName("page no")
    public int pageno;
    @SerializedName("pages count")
    public int pagesCount;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Gson reads and writes the fields themselves, so these underscored accessor names have no
     * effect on the JSON mapping.
     */
    public int get_pageno() {
        return this.pageno;
    }

    public int get_pagesCount() {
        return this.pagesCount;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void set_pageno(int page) {
        this.pageno = page;
    }

    public void set_pagesCount(int pageCount) {
        this.pagesCount = pageCount;
    }


    /**
     * One channel on the genre page. It is Serializable, and display-number is read as an int, so
     * a value that is not a number makes the Gson parse fail.
     */
    public static class DataBean implements Serializable {
        @SerializedName("channel_id")
        public String channelId;
        @SerializedName("display-name")
        public String displayname;
        @SerializedName("display-number")
        public int displaynumber;
        @SerializedName("genre-name")
        public String genrename;
        @SerializedName("icon")
        public String icon;
        @SerializedName("url")
        public String url;

        public String getChannelId() {
            return channelId;
        }

        public String getDisplayname() {
            return displayname;
        }

        public int getDisplaynumber() {
            return displaynumber;
        }

        public String getGenrename() {
            return genrename;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
        }

        public void setDisplaynumber(int displaynumber) {
            this.displaynumber = displaynumber;
        }

        public void setGenrename(String genrename) {
            this.genrename = genrename;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
