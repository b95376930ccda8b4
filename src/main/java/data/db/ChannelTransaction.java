package data.db;

import app.data.h_2;
import app.data.p;

import io.buildrelease.test.livetv.dataStore.db.entities.ChannelsBean;

/**
 * DbHelper.toggleChannel hands this to realm.a when no matching channel is stored.
 */
public final class ChannelTransaction implements p.a {

    private final ChannelsBean channel;

    @Override
    public final void a(p realm) {
        ChannelsBean channelsBean = realm.a(channel, new h_2[0]);
    }

    public ChannelTransaction(ChannelsBean channel) {
        this.channel = channel;
    }
}
