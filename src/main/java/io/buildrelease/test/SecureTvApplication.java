/*
 * Starts Realm before any getDefaultInstance call, such as the one FeatureModule makes, creates
 * the analytics instance and records the starting music-stream volume in a static field.
 */
package io.buildrelease.test;

import android.app.Application;
import android.media.AudioManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;

public class SecureTvApplication extends Application {

    // Music-stream volume last set from the player's seek bar.
    public static int musicVolume;

    public FirebaseAnalytics analytics;

    public static int getMusicVolume() {
        return musicVolume;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        analytics = FirebaseAnalytics.getInstance(this);
        // The current STREAM_MUSIC volume is read once at process start.
        musicVolume = ((AudioManager) getSystemService(AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }
}
