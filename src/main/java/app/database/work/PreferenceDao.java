/*
 * Holds the database and one insert adapter created once per DAO. The adapter's query and bind
 * step turn each Preference into a single row of key and long_value.
 */
package app.database.work;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.Preference;

/** Writes WorkManager's own stored values (table Preference): {@link #insertAdapter} inserts rows on an open connection. */
public final class PreferenceDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<Preference> insertAdapter;

    public PreferenceDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<Preference>() {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row that conflicts with a stored one, such as one with the
                // same key, replaces it, so the later write wins.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Preference entity) {
                statement.bindText(1, entity.getKey());
                Long value = entity.getValue();
                // A null value is bound as SQL NULL. Calling longValue() on a null Long would
                // throw NullPointerException.
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.longValue());
                }
            }
        };
    }
}
