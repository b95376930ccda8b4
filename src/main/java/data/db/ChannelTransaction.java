package data.db;

import io.realm.Realm;

import io.buildrelease.test.livetv.dataStore.db.entities.ChannelsBean;

/**
 * DbHelper.toggleChannel hands this to realm.executeTransaction when no matching channel is
 * stored.
 */
public final class ChannelTransaction implements Realm.Transaction {

    private final ChannelsBean channel;

    @Override
    public final void execute(Realm realm) {
        realm.copyToRealm(channel);
    }

    public ChannelTransaction(ChannelsBean channel) {
        this.channel = channel;
    }
}
