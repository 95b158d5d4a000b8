/*
 * Runs a caller-supplied count query on a SQLite connection, binding the theme id first and each
 * id of the list after it. It returns the first column of the first row as an Integer, and closes
 * the statement in a finally block whatever happens.
 */
package app.db.theme2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import xq.j;

public final class ThemeIdCountQuery implements Function1 {
    public final String sql;
    public final int themeId;
    public final List ids;

    public ThemeIdCountQuery(String sql, int themeId, List ids) {
        this.sql = sql;
        this.themeId = themeId;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object _connection) {
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) _connection;
        j.e(connection, "_connection");
        androidx.sqlite.SQLiteStatement _stmt = connection.prepare(this.sql);
        try {
            _stmt.bindLong(1, (long) this.themeId);
            // The SQL needs a placeholder for themeId at position 1, then one per list entry; for
            // themeId 3 and ids [4, 7], positions 1, 2 and 3 get 3, 4 and 7.
            int _argIndex = 2;
            for (Object element : this.ids) {
                int id = ((Number) element).intValue();
                _stmt.bindLong(_argIndex, (long) id);
                _argIndex++;
            }
            int count = 0;
            // When there is no row the result is 0; otherwise the long is narrowed to int.
            if (_stmt.step()) {
                count = (int) _stmt.getLong(0);
            }
            return Integer.valueOf(count);
        } finally {
            _stmt.close();
        }
    }
}
