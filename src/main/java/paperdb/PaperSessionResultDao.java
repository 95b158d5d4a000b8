package paperdb;

import androidx.room.RoomDatabase;

/**
 * DAO of the paper session results in the main database; its queries run on {@link #database}.
 */
public final class PaperSessionResultDao {

    public final RoomDatabase database;

    public PaperSessionResultDao(RoomDatabase database) {
        this.database = database;
    }
}
