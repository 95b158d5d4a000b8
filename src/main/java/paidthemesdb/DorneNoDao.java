package paidthemesdb;

import androidx.room.RoomDatabase;

/**
 * The stored paid themes' files and rings (the dorne-no DAO the theme data component hands out).
 * One instance per database (MainDatabase_Impl builds it lazily through DaoProvider), like the
 * database's other DAOs; it keeps the database it reads and writes.
 */
public class DorneNoDao {

    public final RoomDatabase database;

    public DorneNoDao(RoomDatabase database) {
        this.database = database;
    }
}
