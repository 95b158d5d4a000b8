package app.database.work;

import androidx.room.RoomDatabase;

/**
 * One lookup in WorkManager's own stored values (table Preference, the counterpart of
 * {@link PreferenceDao}'s insert): the row key and the database it is read from (TaskRouter kind 7
 * runs the read: the long_value stored under the key, or null).
 */
public final class PreferenceLookup {
    public final String key;
    public final RoomDatabase database;

    public PreferenceLookup(String key, RoomDatabase database) {
        this.key = key;
        this.database = database;
    }

    public String getQuery() {
        return key;
    }
}
