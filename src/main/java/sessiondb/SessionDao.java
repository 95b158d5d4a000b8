package sessiondb;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.session.DBSession;

import kotlin.Unit;

/**
 * Lookups and deletes on the {@code session} table of the main database, by session id or by the
 * questions mode and category of an unfinished session.
 */
public final class SessionDao {

    public final RoomDatabase database;
    /** The same database, under the name some callers use. */
    public final RoomDatabase db;

    public SessionDao(RoomDatabase database) {
        this.database = database;
        this.db = database;
    }

    /** Id of the latest unfinished session of the mode and category, or 0 when there is none. */
    public final int findUnfinished(int questionsMode, int categoryId) {
        return (Integer) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `_id` FROM `session` WHERE `questions_mode` = ? AND NOT `finished` AND `category_id` = ? ORDER BY `_id` DESC LIMIT 1");
            try {
                statement.bindLong(1, questionsMode);
                statement.bindLong(2, categoryId);
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        });
    }

    /** Deletes the session row with the id; its questions are not touched. */
    public final void delete(int id) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM `session` WHERE `_id` = ?");
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }

    public final void deleteById(int id) {
        delete(id);
    }

    /** The session with the given id, or null when there is none (same read as SessionQuestionDao). */
    public final DBSession getById(int id) {
        return new SessionQuestionDao(database).findById(id);
    }

    /** Stores the question the session stands at, so it resumes there. */
    public final void updateCurrentQuestion(int id, int currentQuestion) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE `session` SET `current_question` = ? WHERE `_id` = ?");
            try {
                statement.bindLong(1, currentQuestion);
                statement.bindLong(2, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }

    /** Inserts the session under a new id and returns that id. */
    public final long insert(DBSession session) {
        return new SessionQuestionDao(database).insert(session);
    }

    /** The session with the given id, or null when there is none. */
    public final DBSession findById(int id) {
        return getById(id);
    }

    /** Marks the session finished. */
    public final void finish(int id) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE `session` SET `finished` = 1 WHERE `_id` = ?");
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
