package lambdas;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import functions.DbBlock;

import kotlin.jvm.internal.Intrinsics;

import paidthemequestions.CalriBexQuestionResultEntity;
import paidthemeresult.CalriBexResultEntity;

/**
 * A single-row read of the paid-theme results keyed by a text id, run on a database connection:
 * kind 27 the latest session result of a paid theme (by theme id), kind 26 the stored result of
 * a paid question (by question id). Gives back the row, or null when there is none.
 */
public final class KeyedQuery implements DbBlock {
    public final String key;
    public final int kind;

    public KeyedQuery(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object run(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        switch (kind) {
            case 26: {
                SQLiteStatement statement = connection.prepare("SELECT paid_question_id, answer, is_correct, is_hint_shown, "
                        + "finish_date, time_spent FROM paid_theme_question_result WHERE paid_question_id = ? LIMIT 1");
                try {
                    statement.bindText(1, key);
                    if (!statement.step()) {
                        return null;
                    }
                    return new CalriBexQuestionResultEntity(statement.getText(0), (int) statement.getLong(1),
                            statement.getLong(2) != 0, statement.getLong(3) != 0, statement.getLong(4), statement.getLong(5));
                } finally {
                    statement.close();
                }
            }
            default: {
                // The newest result wins when a theme was finished more than once.
                SQLiteStatement statement = connection.prepare("SELECT session_id, paid_theme_id, mistake_count, is_passed, "
                        + "start_date, finish_date, time_spent FROM paid_theme_session_result WHERE paid_theme_id = ? "
                        + "ORDER BY finish_date DESC LIMIT 1");
                try {
                    statement.bindText(1, key);
                    if (!statement.step()) {
                        return null;
                    }
                    return new CalriBexResultEntity(statement.getLong(0), statement.getText(1), (int) statement.getLong(2),
                            statement.getLong(3) != 0, statement.getLong(4), statement.getLong(5), statement.getLong(6));
                } finally {
                    statement.close();
                }
            }
        }
    }
}
