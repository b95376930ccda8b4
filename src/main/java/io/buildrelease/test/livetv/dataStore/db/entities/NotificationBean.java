/*
 * Realm-stored record that links a notification id to a channel id and a start time. These are the
 * same three values AlarmReceiver puts on the intent its notification opens.
 */
package io.buildrelease.test.livetv.dataStore.db.entities;

import io.realm.RealmObject;

public class NotificationBean extends RealmObject {
    public int notificationId;
    public String channelId;
    /**
     * Primitive long, so it reads 0 when it was never set.
     */
    public long startTime;

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public NotificationBean() {
    }

    public NotificationBean(int notificationId, String channelId, long startTime) {
        this.notificationId = notificationId;
        this.channelId = channelId;
        this.startTime = startTime;
    }
}
