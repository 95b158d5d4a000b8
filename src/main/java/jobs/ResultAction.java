/*
 * Turns one Room connection into a list of DbCalriBex rows. invoke picks the SQL by kind and
 * prepares it, then looks up each needed column by name. It steps through the result, builds one
 * object per row, and closes the statement before returning.
 */
package jobs;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import db.paid.DbCalriBex;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Paid-theme list queries over table paid_theme, run on a Room connection (app.sync.DelegatingAdapter):
 * kind 1 every theme (getAllDorneNo), kind 3 the themes the user owns, status "purchased" or "free" (getDorneNo;
 * the statuses ThemeItemBinder/ThemeStatusLoader treat as open). Rows in table order.
 */
public final class ResultAction implements Function1<SQLiteConnection, Object> {

    public final int kind;

    public ResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        String sql;
        // Any kind other than 1 or 3 throws here, before any statement is prepared.
        switch (kind) {
            case 1:
                sql = "SELECT * FROM paid_theme";
                break;
            case 3:
                sql = "SELECT * FROM paid_theme WHERE status IN ('purchased', 'free')";
                break;
            default:
                throw new IllegalStateException("No paid theme query of kind " + kind);
        }
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // Indexes are looked up by name because SELECT * fixes no column order; a missing
            // column throws inside the try, so the statement still gets closed.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int countIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "questions_count");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
            List<DbCalriBex> themes = new ArrayList<>();
            while (statement.step()) {
                // questions_count is read as a long and cast to int, so a count above
                // Integer.MAX_VALUE wraps.
                themes.add(new DbCalriBex(statement.getText(idIndex), statement.getText(nameIndex),
                        (int) statement.getLong(countIndex), statement.getText(statusIndex),
                        statement.getLong(updateTimeIndex)));
            }
            // A table with no matching rows gives an empty list, not null.
            return themes;
        } finally {
            statement.close();
        }
    }
}
