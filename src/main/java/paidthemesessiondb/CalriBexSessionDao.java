package paidthemesessiondb;

import androidx.room.RoomDatabase;

/**
 * DAO of the paid theme sessions in the main database; its queries run on {@link #database}.
 */
public final class CalriBexSessionDao {

    public final RoomDatabase database;

    public CalriBexSessionDao(RoomDatabase database) {
        this.database = database;
    }
}
