package paperdb;

import androidx.room.RoomDatabase;

/**
 * DAO of the updated papers database (tables theme, question and theme_question) that the content
 * update downloads into; its queries run on {@link #database}.
 */
public final class PaperRepository {

    public final RoomDatabase database;

    public PaperRepository(RoomDatabase database) {
        this.database = database;
    }
}
