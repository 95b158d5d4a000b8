package storage;

import android.content.SharedPreferences;
import kotlinx.serialization.json.Json;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class JsonPrefsStore {
    public SharedPreferences appPreferences;
    public Json json;

    public JsonPrefsStore(SharedPreferences appPreferences, Json json) {
        this.appPreferences = appPreferences;
        this.json = json;
    }
}
