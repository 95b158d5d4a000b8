package purchasesdb;

import androidx.room.RoomDatabase;

/**
 * Reads and writes the stored purchases of paid themes.
 * One instance per database (MainDatabase_Impl builds it lazily through DaoProvider), like the
 * database's other DAOs; it keeps the database it reads and writes.
 */
public class PurchasesDao {

    public final RoomDatabase database;

    public PurchasesDao(RoomDatabase database) {
        this.database = database;
    }
}
