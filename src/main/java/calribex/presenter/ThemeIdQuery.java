package calribex.presenter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A keyed read of the paid-theme tables, run on a connection. Kind 25: the id of the latest stored
 * session of the paid theme (the session KeyedCallback kind 24 reads whole), or null when the theme
 * has none.
 */
public final class ThemeIdQuery implements Function1<Object, Object> {
    public final String themeId;
    public final int kind;

    public ThemeIdQuery(String themeId, int kind) {
        this.themeId = themeId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection)
                .prepare("SELECT `session_id` FROM `paid_theme_session` WHERE `paid_theme_id` = ? ORDER BY `session_id` DESC LIMIT 1");
        try {
            statement.bindText(1, themeId);
            return statement.step() ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }
}
