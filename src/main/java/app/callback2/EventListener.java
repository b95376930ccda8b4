/*
 * Callback contract for checking and toggling programme reminders, keyed by the programme's start
 * time.
 */
package app.callback2;

public interface EventListener {
    boolean isScheduled(String programmeTitle, long programmeStart);
    void toggleReminder(long programmeStart, int minutesBefore, boolean switchOn);
}
