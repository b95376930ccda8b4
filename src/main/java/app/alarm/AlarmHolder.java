/*
 * Keeps an AlarmManager and a PendingIntent in public static fields.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;

public class AlarmHolder {
    public static AlarmManager alarmManager;
    public static PendingIntent alarmIntent;
}
