package app.database.work;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.result.RuleIdPredicate;

import kotlin.jvm.functions.Function1;

/**
 * A query by a text key run on a database connection (kind 22: the rule of the rules database whose
 * address (`url`) is the key, as the rules' cross links name them; null when there is none).
 */
public final class WorkPredicate implements Function1<SQLiteConnection, Object> {

    public final String key;
    public final int kind;

    public WorkPredicate(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        if (key == null) {
            return null;
        }
        SQLiteStatement statement = connection.prepare(
                "SELECT `id`,`parent_id`,`title`,`text`,`url`,`child_count`,`position`,`title_raw`,`text_raw` FROM `rules` WHERE `url` = ?");
        try {
            statement.bindText(1, key);
            if (!statement.step()) {
                return null;
            }
            return RuleIdPredicate.readRule(statement);
        } finally {
            statement.close();
        }
    }
}
