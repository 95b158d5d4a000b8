/*
 * Writes and reads session_question rows through Room's blocking helper. insertAll runs as a write
 * inside a transaction, and findBySessionId runs as a read-only call without one. Each call
 * prepares its own statement on the connection it is handed and closes it in a finally block, so a
 * failing bind or step still releases it. The nullable columns (answer, correctness, hint, time)
 * become SQL NULL and back to null, and booleans are stored as 1 or 0.
 */
package sessiondb;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.session.DBSessionQuestion;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Rows of the {@code session_question} table of the main database: the questions of a session,
 * inserted together and read back in question order.
 */
public final class FavoriteQuestionDao {

    public final RoomDatabase database;

    public FavoriteQuestionDao(RoomDatabase database) {
        this.database = database;
    }

    /** Inserts every entry in one transaction; an entry with id 0 gets a new id. */
    public final void insertAll(DBSessionQuestion... questions) {
        // Writable and transactional, so the whole batch is committed or rolled back together if a
        // step throws.
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("INSERT INTO `session_question` (`_id`,`session_id`,`order_id`,`question_id`,`answer_id`,`is_correct`,`hint_used`,`time_taken`,`category_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)");
            try {
                for (DBSessionQuestion question : questions) {
                    // One prepared statement is reused across the loop, so each entry first resets
                    // its execution and drops the previous entry's bindings.
                    statement.reset();
                    statement.clearBindings();
                    statement.bindLong(1, question.id);
                    statement.bindLong(2, question.sessionId);
                    statement.bindLong(3, question.order);
                    statement.bindLong(4, question.questionId);
                    // A null wrapper binds SQL NULL rather than being unboxed, which would throw.
                    if (question.answer == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, question.answer);
                    }
                    if (question.correct == null) {
                        statement.bindNull(6);
                    } else {
                        // Booleans are stored as integers: correct == true binds 1, false binds 0.
                        statement.bindLong(6, question.correct ? 1 : 0);
                    }
                    if (question.isHintShown == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, question.isHintShown ? 1 : 0);
                    }
                    if (question.timeSpent == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, question.timeSpent);
                    }
                    statement.bindLong(9, question.categoryId);
                    // Runs the insert for this entry.
                    statement.step();
                }
            } finally {
                statement.close();
            }
            // The block must yield a value, and an insert has none to give.
            return Unit.INSTANCE;
        });
    }

    /** The questions of the session in their order; an unknown session gives an empty list. */
    public final List<DBSessionQuestion> findBySessionId(int sessionId) {
        // Read-only with no transaction; performBlocking hands back the block's result untyped,
        // hence the cast.
        return (List<DBSessionQuestion>) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `_id`,`session_id`,`order_id`,`question_id`,`answer_id`,`is_correct`,`hint_used`,`time_taken`,`category_id` FROM `session_question` WHERE `session_id` = ? ORDER BY `order_id`");
            try {
                statement.bindLong(1, sessionId);
                List<DBSessionQuestion> result = new ArrayList<>();
                // Each step moves to the next matching row in order_id order until it returns
                // false.
                while (statement.step()) {
                    // Column indexes follow the SELECT list (0 is _id, 8 is category_id). Longs
                    // are narrowed to int for the int fields, and any non-zero is_correct or
                    // hint_used reads as true.
                    result.add(new DBSessionQuestion((int) statement.getLong(0), (int) statement.getLong(1),
                            (int) statement.getLong(2), statement.getLong(3),
                            statement.isNull(4) ? null : Integer.valueOf((int) statement.getLong(4)),
                            statement.isNull(5) ? null : Boolean.valueOf(statement.getLong(5) != 0),
                            statement.isNull(6) ? null : Boolean.valueOf(statement.getLong(6) != 0),
                            statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                            (int) statement.getLong(8)));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }
}
