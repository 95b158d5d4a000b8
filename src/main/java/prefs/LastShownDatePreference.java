package prefs;

import android.content.SharedPreferences;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/** A date kept in shared preferences as JSON under a key, written and read with its serializer; null while unset. */
public final class LastShownDatePreference {
    public final SharedPreferences preferences;
    public final Json json;
    public final String key;
    public final Object type;
    public final KSerializer serializer;

    public LastShownDatePreference(SharedPreferences preferences, Json json, String key, Object type, KSerializer serializer) {
        this.preferences = preferences;
        this.json = json;
        this.key = key;
        this.type = type;
        this.serializer = serializer;
    }

    @SuppressWarnings("unchecked")
    public final Object get() {
        String stored = preferences.getString(key, null);
        return stored == null ? null : json.decodeFromString(serializer, stored);
    }

    @SuppressWarnings("unchecked")
    public final void set(Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, json.encodeToString(serializer, value)).apply();
        }
    }
}
