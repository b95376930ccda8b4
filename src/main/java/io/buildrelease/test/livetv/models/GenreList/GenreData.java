/*
 * Maps the genre list reply, which is nested as a data object that holds a list of genres, each
 * with its own list of channels. Gson fills the annotated fields from the JSON. ChannelsBean also
 * carries schedule and favourite fields next to the server data, and the app can set these on the
 * same objects through their setters.
 */
package io.buildrelease.test.livetv.models.GenreList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No class in this tree is Serializable, unlike the GenreListResponse tree.
 */
public class GenreData {

    /**
     * This is null when the reply has no data key, so callers must check it before they read the
     * genres.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper for one level of nesting: in the JSON the genre list sits at data.genres, not at the
     * top level.
     */
    public static class DataBean {
        @SerializedName("genres")
        public List<GenresBean> genres;

        public List<GenresBean> getGenres() {
            return genres;
        }

        public void setGenres(List<GenresBean> genres) {
            this.genres = genres;
        }

        /**
         * One genre and its channels. A genre sent without a channels key leaves channels null,
         * not an empty list.
         */
        public static class GenresBean {
            @SerializedName("channels")
            public List<ChannelsBean> channels;
            /**
             * This is a String here, but an int in GenreListResponse and FiltersDataResponse.
             */
            @SerializedName("genre-id")
            public String genreid;
            @SerializedName("genre-name")
            public String genrename;

            public List<ChannelsBean> getChannels() {
                return channels;
            }

            public void setChannels(List<ChannelsBean> channels) {
                this.channels = channels;
            }

            public String getGenreid() {
                return genreid;
            }

            public void setGenreid(String genreid) {
                this.genreid = genreid;
            }

            public String getGenrename() {
                return genrename;
            }

            public void setGenrename(String genrename) {
                this.genrename = genrename;
            }

            public static class ChannelsBean {
                /**
                 * This key has no separator, channelid, unlike channel_id in the genre detail
                 * reply, so the two replies cannot share one channel class.
                 */
                @SerializedName("channelid")
                public String channelid;
                @SerializedName("current-show-icon")
                public String currentshowicon;
                @SerializedName("display-name")
                public String displayname;
                /**
                 * This is kept as a String, while GenreListResponse reads the same key as an int.
                 */
                @SerializedName("display-number")
                public String displaynumber;
                @SerializedName("format")
                public String format;
                @SerializedName("icon")
                public String icon;
                @SerializedName("language")
                public String language;
                @SerializedName("url")
                public String url;

                /**
                 * This field has no SerializedName, so Gson matches it to a JSON key spelled
                 * scheduleTime. It is a boxed Long, so it stays null until it is set, and any
                 * caller that unboxes it must check for null first.
                 */
                public Long scheduleTime;

                /**
                 * The getter keeps the field's is prefix, but the setter is named setScheduled.
                 */
                public boolean isScheduled() {
                    return isScheduled;
                }

                public void setScheduled(boolean scheduled) {
                    isScheduled = scheduled;
                }

                /**
                 * This field is also unannotated, so Gson maps it to the key isScheduled. It
                 * defaults to false when the key is absent and no setter has run.
                 */
                public boolean isScheduled;

                public Long getScheduleTime() {
                    return scheduleTime;
                }

                public void setScheduleTime(Long scheduleTime) {
                    this.scheduleTime = scheduleTime;
                }

                public boolean isFavourite() {
                    return isFavourite;
                }

                public void setFavourite(boolean favourite) {
                    isFavourite = favourite;
                }

                /**
                 * Works like isScheduled: it is unannotated and stays false unless it is set or
                 * sent under the key isFavourite.
                 */
                public boolean isFavourite;

                public String getChannelid() {
                    return channelid;
                }

                public void setChannelid(String channelid) {
                    this.channelid = channelid;
                }

                public String getCurrentshowicon() {
                    return currentshowicon;
                }

                public void setCurrentshowicon(String currentshowicon) {
                    this.currentshowicon = currentshowicon;
                }

                public String getDisplayname() {
                    return displayname;
                }

                public void setDisplayname(String displayname) {
                    this.displayname = displayname;
                }

                public String getDisplaynumber() {
                    return displaynumber;
                }

                public void setDisplaynumber(String displaynumber) {
                    this.displaynumber = displaynumber;
                }

                public String getFormat() {
                    return format;
                }

                public void setFormat(String format) {
                    this.format = format;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getLanguage() {
                    return language;
                }

                public void setLanguage(String language) {
                    this.language = language;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
