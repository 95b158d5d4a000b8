/*
 * Holds the rules database and a Room insert adapter for rule rows. Each DBRule is bound to nine
 * parameters, in the column order of the insert query. Nullable fields are checked one by one and
 * get an explicit SQL NULL.
 */
package rulesdao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import app.db.rules.DBRule;

/**
 * DAO of the {@code rules} table of the downloaded rules database: the adapter that writes rule
 * rows (the table is cleared first, then the fresh rules are inserted).
 */
public final class RulesDaoProvider {

    public final RoomDatabase database;
    public final EntityInsertAdapter<DBRule> insertAdapter;

    public RulesDaoProvider(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<DBRule>() {
            @Override
            protected String createQuery() {
                // OR ABORT makes a second insert with an existing id fail rather than overwrite
                // the row. The raw title and text columns come after position.
                return "INSERT OR ABORT INTO `rules` (`id`,`parent_id`,`title`,`text`,`url`,`child_count`,`position`,`title_raw`,`text_raw`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, DBRule entity) {
                statement.bindLong(1, entity.id);
                // parentId is a boxed value, and unboxing a null one for bindLong would throw
                // NullPointerException, so null becomes SQL NULL instead.
                if (entity.parentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.parentId);
                }
                statement.bindText(3, entity.title);
                // text, url and textRaw get the same null check. title and titleRaw are bound
                // directly with bindText.
                if (entity.text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.text);
                }
                if (entity.url == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.url);
                }
                // childCount and position go to indexes 6 and 7, between url and title_raw,
                // matching the query's column list.
                statement.bindLong(6, entity.childCount);
                statement.bindLong(7, entity.position);
                statement.bindText(8, entity.titleRaw);
                if (entity.textRaw == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.textRaw);
                }
            }
        };
    }
}
