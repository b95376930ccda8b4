package data.db;

import io.realm.Realm;

import io.buildrelease.test.livetv.dataStore.db.entities.NotificationBean;

/**
 * Each time execute runs, it passes the held bean to realm.copyToRealm.
 */
public final class NotificationTransaction implements Realm.Transaction {

    private final NotificationBean notification;

    @Override
    public final void execute(Realm realm) {
        realm.copyToRealm(notification);
    }

    /**
     * Keeps the given reference; no copy or null check is made here.
     */
    public NotificationTransaction(NotificationBean notification) {
        this.notification = notification;
    }
}
