package data.db;

import app.data.h_2;
import app.data.p;

import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;

/**
 * DbHelper.toggleSchedule hands this to realm.a when no row has the same programmestart.
 */
public final class ScheduleTransaction implements p.a {

    private final ScheduleBean schedule;

    @Override
    public final void a(p realm) {
        ScheduleBean scheduleBean = realm.a(schedule, new h_2[0]);
    }

    public ScheduleTransaction(ScheduleBean schedule) {
        this.schedule = schedule;
    }
}
