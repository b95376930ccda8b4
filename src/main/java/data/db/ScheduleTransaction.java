package data.db;

import io.realm.Realm;

import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;

/**
 * DbHelper.toggleSchedule hands this to realm.executeTransaction when no row has the same
 * programmestart and channel.
 */
public final class ScheduleTransaction implements Realm.Transaction {

    private final ScheduleBean schedule;

    @Override
    public final void execute(Realm realm) {
        realm.copyToRealm(schedule);
    }

    public ScheduleTransaction(ScheduleBean schedule) {
        this.schedule = schedule;
    }
}
