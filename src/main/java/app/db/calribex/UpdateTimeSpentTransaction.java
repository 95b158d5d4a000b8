/*
 * Sets time_spent for one question row of one session in the paid_theme_session_question table
 * when invoked with an SQLite connection, and returns Unit.
 */
package app.db.calribex;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import xq.j;

public final class UpdateTimeSpentTransaction implements Function1 {
    public final String questionId;
    public final long sessionId;
    public final long timeSpent;

    public UpdateTimeSpentTransaction(String questionId, long timeSpent, long sessionId) {
        this.timeSpent = timeSpent;
        this.sessionId = sessionId;
        this.questionId = questionId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        j.e(connection, "_connection");
        String str = "\n\t\t\tUPDATE paid_theme_session_question SET time_spent = ? \n\t\t\tWHERE session_id = ? AND paid_question_id = ?\n\t\t";
        // Bind indices are 1-based and follow the placeholder order time_spent, session_id,
        // paid_question_id, which differs from the constructor's argument order. An update that
        // matches no row changes nothing.
        SQLiteStatement statement = connection.prepare(str);
        try {
            statement.bindLong(1, this.timeSpent);
            statement.bindLong(2, this.sessionId);
            statement.bindText(3, this.questionId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
