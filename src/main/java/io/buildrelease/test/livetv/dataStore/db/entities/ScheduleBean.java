/*
 * Realm-stored record of one program picked for a reminder: channel, title, description, icon,
 * start and stop, a pre-interval and a scheduled flag. The copying constructor takes the program
 * fields from a schedule-detail response entry and takes the channel id, channel name and
 * pre-interval from the caller. isScheduled stays false until setScheduled is called.
 */
package io.buildrelease.test.livetv.dataStore.db.entities;

import io.realm.RealmObject;

import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2;

public class ScheduleBean extends RealmObject {
    public String channelName;
    public String title;
    public String description;
    public String icon;
    /**
     * Start and stop are copied unchanged from the response, in whatever unit it uses.
     */
    public long programmestart;
    public long programmestop;
    public String channelId;
    /**
     * Comes only from the constructor argument or the setter and is stored exactly as given.
     */
    public int preInterval;
    public boolean isScheduled;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    public boolean isScheduled() {
        return isScheduled;
    }

    public void setScheduled(boolean scheduled) {
        isScheduled = scheduled;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getProgrammestart() {
        return programmestart;
    }

    public void setProgrammestart(long programmestart) {
        this.programmestart = programmestart;
    }

    public long getProgrammestop() {
        return programmestop;
    }

    public void setProgrammestop(long programmestop) {
        this.programmestop = programmestop;
    }

    public int getPreInterval() {
        return preInterval;
    }

    public void setPreInterval(int preInterval) {
        this.preInterval = preInterval;
    }


    public ScheduleBean() {
    }

    /**
     * Copies icon, start, stop, title and description from the response entry. The channel id and
     * name are passed in separately, because this constructor reads neither of them from the
     * response entry.
     */
    public ScheduleBean(ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean scheduleDetailBean, String channelId, String channelName, int preInterval){
        this.channelId = channelId;
        this.channelName = channelName;
        this.icon = scheduleDetailBean.getIcon();
        this.programmestart = scheduleDetailBean.getProgrammestart();
        this.programmestop = scheduleDetailBean.getProgrammestop();
        this.title = scheduleDetailBean.getTitle();
        this.description = scheduleDetailBean.getDescription();
        this.preInterval = preInterval;
    }
}
