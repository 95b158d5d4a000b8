/*
 * Holds the database and one insert adapter made in the constructor. The adapter binds each
 * WorkName's name and work spec id as the text parameters of one row.
 */
package app.database.work;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.WorkName;

/** Writes the unique names of work specs (table WorkName): {@link #insertAdapter} inserts rows on an open connection. */
public final class WorkNameDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<WorkName> insertAdapter;

    public WorkNameDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<WorkName>() {
            @Override
            protected String createQuery() {
                // OR IGNORE means a row that conflicts with a stored one is dropped silently and
                // the stored row is kept, unlike Preference's OR REPLACE.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, WorkName entity) {
                // The binding order matches the column list: name binds to 1 and work_spec_id
                // binds to 2.
                statement.bindText(1, entity.getName());
                statement.bindText(2, entity.getWorkSpecId());
            }
        };
    }
}
