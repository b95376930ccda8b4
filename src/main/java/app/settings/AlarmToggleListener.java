/*
 * A shared, stateless preference listener that hands each change to
 * SettingsFragment.updateAlarmState and returns true, so the new value is always saved.
 */
package app.settings;

import androidx.preference.Preference;

public final class AlarmToggleListener implements Preference.OnPreferenceChangeListener {
    public static final AlarmToggleListener INSTANCE = new AlarmToggleListener();
    private AlarmToggleListener() {}
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        SettingsFragment.updateAlarmState(preference, newValue);
        return true;
    }
}
