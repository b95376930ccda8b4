/*
 * Callback contract for reacting to channel long-clicks and to genre or channel selections.
 */
package app.callback2;

public interface ActionListener {
    void onChannelLongClicked(String channelId);

    void onGenreSelected(int genreId, String genreName, String icon, String type);

    void onChannelSelected(String channelId, String channelName, String channelIcon, String type);
}
