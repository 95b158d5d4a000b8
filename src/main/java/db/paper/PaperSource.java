package db.paper;

import androidx.room.RoomDatabase;

/**
 * Holds the database handle that paper queries use.
 */
public final class PaperSource {
    public final RoomDatabase database;

    public PaperSource(RoomDatabase database) {
        this.database = database;
    }
}
