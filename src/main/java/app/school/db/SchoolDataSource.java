package app.school.db;

import androidx.room.RoomDatabase;

/**
 * Holds only the database handle for school data.
 */
public final class SchoolDataSource {

    public final RoomDatabase database;

    public SchoolDataSource(RoomDatabase database) {
        this.database = database;
    }

}
