/*
 * Gson maps the paged genre list into a DataBean of genres, alongside the page count and page
 * number. Each GenresBean holds its id, its name and the ChannelsBean entries for its channels. A
 * ChannelsBean can also be built from a stored favourite through its constructor, and the caller
 * then sets the favourite flag. Callers read through the plain getters, and every setter writes
 * its field directly with no checks.
 */
package io.buildrelease.test.livetv.models.GenreList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only the annotations can map the space-containing keys "pages count" and "page no". Missing keys
 * leave both counts at 0 and data null.
 */
public class GenreListResponse {

    /**
     * The outer response is not Serializable, so only DataBean and what it holds can go through
     * Java serialization.
     */
    @SerializedName("data")
    public DataBean data;
    /**
     * Primitive ints, so a reply without these keys reads as zero pages on page zero.
     */
    @SerializedName("pages count")
    public int pageCount;
    @SerializedName("page no")
    public int pageno;

    public DataBean getData() {
        return data;
    }

    /**
     * Gson never calls these underscored accessors; it reads and writes the fields directly.
     */
    public int get_pageCount()
    {
        return this.pageCount;
    }
    public int get_pageno()
    {
        return this.pageno;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void set_pageCount(int page_count)
    {
        this.pageCount = page_count;
    }

    public void set_pageno(int pageno)
    {
        this.pageno = pageno;
    }

    /**
     * The whole nested tree is Serializable, so any field type added below must also be
     * Serializable, or Java serialization fails at runtime.
     */
    public static class DataBean implements Serializable {

        /**
         * Null when genres is absent; the getter returns this same list, not a copy.
         */
        @SerializedName("genres")
        public List<GenresBean> genres;

        public List<GenresBean> getGenres() {
            return genres;
        }

        public void setGenres(List<GenresBean> genres) {
            this.genres = genres;
        }

        /**
         * Each genre carries its own channel list, so a channel listed under two genres arrives as
         * two separate ChannelsBean objects.
         */
        public static class GenresBean implements Serializable {
            @SerializedName("channels")
            public List<ChannelsBean> channels;
            /**
             * The hyphenated keys genre-id and genre-name cannot be Java names, so the annotations
             * carry the mapping and the fields can be renamed freely. A missing genre-id reads as
             * 0.
             */
            @SerializedName("genre-id")
            public int genreid;
            @SerializedName("genre-name")
            public String genrename;

            public List<ChannelsBean> getChannels() {
                return channels;
            }

            public void setChannels(List<ChannelsBean> channels) {
                this.channels = channels;
            }

            public int getGenreid() {
                return genreid;
            }

            public void setGenreid(int genreid) {
                this.genreid = genreid;
            }

            public String getGenrename() {
                return genrename;
            }

            public void setGenrename(String genrename) {
                this.genrename = genrename;
            }

            /**
             * Instances come either from Gson or from the favourite constructor. Gson skips the
             * constructor entirely, so its copying logic never runs for parsed channels.
             */
            public static class ChannelsBean implements Serializable{

                /**
                 * This is an int here, but a String in GenreData's ChannelsBean.
                 */
                @SerializedName("display-number")
                public int displaynumber;
                /**
                 * The remaining channel keys map one to one; each String stays null when its key
                 * is absent, while displaynumber falls back to 0.
                 */
                @SerializedName("display-name")
                public String displayname;
                @SerializedName("format")
                public String format;
                @SerializedName("language")
                public String language;
                @SerializedName("channelid")
                public String channelid;
                @SerializedName("icon")
                public String icon;
                @SerializedName("url")
                public String url;
                /**
                 * There is no no-arg constructor, so Gson builds instances without running any
                 * constructor or this initializer. The field still ends up false, because false is
                 * the JVM default.
                 */
                public boolean isFavourite = false;

                /**
                 * Copies seven fields from the database entity. isFavourite is not copied and
                 * stays false until setFavourite is called. A null entity throws
                 * NullPointerException.
                 */
                public ChannelsBean(io.buildrelease.test.livetv.dataStore.db.entities.ChannelsBean favouriteItem) {
                    // Fields are copied one by one from the entity's getters, so a field added to
                    // both classes needs a line here too, or it stays at its default.
                    this.channelid = favouriteItem.getChannelid();
                    this.displayname = favouriteItem.getDisplayname();
                    this.displaynumber = favouriteItem.getDisplaynumber();
                    this.icon = favouriteItem.getIcon();
                    this.url = favouriteItem.getUrl();
                    this.language = favouriteItem.getLanguage();
                    this.format = favouriteItem.getFormat();
                }

                /**
                 * With Gson's default field naming, this unannotated flag is read and written
                 * under the key isFavourite.
                 */
                public boolean isFavourite() {
                    return isFavourite;
                }

                /**
                 * Marks the channel as a favourite in memory only; nothing here writes back to the
                 * database entity.
                 */
                public void setFavourite(boolean favourite) {
                    isFavourite = favourite;
                }

                /**
                 * The setters below let callers build or patch a channel by hand. None of them
                 * validates its argument, so null strings pass through.
                 */
                public int getDisplaynumber() {
                    return displaynumber;
                }

                public void setDisplaynumber(int displaynumber) {
                    this.displaynumber = displaynumber;
                }

                public String getDisplayname() {
                    return displayname;
                }

                public void setDisplayname(String displayname) {
                    this.displayname = displayname;
                }

                public String getFormat() {
                    return format;
                }

                public void setFormat(String format) {
                    this.format = format;
                }

                public String getLanguage() {
                    return language;
                }

                public void setLanguage(String language) {
                    this.language = language;
                }

                public String getChannelid() {
                    return channelid;
                }

                public void setChannelid(String channelid) {
                    this.channelid = channelid;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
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
