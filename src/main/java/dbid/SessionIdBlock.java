/*
 * Reads the paid theme session tables for one session id on the connection the block is invoked
 * with. The invoke method picks one of two private readers by kind and throws for any other kind.
 * Each reader prepares its statement, binds the id as the only parameter and looks up column
 * indices by name. It then steps through the rows and closes the statement in a finally block, so
 * the statement is released on a normal return, on an empty result and on an exception.
 */
package dbid;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.calribex.DBCalriBexQuestionAnswerInfo;
import app.db.calribex.DBCalriBexQuestionWithAnswer;
import app.db.calribex.DBCalriBexSession;
import app.db.calribex.DBCalriBexSessionQuestion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A read of the paid theme session tables by session id, run on a database connection; kind
 * selects the query: 23 = the session's questions joined with their answers, in order; 24 = the
 * session row (null when there is none).
 */
public final class SessionIdBlock implements Function1 {
    public final long sessionId;
    public final int kind;

    public SessionIdBlock(long sessionId, int kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        // The argument is cast without a check, so anything other than an SQLiteConnection fails
        // here with a ClassCastException.
        SQLiteConnection conn = (SQLiteConnection) connection;
        switch (kind) {
            case 23:
                return questionsWithAnswers(conn);
            case 24:
                return session(conn);
            // The kind is fixed when the block is built, but an unknown kind only fails when the
            // block is run.
            default:
                throw new IllegalArgumentException("Unknown query kind " + kind);
        }
    }

    private ArrayList<DBCalriBexQuestionWithAnswer> questionsWithAnswers(SQLiteConnection conn) {
        // USING matches an answer on both session_id and paid_question_id, so only answers from
        // this same session are attached. LEFT JOIN keeps the questions that have no answer, and
        // their answer columns come back null.
        SQLiteStatement stmt = conn.prepare("SELECT q.*, a.variant, a.is_correct, a.finish_date FROM paid_theme_session_question q"
                + " LEFT JOIN paid_theme_session_answer a USING (session_id, paid_question_id)"
                + " WHERE q.session_id = ? ORDER BY q.order_id");
        try {
            stmt.bindLong(1, sessionId);
            // Indices are resolved by column name, and getColumnIndexOrThrow throws if any of
            // these columns is missing from the result.
            int sessionCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "session_id");
            int questionCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "paid_question_id");
            int orderCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order_id");
            int hintCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_hint_shown");
            int timeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_spent");
            int variantCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "variant");
            int correctCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_correct");
            int finishCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "finish_date");
            ArrayList<DBCalriBexQuestionWithAnswer> rows = new ArrayList<>();
            while (stmt.step()) {
                // Stored integers become booleans by a nonzero test, so any nonzero is_hint_shown
                // reads as true; order_id is narrowed from long to int.
                DBCalriBexSessionQuestion question = new DBCalriBexSessionQuestion(stmt.getLong(sessionCol),
                        stmt.getText(questionCol), (int) stmt.getLong(orderCol), stmt.getLong(hintCol) != 0,
                        stmt.getLong(timeCol));
                // The answer columns are all null when the question has no answer yet.
                DBCalriBexQuestionAnswerInfo answer = stmt.isNull(variantCol) && stmt.isNull(correctCol) && stmt.isNull(finishCol)
                        ? null
                        : new DBCalriBexQuestionAnswerInfo((int) stmt.getLong(variantCol), stmt.getLong(correctCol) != 0, stmt.getLong(finishCol));
                // For example, a session with answered question A (order 1) and unanswered B
                // (order 2) yields [A with its answer, B with a null answer].
                rows.add(new DBCalriBexQuestionWithAnswer(question, answer));
            }
            return rows;
        } finally {
            stmt.close();
        }
    }

    private DBCalriBexSession session(SQLiteConnection conn) {
        SQLiteStatement stmt = conn.prepare("SELECT * FROM paid_theme_session WHERE session_id = ?");
        try {
            stmt.bindLong(1, sessionId);
            int sessionCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "session_id");
            int themeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "paid_theme_id");
            int positionCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "current_position");
            int startCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "start_date");
            // No matching row gives null rather than an exception; if several rows match, only the
            // first one is read.
            if (!stmt.step()) {
                return null;
            }
            return new DBCalriBexSession(stmt.getLong(sessionCol), stmt.getText(themeCol),
                    (int) stmt.getLong(positionCol), stmt.getLong(startCol));
        } finally {
            stmt.close();
        }
    }
}
