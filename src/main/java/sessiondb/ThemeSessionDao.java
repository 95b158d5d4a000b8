package sessiondb;

import androidx.room.RoomDatabase;

/**
 * DAO of the theme sessions in the main database; its queries run on {@link #database}.
 */
public final class ThemeSessionDao {

    public final RoomDatabase database;

    public ThemeSessionDao(RoomDatabase database) {
        this.database = database;
    }
}
