package callbacks;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.calribex.DBCalriBexSession;

import functions.DbBlock;

/**
 * A keyed Room query block: run on a connection (DBUtil.performBlocking), it reads by the
 * string key it was built with. Kind 24: the latest stored paid-theme session of the theme
 * themeId, or null when the theme has none.
 */
public class KeyedCallback implements DbBlock {
    public String themeId;
    public int arg1;

    public KeyedCallback(String themeId, int arg1) {
        this.themeId = themeId;
        this.arg1 = arg1;
    }

    @Override
    public Object run(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection)
                .prepare("SELECT * FROM paid_theme_session WHERE paid_theme_id = ? ORDER BY session_id DESC LIMIT 1");
        try {
            statement.bindText(1, themeId);
            int sessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
            int themeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paid_theme_id");
            int currentPositionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_position");
            int startDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
            if (!statement.step()) {
                return null;
            }
            return new DBCalriBexSession(statement.getLong(sessionIdColumn), statement.getText(themeIdColumn),
                    (int) statement.getLong(currentPositionColumn), statement.getLong(startDateColumn));
        } finally {
            statement.close();
        }
    }
}
