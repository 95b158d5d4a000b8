/*
 * Holds the database and one insert adapter built in the constructor. The adapter supplies the SQL
 * and binds each Dependency as one row, with both columns bound as text.
 */
package app.database.work;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.Dependency;

/** Writes the prerequisites of each work spec (table Dependency): {@link #insertAdapter} inserts rows on an open connection. */
public final class DependencyDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<Dependency> insertAdapter;

    public DependencyDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<Dependency>() {
            @Override
            protected String createQuery() {
                // OR IGNORE means a row that conflicts with a table constraint is skipped instead
                // of failing the insert, and the stored row stays as it was.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Dependency entity) {
                // Placeholders are 1-based and follow the column list, so work_spec_id binds to 1
                // and prerequisite_id to 2.
                statement.bindText(1, entity.getWorkSpecId());
                statement.bindText(2, entity.getPrerequisiteId());
            }
        };
    }
}
