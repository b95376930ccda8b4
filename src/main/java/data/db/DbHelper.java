package data.db;

import android.util.Log;

import f.d.e0.q;
import app.data.n;
import app.data.p;
import app.data.y;
import app.data.z;

import io.buildrelease.test.livetv.dataStore.db.entities.ChannelsBean;
import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;
import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2;
import io.buildrelease.test.livetv.models.GenreList.GenreData2;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

/**
 * Every query method rebuilds results over the whole table and then narrows them. All calls share
 * the realm passed to the constructor.
 */
public class DbHelper {

    public p realm;

    public DbHelper(p realm) {
        this.realm = realm;
    }

    /**
     * A stored row matching both displayname and channelid is deleted; otherwise a new
     * ChannelsBean is saved.
     */
    public void toggleChannel(GenreData2.DataBean.GenresBean.ChannelsBean channel) {
        p realm = this.realm;
        realm.i();
        // Build the results over every stored channel, then filter them
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        // tableQuery stays null when RealmQuery.a rejects the class; the results are still built
        // from it.
        if (!RealmQuery.a(ChannelsBean.class)) {
            tableQuery = null;
        } else {
            Table table = realm.i.a(ChannelsBean.class).b;
            long nativeWhere = table.nativeWhere(table.a_4);
            tableQuery = new TableQuery(table.b, table, nativeWhere);
        }
        realm.i();
        f.d.e0.v.a queryAction = f.d.e0.v.a.d;
        OsResults osResults;
        if (queryAction.a != null) {
            osResults = q.a(realm.d, tableQuery, ordering, queryAction);
        } else {
            osResults = OsResults.a(realm.d, tableQuery, ordering);
        }
        z results;
        if (false) {
            results = new z<>((f.d.a) realm, osResults, (String) null);
        } else {
            results = new z<>(realm, osResults, ChannelsBean.class);
        }
        results.a.i();
        OsResults loadedResults = results.d;
        // Results are evaluated here only when loadedResults.e is false, before any filter is
        // added.
        if (!loadedResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.a_4, false);
            loadedResults.notifyChangeListeners(0L);
        }
        RealmQuery query = results.a();
        // Both fields must match, so a row with the same channelid but another displayname counts
        // as not stored.
        query.a("displayname", channel.getDisplayname());
        query.b.i();
        query.a("channelid", channel.getChannelid());
        ChannelsBean result = (ChannelsBean) query.b();
        if (result != null) {
            // h() runs only when m() is false; j() always follows the delete, whichever branch
            // ran.
            if (!this.realm.m()) {
                this.realm.h();
            }
            result.deleteFromRealm();
            this.realm.j();
        } else {
            ChannelsBean channelsBean = new ChannelsBean(channel);
            // Saving goes through ChannelTransaction rather than the h()/j() pair used for
            // deletion.
            this.realm.a(new ChannelTransaction(channelsBean));
        }
    }

    /**
     * Returns every stored channel; no ordering descriptors are added. An empty table gives an
     * empty list.
     */
    public List<ChannelsBean> getAllChannels() {
        p realm = this.realm;
        realm.i();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        if (!RealmQuery.a(ChannelsBean.class)) {
            tableQuery = null;
        } else {
            Table table = realm.i.a(ChannelsBean.class).b;
            long nativeWhere = table.nativeWhere(table.a_4);
            tableQuery = new TableQuery(table.b, table, nativeWhere);
        }
        realm.i();
        f.d.e0.v.a queryAction = f.d.e0.v.a.d;
        OsResults osResults;
        if (queryAction.a != null) {
            osResults = q.a(realm.d, tableQuery, ordering, queryAction);
        } else {
            osResults = OsResults.a(realm.d, tableQuery, ordering);
        }
        n results;
        if (false) {
            results = new z<>((f.d.a) realm, osResults, (String) null);
        } else {
            results = new z<>(realm, osResults, ChannelsBean.class);
        }
        results.a.i();
        OsResults loadedResults = results.d;
        if (!loadedResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.a_4, false);
            loadedResults.notifyChangeListeners(0L);
        }
        // A fresh ArrayList, so adding or removing entries leaves the stored results untouched.
        return new ArrayList<>(this.realm.a(results));
    }

    /**
     * Uses the same match rule as toggleChannel, so true here means the next toggleChannel with
     * these values deletes the row.
     */
    public boolean isChannelSaved(String channelId, String displayName) {
        p realm = this.realm;
        realm.i();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        if (!RealmQuery.a(ChannelsBean.class)) {
            tableQuery = null;
        } else {
            Table table = realm.i.a(ChannelsBean.class).b;
            long nativeWhere = table.nativeWhere(table.a_4);
            tableQuery = new TableQuery(table.b, table, nativeWhere);
        }
        realm.i();
        f.d.e0.v.a queryAction = f.d.e0.v.a.d;
        OsResults osResults;
        if (queryAction.a != null) {
            osResults = q.a(realm.d, tableQuery, ordering, queryAction);
        } else {
            osResults = OsResults.a(realm.d, tableQuery, ordering);
        }
        z results;
        if (false) {
            results = new z<>((f.d.a) realm, osResults, (String) null);
        } else {
            results = new z<>(realm, osResults, ChannelsBean.class);
        }
        results.a.i();
        OsResults loadedResults = results.d;
        if (!loadedResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.a_4, false);
            loadedResults.notifyChangeListeners(0L);
        }
        RealmQuery query = results.a();
        query.a("displayname", displayName);
        query.b.i();
        query.a("channelid", channelId);
        ChannelsBean result = (ChannelsBean) query.b();
        return result != null;
    }

    /**
     * Matches on programmestart alone; channelName, channelId and position only fill a newly
     * created ScheduleBean.
     */
    public void toggleSchedule(ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean programInfo, String channelName, String channelId, int position) {
        p realm = this.realm;
        realm.i();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        if (!RealmQuery.a(ScheduleBean.class)) {
            tableQuery = null;
        } else {
            Table table = realm.i.a(ScheduleBean.class).b;
            long nativeWhere = table.nativeWhere(table.a_4);
            tableQuery = new TableQuery(table.b, table, nativeWhere);
        }
        realm.i();
        f.d.e0.v.a queryAction = f.d.e0.v.a.d;
        OsResults osResults;
        if (queryAction.a != null) {
            osResults = q.a(realm.d, tableQuery, ordering, queryAction);
        } else {
            osResults = OsResults.a(realm.d, tableQuery, ordering);
        }
        z results;
        if (false) {
            results = new z<>((f.d.a) realm, osResults, (String) null);
        } else {
            results = new z<>(realm, osResults, ScheduleBean.class);
        }
        results.a.i();
        OsResults loadedResults = results.d;
        if (!loadedResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.a_4, false);
            loadedResults.notifyChangeListeners(0L);
        }
        RealmQuery query = results.a();
        query.a("programmestart", programInfo.getProgrammestart());
        // A null result means no row starts at that time, so a new entry is saved instead.
        ScheduleBean result = (ScheduleBean) query.b();

        if (result != null) {
            if (!this.realm.m()) {
                this.realm.h();
            }
            result.deleteFromRealm();
            this.realm.j();
        } else {
            ScheduleBean scheduleBean = new ScheduleBean(programInfo, channelName, channelId, position);
            this.realm.a(new ScheduleTransaction(scheduleBean));
        }
    }

    /**
     * Errors, including the partial-realm IllegalStateException, are logged and not rethrown;
     * close() runs either way.
     */
    public void clearAllData() {
        try {
            realm.a(realmCore -> {
                realmCore.i();
                if (realmCore.d.isPartial()) {
                    throw new IllegalStateException("This API is not supported by partially synchronized Realms. Either unsubscribe using 'Realm.unsubscribeAsync()' or delete the objects using a query and 'RealmResults.deleteAllFromRealm()'");
                }
                // Always false here, since a partial realm has already thrown above.
                boolean partial = realmCore.d.isPartial();
                // Clears every table listed in the schema, not only ChannelsBean and ScheduleBean.
                for (y objectSchema : realmCore.k().b()) {
                    Table table = realmCore.k().c(objectSchema.a());
                    table.a();
                    table.nativeClear(table.a_4, partial);
                }
            });
        } catch (Exception e) {
            Log.e("DBHelper", "removeAllData:" + e.getMessage());
        } finally {
            // close() is called after success and failure alike, including when the lambda threw.
            realm.close();
        }
    }
}
