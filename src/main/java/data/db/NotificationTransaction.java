package data.db;

import app.data.h_2;
import app.data.p;

import io.buildrelease.test.livetv.dataStore.db.entities.NotificationBean;

/**
 * Each time a runs, it passes the held bean to realm.a with an empty h_2 array.
 */
public final class NotificationTransaction implements p.a {

    private final NotificationBean notification;

    @Override
    public final void a(p realm) {
        NotificationBean notificationBean = realm.a(notification, new h_2[0]);
    }

    /**
     * Keeps the given reference; no copy or null check is made here.
     */
    public NotificationTransaction(NotificationBean notification) {
        this.notification = notification;
    }
}
