/*
 * Empty marker interface that ChannelDetailPresenter implements; it declares no methods.
 */
package app.livetv.channeldetail;

public interface ChannelDetailMarker {
}
