package prefs;

import android.content.SharedPreferences;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

/**
 * A value kept in shared preferences as JSON under a key, written and read with its serializer
 * (or, when none is given, the serializer of its type); null while unset.
 */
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

    /** The given serializer, else the one of the value's type (a KType or a KClass). */
    private KSerializer serializer() {
        if (serializer != null) {
            return serializer;
        }
        return type instanceof KType ? SerializersKt.serializer((KType) type) : SerializersKt.serializer((KClass) type);
    }

    @SuppressWarnings("unchecked")
    public final Object get() {
        String stored = preferences.getString(key, null);
        return stored == null ? null : json.decodeFromString(serializer(), stored);
    }

    @SuppressWarnings("unchecked")
    public final void set(Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, json.encodeToString(serializer(), value)).apply();
        }
    }
}
