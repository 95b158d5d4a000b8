/*
 * Holds the rules database and a Room insert adapter for rule images. The adapter turns each
 * DBRuleImage into one rule_image row by binding four parameters.
 */
package rulesdao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import app.db.rules.DBRuleImage;

/**
 * DAO of the {@code rule_image} table of the downloaded rules database: the adapter that writes
 * the images of the rules.
 */
public final class RulesDaoFactoryTarget {

    public final RoomDatabase database;
    public final EntityInsertAdapter<DBRuleImage> insertAdapter;

    public RulesDaoFactoryTarget(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<DBRuleImage>() {
            @Override
            protected String createQuery() {
                // OR ABORT makes an insert with an id that already exists fail the statement
                // rather than replace the row.
                return "INSERT OR ABORT INTO `rule_image` (`id`,`rule_id`,`image`,`position`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, DBRuleImage entity) {
                // Parameter indexes are 1-based and follow the column order of the query above, so
                // the query and these binds must change together.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.ruleId);
                statement.bindText(3, entity.image);
                statement.bindLong(4, entity.position);
            }
        };
    }
}
