/*
 * Describes a channel-detail reply that Gson reads into a wrapper with one data object. That
 * object holds the channel's icon, display name and number, a url and a list of schedule entries.
 * Each entry keeps its text fields and its start and end times as plain strings, with no parsing.
 * The isFavourite and isScheduled flags carry no annotation, so Gson fills them only from JSON
 * keys spelled like the fields; otherwise they start false until a setter changes them.
 */
package io.buildrelease.test.livetv.models.ChannelDetailList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelDetailResponse {

    /**
     * Stays null when the reply has no data key, so callers need to check it before reaching into
     * DataBean.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("icon")
        public String icon;
        /**
         * The hyphenated JSON keys cannot be Java identifiers, which is why each field names its
         * key explicitly.
         */
        @SerializedName("display-name")
        public String displayname;
        @SerializedName("display-number")
        public String displaynumber;
        @SerializedName("url")
        public String url;
        /**
         * Gson matches this list only by the key written in the annotation, not by the field name
         * schedule.
         */
        @SerializedName("shedule")
        public List<ScheduleBean> schedule;

        public boolean isFavourite;

        public String getDisplayname() {
            return displayname;
        }

        public String getDisplaynumber() {
            return displaynumber;
        }

        public String getIcon() {
            return icon;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public String getUrl() {
            return url;
        }

        public boolean isFavourite() {
            return isFavourite;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
        }

        public void setDisplaynumber(String displaynumber) {
            this.displaynumber = displaynumber;
        }

        /**
         * Writes the isFavourite field; the setter drops the is prefix, as boolean bean accessors
         * usually do.
         */
        public void setFavourite(boolean favourite) {
            isFavourite = favourite;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * One programme entry; its start and end stay as the strings the server sent, so any time
         * comparison has to parse them somewhere else.
         */
        public static class ScheduleBean {

            @SerializedName("description")
            public String description;
            @SerializedName("icon")
            public String icon;
            @SerializedName("programme-end")
            public String programmeend;
            @SerializedName("programme-id")
            public String programmeid;
            @SerializedName("programme-start")
            public String programmestart;
            @SerializedName("title")
            public String title;
            public boolean isScheduled;

            public String getDescription() {
                return description;
            }

            public String getIcon() {
                return icon;
            }

            public String getProgrammeend() {
                return programmeend;
            }

            public String getProgrammeid() {
                return programmeid;
            }

            public String getProgrammestart() {
                return programmestart;
            }

            public String getTitle() {
                return title;
            }

            public boolean isScheduled() {
                return isScheduled;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setProgrammeend(String programmeend) {
                this.programmeend = programmeend;
            }

            public void setProgrammeid(String programmeid) {
                this.programmeid = programmeid;
            }

            public void setProgrammestart(String programmestart) {
                this.programmestart = programmestart;
            }

            public void setScheduled(boolean scheduled) {
                isScheduled = scheduled;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
