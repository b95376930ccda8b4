/*
 * Settings screen built from the app_settings XML. It hides the search menu item. It wires the
 * notifications switch so that turning it off cancels the stored alarm. It shows the chosen
 * language as the summary, and on a language change it applies the new locale and restarts
 * MainActivity one second later.
 */
package app.settings;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.alarm.AlarmHolder;
import app.di.component.ScreenComponent;
import app.prefs.PrefsStore;
import app.util.AmountFormatter;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;

import java.util.Locale;
import java.util.Objects;

public class SettingsFragment extends PreferenceFragmentCompat {

    public PrefsStore appPreferences;
    public MainActivity mainActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves mainActivity null, so no component is found and appPreferences
        // stays unset.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem menuItem = menu.findItem(R.id.search);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

    public static boolean updateAlarmState(Preference preference, Object newValue) {
        // The value must be a Boolean; only turning the switch off acts, by cancelling the stored
        // alarm intent when an AlarmManager is held.
        if (!((Boolean) newValue)) {
            AlarmManager alarmManager = AlarmHolder.alarmManager;
            if (alarmManager != null) {
                alarmManager.cancel(AlarmHolder.alarmIntent);
            }
        }
        return true;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.app_settings, rootKey);
        // Needs onAttach to have run with a MainActivity host; otherwise the component is null.
        ScreenComponent component = (mainActivity != null) ? (ScreenComponent) mainActivity.getComponent() : null;
        if (component != null) {
            appPreferences = AmountFormatter.createPrefsStore(component.activityModule);
        }
        SwitchPreferenceCompat switchPreferenceCompat = findPreference("notifications");
        // Assumes a SwitchPreferenceCompat with key notifications exists in app_settings; a
        // missing one throws here.
        switchPreferenceCompat.setOnPreferenceChangeListener(AlarmToggleListener.INSTANCE);
        //noinspection ConstantConditions
        ListPreference listPreference = findPreference("lang");
        //noinspection ConstantConditions
        listPreference.setSummary(listPreference.getEntry());
        // Requires appPreferences from the step above; if no language is stored, the device's
        // language code is used.
        String lang = appPreferences.sharedPreferences.getString("lang", Locale.getDefault().getLanguage());
        // This summary replaces the entry-based one set just before; codes other than en and hi
        // give an empty summary.
        if (lang != null) listPreference.setSummary(languageName(lang));
        listPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            AmountFormatter.setLocale(getActivity(), (String) newValue);
            // The Handler binds to the calling thread's looper, so the restart runs on the UI
            // thread about 1000 ms after the locale is set.
            new Handler().postDelayed(() -> {
                ((MainActivity) Objects.requireNonNull(getActivity())).restartActivity();
            }, 1000);
            //noinspection ConstantConditions
            listPreference.setSummary(languageName((String) newValue));
            // Returning true lets the preference store the new value.
            return true;
        });
    }

    /**
     * Example: "hi" gives "Hindi", while "fr" gives an empty string.
     */
    public final String languageName(String languageCode) {
        switch (languageCode) {
            case "en":
                return "English";
            case "hi":
                return "Hindi";
            default:
                return "";
        }
    }
}
