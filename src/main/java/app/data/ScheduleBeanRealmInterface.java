/*
 * Declares a getter and setter pair for each of nine ScheduleBean fields, and
 * ScheduleBeanRealmProxy implements each pair against a database row.
 */
package app.data;

public interface ScheduleBeanRealmInterface {

    int realmGet$preInterval();
    void realmSet$preInterval(int value);

    String realmGet$channelName();
    void realmSet$channelName(String value);

    String realmGet$channelId();
    void realmSet$channelId(String value);

    String realmGet$icon();
    void realmSet$icon(String value);

    /**
     * ScheduleBeanRealmProxy treats programmestart as the row key: its setter ignores writes while
     * the proxy is being built and throws once the object is managed.
     */
    long realmGet$programmestart();
    void realmSet$programmestart(long value);

    long realmGet$programmestop();
    void realmSet$programmestop(long value);

    String realmGet$title();
    void realmSet$title(String value);

    String realmGet$description();
    void realmSet$description(String value);

    boolean realmGet$isScheduled();
    void realmSet$isScheduled(boolean value);

}
