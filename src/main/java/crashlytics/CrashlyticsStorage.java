package crashlytics;

import android.content.SharedPreferences;

import prefs.Preferences;

/**
 * The reporter's data-collection switch: the flag CrashlyticsReporter.init writes (and persists under
 * "firebase_crashlytics_collection_enabled"), whether it came from the manifest, and the completion
 * signal that is completed once collection turns on (guarded by {@link #lock}).
 */
public final class CrashlyticsStorage {
    /** The reporter's shared preferences; readers cast it to SharedPreferences. */
    public final Object sharedPreferences;
    public final Object lock = new Object();
    public boolean fromManifest;
    /** null: not set by the app, collection follows the default (on). */
    public Boolean collectionEnabled;
    /** A prefs.Preferences completion signal; swapped for a fresh one when collection turns off. */
    public Object signal = new Preferences();
    public boolean resolved;

    public CrashlyticsStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            this.collectionEnabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
    }

    public synchronized boolean isCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }
}
