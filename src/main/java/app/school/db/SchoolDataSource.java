/*
 * Implements SchoolDao over a Room database supplied at construction and held in a final field.
 */
package app.school.db;

import androidx.room.RoomDatabase;

public final class SchoolDataSource implements SchoolDao {

    public final RoomDatabase database;

    public SchoolDataSource(RoomDatabase database) {
        this.database = database;
    }

}
