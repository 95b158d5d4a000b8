package themeentities;

import androidx.room.EntityInsertAdapter;

import app.db.DBTheme;

/**
 * The theme side of a DAO: the Room insert adapter that writes one {@link DBTheme} row
 * (MultiActionFunction kind 20 runs it on a connection).
 */
public final class ThemeInserter {
    public final EntityInsertAdapter<DBTheme> insertAdapter;

    public ThemeInserter(EntityInsertAdapter<DBTheme> insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
