package app.livetv.channeldetail;

/**
 * Empty repository contract with a nested, also empty, callback type that marks the presenter as
 * listener.
 */
public interface ChannelDetailRepository {

    interface ChannelDetailCallback{
    }
}
