package app.prefs;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * One value kept in shared preferences under a fixed key. Unset, it reads as the default it was
 * built with.
 */
public class PreferenceStorage {

    public final SharedPreferences preferences;
    public final String name;
    /** The value read while none is stored. */
    public final Object defaultValue;
    /** The same default, under the names some readers use. */
    public final Object key;
    public final Object cache;
    public final Object source;
    /** Kind of value, as its owner tags it. */
    public final int kind;

    public PreferenceStorage(SharedPreferences preferences, String name, Object defaultValue, int kind) {
        this.preferences = preferences;
        this.name = name;
        this.defaultValue = defaultValue;
        this.key = defaultValue;
        this.cache = defaultValue;
        this.source = defaultValue;
        this.kind = kind;
    }

    /** The stored value, or {@code fallback} when none is stored. */
    public final Object read(Object fallback) {
        if (!preferences.contains(name)) {
            return fallback;
        }
        Object stored = preferences.getAll().get(name);
        return stored != null ? stored : fallback;
    }

    public final Object readOrDefault(Object fallback) {
        return read(fallback);
    }

    public Object get(Object fallback) {
        return read(fallback);
    }

    /** Stores the value by its type; null removes it. */
    @SuppressWarnings("unchecked")
    public final void store(Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(name);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(name, (Set<String>) value);
        } else {
            editor.putString(name, value.toString());
        }
        editor.apply();
    }

    public final void set(Object value) {
        store(value);
    }

    public final void write(Object value) {
        store(value);
    }
}
