package sessiondb;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.session.DBSession;

/**
 * Rows of the {@code session} table of the main database: a new session is inserted and a
 * stored one is read back by its id.
 */
public final class SessionQuestionDao {

    public final RoomDatabase database;

    public SessionQuestionDao(RoomDatabase database) {
        this.database = database;
    }

    /** Inserts the session with a new id (the given id is ignored when 0) and returns the row id. */
    public final long insert(DBSession session) {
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
                statement.bindLong(6, session.isFinished ? 1 : 0);
                statement.bindLong(7, session.categoryId);
                statement.step();
            } finally {
                statement.close();
            }
            SQLiteStatement idStatement = connection.prepare("SELECT last_insert_rowid()");
            try {
                return idStatement.step() ? idStatement.getLong(0) : -1L;
            } finally {
                idStatement.close();
            }
        });
    }

    /** The session with the given id, or null when there is none. */
    public final DBSession findById(int id) {
        return (DBSession) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `_id`,`questions_mode`,`root_id`,`current_question`,`started_at`,`finished`,`category_id` FROM `session` WHERE `_id` = ?");
            try {
                statement.bindLong(1, id);
                if (!statement.step()) {
                    return null;
                }
                return new DBSession((int) statement.getLong(0), (int) statement.getLong(1),
                        statement.isNull(2) ? null : Long.valueOf(statement.getLong(2)), (int) statement.getLong(3),
                        statement.isNull(4) ? null : Long.valueOf(statement.getLong(4)), statement.getLong(5) != 0,
                        (int) statement.getLong(6));
            } finally {
                statement.close();
            }
        });
    }
}
