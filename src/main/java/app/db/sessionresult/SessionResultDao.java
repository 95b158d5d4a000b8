package app.db.sessionresult;

import androidx.room.RoomDatabase;

import db.insertion.InsertAdapter;

/**
 * Stores the results of finished paid theme sessions (table paid_theme_session_result).
 */
public final class SessionResultDao {
    public final RoomDatabase database;
    /** Inserts or replaces rows of paid_theme_session_result. */
    public final InsertAdapter insertAdapter;

    public SessionResultDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(9);
    }
}
