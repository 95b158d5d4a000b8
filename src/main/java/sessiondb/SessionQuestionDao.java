/*
 * Reads and writes session and session_question rows. Each method prepares its own SQL statement
 * on a connection that DBUtil.performBlocking hands to a lambda, and closes it in a finally block
 * even when binding or stepping throws. Reads ask for a read-only connection outside a
 * transaction, and writes ask for a writable one inside a transaction. Nullable columns are mapped
 * alike everywhere: a null field binds SQL NULL, a Boolean binds 1 or 0, and on reading any
 * nonzero value becomes true. find and update form the read-then-rewrite pair that SaveAnswerTask
 * and SaveTimeSpentTask run under their repository's lock.
 */
package sessiondb;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.session.DBSession;
import app.db.session.DBSessionQuestion;

import kotlin.Unit;

/**
 * Rows of the {@code session} table of the main database: a new session is inserted and a
 * stored one is read back by its id; and single rows of its {@code session_question} table, found
 * by session and order and written back.
 */
public final class SessionQuestionDao {

    /**
     * Every method passes this database to DBUtil.performBlocking, which supplies the connection
     * its statement runs on.
     */
    public final RoomDatabase database;

    public SessionQuestionDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Room's insert adapter for one session_question row (a row with id 0 gets a new id); the
     * write-transaction blocks app.dashboard.MultiActionFunction kinds 11 (one row) and 12 (an
     * array, through {@link #batchInsertAdapter}) run it.
     */
    public final EntityInsertAdapter<DBSessionQuestion> insertAdapter = new EntityInsertAdapter<DBSessionQuestion>() {
        @Override
        protected String createQuery() {
            // nullif(?, 0) turns a bound id of 0 into NULL, so the row goes in without an explicit
            // id, while any other id, say 7, is inserted as given. bind fills the nine
            // placeholders by index, in the order of the column list.
            return "INSERT INTO `session_question` (`_id`,`session_id`,`order_id`,`question_id`,`answer_id`,`is_correct`,`hint_used`,`time_taken`,`category_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, DBSessionQuestion question) {
            statement.bindLong(1, question.id);
            statement.bindLong(2, question.sessionId);
            statement.bindLong(3, question.order);
            statement.bindLong(4, question.questionId);
            // A null field binds NULL; otherwise the Booleans go in as 1 or 0, so correct = false
            // stores 0 and stays distinct from NULL.
            if (question.answer == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, question.answer);
            }
            if (question.correct == null) {
                statement.bindNull(6);
            } else {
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
        }
    };

    /** The same adapter, used for arrays of rows. */
    public final EntityInsertAdapter<DBSessionQuestion> batchInsertAdapter = insertAdapter;

    /** Inserts the session with a new id (the given id is ignored when 0) and returns the row id. */
    public final long insert(DBSession session) {
        // The arguments false, true ask for a writable connection inside a transaction, so the
        // last_insert_rowid query below runs on the same connection as this insert and reads the
        // id it produced.
        return (Long) DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("INSERT INTO `session` (`_id`,`questions_mode`,`root_id`,`current_question`,`started_at`,`finished`,`category_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)");
            try {
                statement.bindLong(1, session.id);
                statement.bindLong(2, session.questionsMode);
                if (session.rootId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, session.rootId);
                }
                statement.bindLong(4, session.currentQuestion);
                if (session.startDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, session.startDate);
                }
                // isFinished is a primitive boolean, so this column always gets 1 or 0, never
                // NULL.
                statement.bindLong(6, session.isFinished ? 1 : 0);
                statement.bindLong(7, session.categoryId);
                statement.step();
            } finally {
                statement.close();
            }
            // last_insert_rowid reports the rowid of the latest insert on this connection; a
            // session passed in with id 0 that SQLite stores as 12 makes this method return 12.
            SQLiteStatement idStatement = connection.prepare("SELECT last_insert_rowid()");
            try {
                // A SELECT without FROM yields exactly one row, so -1 is only returned if step
                // reports none.
                return idStatement.step() ? idStatement.getLong(0) : -1L;
            } finally {
                idStatement.close();
            }
        });
    }

    /** The session with the given id, or null when there is none. */
    public final DBSession findById(int id) {
        // The arguments true, false ask for a read-only connection with no transaction.
        return (DBSession) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `_id`,`questions_mode`,`root_id`,`current_question`,`started_at`,`finished`,`category_id` FROM `session` WHERE `_id` = ?");
            try {
                statement.bindLong(1, id);
                // When no row has this id the method returns null, and the finally block still
                // closes the statement.
                if (!statement.step()) {
                    return null;
                }
                // Columns are read by index in the SELECT's order; root_id and started_at become
                // null when stored as NULL, and finished is true for any nonzero value.
                return new DBSession((int) statement.getLong(0), (int) statement.getLong(1),
                        statement.isNull(2) ? null : Long.valueOf(statement.getLong(2)), (int) statement.getLong(3),
                        statement.isNull(4) ? null : Long.valueOf(statement.getLong(4)), statement.getLong(5) != 0,
                        (int) statement.getLong(6));
            } finally {
                statement.close();
            }
        });
    }

    /** The question at the given order of the session, or null when there is none. */
    public final DBSessionQuestion find(int sessionId, int order) {
        return (DBSessionQuestion) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `_id`,`session_id`,`order_id`,`question_id`,`answer_id`,`is_correct`,`hint_used`,`time_taken`,`category_id` FROM `session_question` WHERE `session_id` = ? AND `order_id` = ?");
            try {
                statement.bindLong(1, sessionId);
                statement.bindLong(2, order);
                // Only the first matching row is read, because step is not called again.
                if (!statement.step()) {
                    return null;
                }
                // question_id is kept as a long while the other integer columns are narrowed to
                // int; is_correct and hint_used map NULL to null rather than to false.
                return new DBSessionQuestion((int) statement.getLong(0), (int) statement.getLong(1),
                        (int) statement.getLong(2), statement.getLong(3),
                        statement.isNull(4) ? null : Integer.valueOf((int) statement.getLong(4)),
                        statement.isNull(5) ? null : Boolean.valueOf(statement.getLong(5) != 0),
                        statement.isNull(6) ? null : Boolean.valueOf(statement.getLong(6) != 0),
                        statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                        (int) statement.getLong(8));
            } finally {
                statement.close();
            }
        });
    }

    /** Writes every column of the row with the question's id. */
    public final void update(DBSessionQuestion question) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // Parameter 1 sets _id to the same value that parameter 10 matches in WHERE, so the id
            // stays as it was; OR ABORT makes a constraint conflict fail this statement with an
            // error.
            SQLiteStatement statement = connection.prepare("UPDATE OR ABORT `session_question` SET `_id` = ?,`session_id` = ?,`order_id` = ?,`question_id` = ?,`answer_id` = ?,`is_correct` = ?,`hint_used` = ?,`time_taken` = ?,`category_id` = ? WHERE `_id` = ?");
            try {
                statement.bindLong(1, question.id);
                statement.bindLong(2, question.sessionId);
                statement.bindLong(3, question.order);
                statement.bindLong(4, question.questionId);
                if (question.answer == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, question.answer);
                }
                if (question.correct == null) {
                    statement.bindNull(6);
                } else {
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
                // If no row has this id the update matches nothing, changes no row and raises no
                // error.
                statement.bindLong(10, question.id);
                statement.step();
            } finally {
                statement.close();
            }
            // The lambda must yield a value for performBlocking, so this void method returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /** Inserts the questions of a session, each under a new id when its id is 0. */
    public final void insertAll(DBSessionQuestion... questions) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // One prepared statement serves every row, and the whole array is written inside the
            // one transaction that performBlocking opens.
            SQLiteStatement statement = connection.prepare("INSERT INTO `session_question` (`_id`,`session_id`,`order_id`,`question_id`,`answer_id`,`is_correct`,`hint_used`,`time_taken`,`category_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)");
            try {
                // An empty array skips the loop, so nothing is inserted.
                for (DBSessionQuestion question : questions) {
                    // All nine parameters are bound again on each pass, NULLs included, so no
                    // value of the previous row carries over.
                    statement.bindLong(1, question.id);
                    statement.bindLong(2, question.sessionId);
                    statement.bindLong(3, question.order);
                    statement.bindLong(4, question.questionId);
                    if (question.answer == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, question.answer);
                    }
                    if (question.correct == null) {
                        statement.bindNull(6);
                    } else {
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
                    statement.step();
                    // reset returns the statement to its start after each step, so the next pass
                    // can bind and run it again.
                    statement.reset();
                }
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }

    /** The questions of the session in their order. */
    public final java.util.List<DBSessionQuestion> findBySession(int sessionId) {
        return (java.util.List<DBSessionQuestion>) DBUtil.performBlocking(database, true, false, connection -> {
            // ORDER BY order_id returns rows in ascending order, so rows stored with orders 2, 0,
            // 1 come back as 0, 1, 2.
            SQLiteStatement statement = connection.prepare("SELECT `_id`,`session_id`,`order_id`,`question_id`,`answer_id`,`is_correct`,`hint_used`,`time_taken`,`category_id` FROM `session_question` WHERE `session_id` = ? ORDER BY `order_id`");
            try {
                statement.bindLong(1, sessionId);
                java.util.ArrayList<DBSessionQuestion> rows = new java.util.ArrayList<>();
                // step is called until it reports no more rows; a session without questions yields
                // an empty list, never null.
                while (statement.step()) {
                    rows.add(new DBSessionQuestion((int) statement.getLong(0), (int) statement.getLong(1),
                            (int) statement.getLong(2), statement.getLong(3),
                            statement.isNull(4) ? null : Integer.valueOf((int) statement.getLong(4)),
                            statement.isNull(5) ? null : Boolean.valueOf(statement.getLong(5) != 0),
                            statement.isNull(6) ? null : Boolean.valueOf(statement.getLong(6) != 0),
                            statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                            (int) statement.getLong(8)));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }

    /** Deletes every question of the session. */
    public final void deleteBySession(int sessionId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // Only session_question rows are deleted; the session row itself stays.
            SQLiteStatement statement = connection.prepare("DELETE FROM `session_question` WHERE `session_id` = ?");
            try {
                statement.bindLong(1, sessionId);
                // With no matching rows the delete completes and removes nothing.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
