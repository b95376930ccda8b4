package data.db;

import android.util.Log;

import io.buildrelease.test.livetv.dataStore.db.entities.ChannelsBean;
import io.buildrelease.test.livetv.dataStore.db.entities.ScheduleBean;
import io.buildrelease.test.livetv.models.ChannelDetailList.ChannelDetailResponse2;
import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Every query method rebuilds results over the whole table and then narrows them. All calls share
 * the realm passed to the constructor.
 */
public class DbHelper {

    public Realm realm;

    public DbHelper(Realm realm) {
        this.realm = realm;
    }

    /**
     * A stored row matching both displayname and channelid is deleted; otherwise a new
     * ChannelsBean is saved.
     */
    public void toggleChannel(GenreListResponse.DataBean.GenresBean.ChannelsBean channel) {
        // Both fields must match, so a row with the same channelid but another displayname counts
        // as not stored.
        ChannelsBean result = realm.where(ChannelsBean.class).findAll().where()
                .equalTo("displayname", channel.getDisplayname()).and()
                .equalTo("channelid", channel.getChannelid())
                .findFirst();
        if (result != null) {
            // beginTransaction() runs only when no transaction is open; commitTransaction() always
            // follows the delete, whichever branch ran.
            if (!this.realm.isInTransaction()) {
                this.realm.beginTransaction();
            }
            result.deleteFromRealm();
            this.realm.commitTransaction();
        } else {
            ChannelsBean channelsBean = new ChannelsBean(channel);
            // Saving goes through ChannelTransaction rather than the begin/commit pair used for
            // deletion.
            this.realm.executeTransaction(new ChannelTransaction(channelsBean));
        }
    }

    /**
     * Returns every stored channel; no sort order is applied. An empty table gives an
     * empty list.
     */
    public List<ChannelsBean> getAllChannels() {
        // A fresh ArrayList, so adding or removing entries leaves the stored results untouched.
        return new ArrayList<>(this.realm.copyFromRealm(realm.where(ChannelsBean.class).findAll()));
    }

    /**
     * Uses the same match rule as toggleChannel, so true here means the next toggleChannel with
     * these values deletes the row.
     */
    public boolean isChannelSaved(String channelId, String displayName) {
        ChannelsBean result = realm.where(ChannelsBean.class).findAll().where()
                .equalTo("displayname", displayName).and()
                .equalTo("channelid", channelId)
                .findFirst();
        return result != null;
    }

    /**
     * Matches on programmestart and channelId.
     */
    public void toggleSchedule(ChannelDetailResponse2.ChannelDetailBean.ScheduleDetailBean programInfo, String channelId, String channelName, int preInterval) {
        // A null result means no row of this channel starts then, so a new entry is saved instead.
        ScheduleBean result = realm.where(ScheduleBean.class).findAll().where()
                .equalTo("programmestart", programInfo.getProgrammestart()).and()
                .equalTo("channelId", channelId)
                .findFirst();

        if (result != null) {
            if (!this.realm.isInTransaction()) {
                this.realm.beginTransaction();
            }
            result.deleteFromRealm();
            this.realm.commitTransaction();
        } else {
            ScheduleBean scheduleBean = new ScheduleBean(programInfo, channelId, channelName, preInterval);
            this.realm.executeTransaction(new ScheduleTransaction(scheduleBean));
        }
    }

    /**
     * Errors are logged and not rethrown; close() runs either way.
     */
    public void clearAllData() {
        try {
            // Clears every stored class, not only ChannelsBean and ScheduleBean.
            realm.executeTransaction(Realm::deleteAll);
        } catch (Exception e) {
            Log.e("DBHelper", "removeAllData:" + e.getMessage());
        } finally {
            // close() is called after success and failure alike, including when the lambda threw.
            realm.close();
        }
    }
}
