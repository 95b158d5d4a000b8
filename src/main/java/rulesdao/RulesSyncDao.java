package rulesdao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import app.db.rules.DBRuleFts;

/**
 * DAO of the {@code rules_fts} full-text table of the downloaded rules database: the adapter that
 * writes the searchable title and text of each rule under the rule's row id.
 */
public final class RulesSyncDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<DBRuleFts> insertAdapter;

    public RulesSyncDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<DBRuleFts>() {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `rules_fts` (`rowid`,`title_raw`,`text_raw`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, DBRuleFts entity) {
                statement.bindLong(1, entity.id);
                statement.bindText(2, entity.title);
                if (entity.text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.text);
                }
            }
        };
    }
}
