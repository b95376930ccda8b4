/*
 * Gson maps one bouquet into a single Data object whose channels are genre groups. Each group
 * (Channel) holds its genre id and name plus ChannelList entries with each channel's name and logo
 * URL. Callers go getData(), then getChannels(), then getChannelList() for each genre.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response body for one bouquet with its channels grouped by genre.
 */
public class ChannelListData {

    /**
     * An object rather than an array; a reply whose data is a JSON array makes Gson fail to parse.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("channels")
        @Expose
        public List<Channel> channels = null;

        public String getName() {
            return name;
        }

        public List<Channel> getChannels() {
            return channels;
        }
    }

    public static class Channel {

        @SerializedName("genre_id")
        @Expose
        public String genreId;
        @SerializedName("genre_name")
        @Expose
        public String genreName;
        /**
         * Null when a genre arrives without channel_list, so nested loops need a check at each
         * level.
         */
        @SerializedName("channel_list")
        @Expose
        public List<ChannelList> channelList = null;

        public String getGenreId() {
            return genreId;
        }

        public String getGenreName() {
            return genreName;
        }

        public List<ChannelList> getChannelList() {
            return channelList;
        }
    }

    public static class ChannelList {

        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("logo_url")
        @Expose
        public String logoUrl;

        public String getName() {
            return name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }
}
