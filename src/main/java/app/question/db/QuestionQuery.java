/*
 * Runs one of five fixed SQL statements against a connection, chosen by kind, with first and
 * second bound as the two parameters. Kind 0 writes a time_spent value, and kind 1 collects every
 * question_result row in an id range into a list. The other kinds look up a single row by session
 * and question id in one of three tables that share the same six columns. Each branch closes its
 * statement before returning, and exceptions are rethrown unchanged.
 */
package app.question.db;

import app.db.theme.ThemeQuestionRecord;

import db.quiz.PaperQuestion;

import db.theme2.DBFullThemeQuestion;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import androidx.room.util.SQLiteStatementUtil;

public final class QuestionQuery implements Function1 {

    // Selects the statement: 0 updates time spent, 1 reads results in an id range,
    // 2 to 4 read one question of a session from the theme, full theme or paper tables.
    public final int kind;

    /**
     * Bound to the first placeholder: the new time spent for kind 0, the lower id bound for kind
     * 1, and the session id for the single-row lookups.
     */
    public final long first;

    /**
     * Bound to the second placeholder: the question id for kind 0 and for the lookups, and the
     * upper id bound for kind 1.
     */
    public final long second;

    /**
     * Kind is the last constructor argument even though it is the first field.
     */
    public QuestionQuery(long first, long second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int kind = this.kind;
            long first = this.first;
            long second = this.second;
            // Any kind other than 0 to 3 falls to the default branch, which reads paper_question.
            switch (kind) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // When the question id has no stored result, this changes no row and raises no
                    // error.
                    SQLiteStatement statement = connection.prepare("UPDATE question_result SET time_spent = ? WHERE question_id = ?");
                    try {
                        statement.bindLong(1, first);
                        statement.bindLong(2, second);
                        // A single step runs the update; it yields no rows.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // BETWEEN includes both ends, so first=10 and second=12 match ids 10, 11 and
                    // 12; when first is greater than second nothing matches and the list is empty.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM question_result WHERE question_id BETWEEN ? AND ?");
                    ArrayList<QuestionResult> list;
                    try {
                        statement.bindLong(1, first);
                        statement.bindLong(2, second);
                        // Column indexes are looked up by name once, before the loop, so the
                        // table's column order does not matter; a missing column throws here.
                        int questionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question_id");
                        int answerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer");
                        int correctIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_correct");
                        int hintShownIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_hint_shown");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                        int finishDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_date");
                        int timeSpentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_spent");
                        int syncDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sync_date");
                        list = new ArrayList<>();
                        // Each step moves to the next row until none remain, so no rows gives an
                        // empty list, never null.
                        while (statement.step()) {
                            long questionId = statement.getLong(questionIdIndex);
                            int answer = (int) statement.getLong(answerIndex);
                            // Booleans are stored as integers, and any non-zero value reads as
                            // true.
                            boolean correct = (int) statement.getLong(correctIndex) != 0;
                            boolean hintShown = (int) statement.getLong(hintShownIndex) != 0;
                            int categoryId = (int) statement.getLong(categoryIdIndex);
                            long finishDate = statement.getLong(finishDateIndex);
                            long timeSpent = statement.getLong(timeSpentIndex);
                            // sync_date is the only column checked for NULL, and a NULL becomes a
                            // null Long rather than a number.
                            Long syncDate = statement.isNull(syncDateIndex) ? null : Long.valueOf(statement.getLong(syncDateIndex));
                            list.add(new QuestionResult(questionId, answer, correct, hintShown, categoryId, finishDate, timeSpent, syncDate));
                        }
                    } finally {
                        statement.close();
                    }
                    // The statement is already closed, but the list holds plain values, so it
                    // stays usable.
                    return list;
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM theme_question WHERE session_id = ? AND question_id = ?");
                    ThemeQuestionRecord record;
                    try {
                        statement.bindLong(1, first);
                        statement.bindLong(2, second);
                        int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
                        int questionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question_id");
                        int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
                        int hintShownIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_hint_shown");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                        int timeSpentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_spent");
                        // Only one step is taken, so at most one row is read; when none matches,
                        // the branch returns null.
                        if (statement.step()) {
                            long sessionId = statement.getLong(sessionIdIndex);
                            long questionId = statement.getLong(questionIdIndex);
                            // Stored integers are narrowed to int, which keeps only the low 32
                            // bits.
                            int orderId = (int) statement.getLong(orderIdIndex);
                            boolean hintShown = (int) statement.getLong(hintShownIndex) != 0;
                            int categoryId = (int) statement.getLong(categoryIdIndex);
                            long timeSpent = statement.getLong(timeSpentIndex);
                            record = new ThemeQuestionRecord(sessionId, questionId, orderId, hintShown, categoryId, timeSpent);
                        } else {
                            record = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return record;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Uses the same columns and mapping as the theme_question branch, but builds a
                    // different record type.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM full_theme_question WHERE session_id = ? AND question_id = ?");
                    DBFullThemeQuestion record;
                    try {
                        statement.bindLong(1, first);
                        statement.bindLong(2, second);
                        int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
                        int questionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question_id");
                        int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
                        int hintShownIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_hint_shown");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                        int timeSpentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_spent");
                        if (statement.step()) {
                            long sessionId = statement.getLong(sessionIdIndex);
                            long questionId = statement.getLong(questionIdIndex);
                            int orderId = (int) statement.getLong(orderIdIndex);
                            boolean hintShown = (int) statement.getLong(hintShownIndex) != 0;
                            int categoryId = (int) statement.getLong(categoryIdIndex);
                            long timeSpent = statement.getLong(timeSpentIndex);
                            record = new DBFullThemeQuestion(sessionId, questionId, orderId, hintShown, categoryId, timeSpent);
                        } else {
                            record = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return record;
                }
                // Also catches any unknown kind, not only 4.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM paper_question WHERE session_id = ? AND question_id = ?");
                    PaperQuestion record;
                    try {
                        statement.bindLong(1, first);
                        statement.bindLong(2, second);
                        int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
                        int questionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question_id");
                        int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
                        int hintShownIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_hint_shown");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                        int timeSpentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_spent");
                        // As in the other lookups, a null result means no row exists for that
                        // session and question.
                        if (statement.step()) {
                            long sessionId = statement.getLong(sessionIdIndex);
                            long questionId = statement.getLong(questionIdIndex);
                            int orderId = (int) statement.getLong(orderIdIndex);
                            boolean hintShown = (int) statement.getLong(hintShownIndex) != 0;
                            int categoryId = (int) statement.getLong(categoryIdIndex);
                            long timeSpent = statement.getLong(timeSpentIndex);
                            record = new PaperQuestion(sessionId, questionId, orderId, hintShown, categoryId, timeSpent);
                        } else {
                            record = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return record;
                }
            }
        } catch (Throwable thrown) {
            // Statement failures surface here unwrapped, whatever their type.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
