/*
 * Persists two settings for the metadata client of remoteConfig: call locks
 * configMetadataClient.b, writes both keys through one editor with a synchronous commit, and
 * returns null as the Void result.
 */
package app.remoteconfig;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Callable;

public final class SettingsWriteCallable implements Callable<Void> {
    public final /* synthetic */ FirebaseRemoteConfig remoteConfig;
    public final /* synthetic */ FirebaseRemoteConfigSettings settings;

    public SettingsWriteCallable(FirebaseRemoteConfig firebaseRemoteConfig, FirebaseRemoteConfigSettings firebaseRemoteConfigSettings) {
        this.remoteConfig = firebaseRemoteConfig;
        this.settings = firebaseRemoteConfigSettings;
    }

    @Override
    public final Void call() {
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = this.settings;
        ConfigMetadataClient configMetadataClient = firebaseRemoteConfig.g;
        // Holding this lock keeps the two writes from interleaving with other code that locks the
        // same object.
        synchronized (configMetadataClient.b) {
            SharedPreferences.Editor editor = configMetadataClient.a.edit();
            // The timeout is always stored as 60 whatever the settings hold; only the minimum
            // fetch interval comes from settings.a, and the boolean that commit returns is
            // ignored.
            editor.putLong("fetch_timeout_in_seconds", 60L)
                    .putLong("minimum_fetch_interval_in_seconds", firebaseRemoteConfigSettings.a)
                    .commit();
            return null;
        }
    }
}
