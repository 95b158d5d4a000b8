package historydb;

import androidx.room.RoomDatabase;

/**
 * The learning history the main component reads (the history DAO the app graph hands between its parts).
 * One instance per database (MainDatabase_Impl builds it lazily through DaoProvider), like the
 * database's other DAOs; it keeps the database it reads and writes.
 */
public class HistoryDao {

    public final RoomDatabase database;

    public HistoryDao(RoomDatabase database) {
        this.database = database;
    }
}
