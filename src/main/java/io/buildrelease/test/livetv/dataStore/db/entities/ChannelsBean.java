/*
 * Realm-stored channel record that holds display data copied from a genre-list response entry,
 * plus local favourite and schedule state. The copying constructor fills only the response fields,
 * so isFavourite and isScheduled stay false, and currentshowicon and scheduleTime stay null, until
 * their setters are called. The no-argument constructor is the one Realm uses to create instances.
 */
package io.buildrelease.test.livetv.dataStore.db.entities;

import io.realm.RealmObject;

import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;

public class ChannelsBean extends RealmObject {
    public String channelid;
    public String displayname;
    public int displaynumber;
    public String url;
    public String language;
    public String format;
    public String icon;
    /**
     * The accessors for this flag are named isFavourite and setFavourite.
     */
    public boolean isFavourite;
    public String currentshowicon;
    public boolean isScheduled;
    /**
     * Boxed, so it is null until set; unboxing the value from getScheduleTime into a long throws
     * while it is null.
     */
    public Long scheduleTime;


    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public int getDisplaynumber() {
        return displaynumber;
    }

    public void setDisplaynumber(int displaynumber) {
        this.displaynumber = displaynumber;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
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
    public String getCurrentshowicon() {
        return currentshowicon;
    }

    public void setCurrentshowicon(String currentshowicon) {
        this.currentshowicon = currentshowicon;
    }
    public boolean isFavourite() {
        return isFavourite;
    }
    public void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }
    public Long getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(Long scheduleTime) {
        this.scheduleTime = scheduleTime;
    }
    public boolean isScheduled() {
        return isScheduled;
    }

    public void setScheduled(boolean scheduled) {
        isScheduled = scheduled;
    }

    public ChannelsBean() {
    }

    /**
     * Copies seven fields from the response entry: id, display name, display number, icon, url,
     * language and format.
     */
    public ChannelsBean(GenreListResponse.DataBean.GenresBean.ChannelsBean channelsBean) {
        this.channelid = channelsBean.getChannelid();
        this.displayname = channelsBean.getDisplayname();
        this.displaynumber = channelsBean.getDisplaynumber();
        this.icon = channelsBean.getIcon();
        this.url = channelsBean.getUrl();
        this.language = channelsBean.getLanguage();
        this.format = channelsBean.getFormat();

    }

}
