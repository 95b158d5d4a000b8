package app.db.result;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.rules.DBRule;

import kotlin.jvm.functions.Function1;

/**
 * A query of the rules database run on one of its connections (kind 29: the rule with the given
 * id, from table `rules`; null when there is none).
 */
public final class RuleIdPredicate implements Function1<SQLiteConnection, Object> {

    public final int ruleId;
    public final int kind;

    public RuleIdPredicate(int ruleId, int kind) {
        this.ruleId = ruleId;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(
                "SELECT `id`,`parent_id`,`title`,`text`,`url`,`child_count`,`position`,`title_raw`,`text_raw` FROM `rules` WHERE `id` = ?");
        try {
            statement.bindLong(1, ruleId);
            if (!statement.step()) {
                return null;
            }
            return readRule(statement);
        } finally {
            statement.close();
        }
    }

    /** The rule of the current row (columns in the order of the query above). */
    public static DBRule readRule(SQLiteStatement row) {
        return new DBRule((int) row.getLong(0), row.isNull(1) ? null : (int) row.getLong(1), row.getText(2),
                row.isNull(3) ? null : row.getText(3), row.isNull(4) ? null : row.getText(4), (int) row.getLong(5),
                (int) row.getLong(6), row.getText(7), row.isNull(8) ? null : row.getText(8));
    }
}
