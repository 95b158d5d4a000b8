package storage;

import android.content.SharedPreferences;

import app.prefs.PreferenceStorage;

/**
 * A preference value of one declared type (the kind), kept under a fixed key; unset, it reads as
 * its default.
 */
public class TypedPreferenceStorage extends PreferenceStorage {

    public TypedPreferenceStorage(SharedPreferences preferences, String name, Object defaultValue, int kind) {
        super(preferences, name, defaultValue, kind);
    }
}
