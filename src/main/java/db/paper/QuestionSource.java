/*
 * Holds a Room database reference given at construction and defines no queries of its own.
 */
package db.paper;

import androidx.room.RoomDatabase;

public final class QuestionSource {
    public final RoomDatabase database;

    public QuestionSource(RoomDatabase database) {
        this.database = database;
    }
}
