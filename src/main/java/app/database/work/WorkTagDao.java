/*
 * Holds an insert adapter that writes one WorkTag row per entity, binding the tag first and the
 * work spec id second, on a connection the caller supplies.
 */
package app.database.work;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.WorkTag;

/** Writes the tags of work specs (table WorkTag): {@link #insertAdapter} inserts rows on an open connection. */
public final class WorkTagDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<WorkTag> insertAdapter;

    public WorkTagDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<WorkTag>() {
            @Override
            protected String createQuery() {
                // OR IGNORE skips, without error, a row that breaks a table constraint, such as a
                // repeated tag for the same spec.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, WorkTag entity) {
                // The bind order follows the column list in the query: 1 is tag and 2 is
                // work_spec_id.
                statement.bindText(1, entity.getTag());
                statement.bindText(2, entity.getWorkSpecId());
            }
        };
    }
}
