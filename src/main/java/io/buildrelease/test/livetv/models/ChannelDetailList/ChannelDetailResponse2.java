/*
 * Models a paged channel-detail reply in which Gson fills a data object plus next and prev
 * strings. The channel bean holds display fields, an int display number, a url and a list of
 * schedule entries whose start and stop are longs. Each schedule entry can come from JSON, from a
 * stored ScheduleBean entity, from explicit values or from a Parcel. Its Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Both bean levels are Serializable,
 * and schedule entries are also Parcelable, so they can be handed between Android components.
 */
package io.buildrelease.test.livetv.models.ChannelDetailList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;

import java.io.Serializable;
import java.util.List;

public class ChannelDetailResponse2 {


    @SerializedName("data")
    public ChannelDetailBean data;
    /**
     * Kept as raw strings; nothing in this class interprets or follows them.
     */
    @SerializedName("next")
    public String next;
    @SerializedName("prev")
    public String prev;

    public ChannelDetailBean getData() {
        return data;
    }

    public String getNext() {
        return next;
    }

    public String getPrev() {
        return prev;
    }

    public void setData(ChannelDetailBean data) {
        this.data = data;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    /**
     * Java serialization of a channel also serializes its schedule list, which needs
     * ScheduleDetailBean to be Serializable too, as it is.
     */
    public static class ChannelDetailBean  implements Serializable {


        @SerializedName("icon")
        public String icon;
        @SerializedName("display-name")
        public String displayname;
        /**
         * Parsed as an int, unlike the string display number in ChannelDetailResponse, so a
         * non-numeric value makes Gson throw instead of keeping the text.
         */
        @SerializedName("display-number")
        public int displaynumber;
        @SerializedName("url")
        public String url;
        @SerializedName("schedule")
        public List<ScheduleDetailBean> schedule;

        /**
         * No annotation, so Gson sets it only from a JSON key named isFavourite; otherwise it
         * stays false until setFavourite is called.
         */
        public boolean isFavourite;

        public String getDisplayname() {
            return displayname;
        }

        public int getDisplaynumber() {
            return displaynumber;
        }

        public String getIcon() {
            return icon;
        }

        public List<ScheduleDetailBean> getSchedule() {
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

        public void setDisplaynumber(int displaynumber) {
            this.displaynumber = displaynumber;
        }

        public void setFavourite(boolean favourite) {
            isFavourite = favourite;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setSchedule(List<ScheduleDetailBean> schedule) {
            this.schedule = schedule;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static class ScheduleDetailBean implements Serializable,Parcelable {
            /**
             * Copies icon, start, stop, description and title from a stored entry; isScheduled and
             * isCurrent are not copied and stay false.
             */
            public ScheduleDetailBean(ScheduleBean bean) {
                this.icon = bean.getIcon();
                this.programmestart = bean.getProgrammestart();
                this.programmestop = bean.getProgrammestop();
                this.description = bean.getDescription();
                this.title = bean.getTitle();
            }

            @SerializedName("icon")
            public String icon;
            /**
             * Start and stop are longs, so a JSON value that is not a number makes parsing fail;
             * their unit is whatever the server sends, with no conversion here.
             */
            @SerializedName("programme-start")
            public long programmestart;
            @SerializedName("programme-stop")
            public long programmestop;
            @SerializedName("title")
            public String title;
            @SerializedName("description")
            public String description;
            public boolean isScheduled;
            /**
             * Not annotated, like isScheduled; both are filled only from same-named JSON keys or
             * the setters, and both do travel through the Parcel.
             */
            public boolean isCurrent;

            public String getDescription() {
                return description;
            }

            public String getIcon() {
                return icon;
            }

            public long getProgrammestart() {
                return programmestart;
            }

            public long getProgrammestop() {
                return programmestop;
            }

            public String getTitle() {
                return title;
            }

            public boolean isCurrent() {
                return isCurrent;
            }

            public boolean isScheduled() {
                return isScheduled;
            }

            public void setCurrent(boolean current) {
                isCurrent = current;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setProgrammestart(long programmestart) {
                this.programmestart = programmestart;
            }

            public void setProgrammestop(long programmestop) {
                this.programmestop = programmestop;
            }

            public void setScheduled(boolean scheduled) {
                isScheduled = scheduled;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Zero means the parcel holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Parcel keeps no field names, so the seven values are matched purely by position;
             * booleans go out as one byte each, 1 for true and 0 for false.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.icon);
                dest.writeLong(this.programmestart);
                dest.writeLong(this.programmestop);
                dest.writeString(this.title);
                dest.writeString(this.description);
                dest.writeByte(this.isScheduled ? (byte) 1 : (byte) 0);
                dest.writeByte(this.isCurrent ? (byte) 1 : (byte) 0);
            }

            public ScheduleDetailBean(String icon, long programmestart, long programmestop, String title, String description, boolean isScheduled, boolean isCurrent) {
                this.icon = icon;
                this.programmestart = programmestart;
                this.programmestop = programmestop;
                this.title = title;
                this.description = description;
                this.isScheduled = isScheduled;
                this.isCurrent = isCurrent;
            }

            /**
             * Reads in the same seven-step order as writeToParcel, and any nonzero byte becomes
             * true, so a written 1 reads back as true. Reordering either side alone shifts every
             * later value into the wrong field.
             */
            public ScheduleDetailBean(Parcel in) {
                this.icon = in.readString();
                this.programmestart = in.readLong();
                this.programmestop = in.readLong();
                this.title = in.readString();
                this.description = in.readString();
                this.isScheduled = in.readByte() != 0;
                this.isCurrent = in.readByte() != 0;
            }

            /**
             * Android looks up this static field by the name CREATOR to rebuild entries; newArray
             * only allocates an empty array of the given size.
             */
            public static final Parcelable.Creator<ScheduleDetailBean> CREATOR = new Parcelable.Creator<ScheduleDetailBean>() {
                @Override
                public ScheduleDetailBean createFromParcel(Parcel source) {
                    return new ScheduleDetailBean(source);
                }

                @Override
                public ScheduleDetailBean[] newArray(int size) {
                    return new ScheduleDetailBean[size];
                }
            };
        }
    }
}
