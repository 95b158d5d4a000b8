package progressdb;

import androidx.room.RoomDatabase;

/**
 * Reads and writes the stored progress in paid themes.
 * One instance per database (MainDatabase_Impl builds it lazily through DaoProvider), like the
 * database's other DAOs; it keeps the database it reads and writes.
 */
public class ProgressDao {

    public final RoomDatabase database;

    public ProgressDao(RoomDatabase database) {
        this.database = database;
    }
}
