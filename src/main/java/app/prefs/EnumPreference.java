package app.prefs;

import android.content.SharedPreferences;

/**
 * An enum value kept in shared preferences under a fixed key, stored by its constant name.
 */
public class EnumPreference extends PreferenceStorage {
    public final Class enumClass;

    public EnumPreference(SharedPreferences preferences, String name, Class enumClass, Object defaultValue) {
        super(preferences, name, defaultValue, 0);
        this.enumClass = enumClass;
    }

    /** The stored constant, or the default when none (or an unknown name) is stored. */
    @SuppressWarnings("unchecked")
    public Object getValue() {
        Object stored = read(null);
        if (stored instanceof String) {
            try {
                return Enum.valueOf(enumClass, (String) stored);
            } catch (IllegalArgumentException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /** The stored constant (kept by its name), or {@code fallback} when none is stored. */
    @Override
    @SuppressWarnings("unchecked")
    public Object get(Object fallback) {
        Object stored = read(null);
        if (stored instanceof String) {
            try {
                return Enum.valueOf(enumClass, (String) stored);
            } catch (IllegalArgumentException e) {
                return fallback;
            }
        }
        return fallback;
    }
}
