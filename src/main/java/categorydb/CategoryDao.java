package categorydb;

import androidx.room.RoomDatabase;

/**
 * DAO of the categories in the main database; its queries run on {@link #database}.
 */
public final class CategoryDao {

    public final RoomDatabase database;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
    }
}
