package themesdb;

import androidx.room.RoomDatabase;

/**
 * Reads and writes the stored paid themes.
 * One instance per database (MainDatabase_Impl builds it lazily through DaoProvider), like the
 * database's other DAOs; it keeps the database it reads and writes.
 */
public class ThemesDao {

    public final RoomDatabase database;

    public ThemesDao(RoomDatabase database) {
        this.database = database;
    }
}
