/*
 * Wraps the app's default SharedPreferences for the given context. Both public fields refer to the
 * same instance, and WalkthroughLauncher writes its completion flags through prefs.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class PrefsStore implements Storage {

    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;

    public PrefsStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences = prefs;
    }

}
