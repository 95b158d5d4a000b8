/*
 * Reads and writes question_result rows through a Room database, running each operation as a
 * blocking call on the caller's thread. Writes use a writable connection inside a transaction, and
 * reads run read-only outside one. Several methods are thin aliases that forward to saveResults or
 * getQuestionResult.
 */
package app.question.db;

import app.db.result.SessionQueryTask;

import app.theme.ThemeActionDispatcher;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;

public final class QuestionResultRepository {

    /** Writes question_result rows; a question has one row, so a newer result replaces the older. */
    public final EntityInsertAdapter<QuestionResult> mapper;
    public final RoomDatabase database;

    public QuestionResultRepository(RoomDatabase database) {
        this.database = database;
        this.mapper = new EntityInsertAdapter<QuestionResult>() {
            @Override
            protected String createQuery() {
                // The column order here must match the bind positions 1 to 8 below.
                return "INSERT OR REPLACE INTO `question_result` (`question_id`,`answer`,`is_correct`,`is_hint_shown`,`category_id`,`finish_date`,`time_spent`,`sync_date`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, QuestionResult entity) {
                statement.bindLong(1, entity.questionId);
                statement.bindLong(2, entity.answer);
                // Booleans are written as 1 or 0, which matches how the query code reads them
                // back.
                statement.bindLong(3, entity.correct ? 1 : 0);
                statement.bindLong(4, entity.isHintShown ? 1 : 0);
                statement.bindLong(5, entity.categoryId);
                statement.bindLong(6, entity.finishDate);
                statement.bindLong(7, entity.timeSpent);
                if (entity.syncDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.syncDate);
                }
            }
        };
    }

    public final void saveResults(final QuestionResult... questionResults) {
        RoomDatabase database = this.database;
        ThemeActionDispatcher action = new ThemeActionDispatcher(this, 13, questionResults);
        // Runs on a writable connection inside a transaction and blocks until the block finishes.
        DBUtil.performBlocking(database, false, true, action);
    }

    public final QuestionResult getQuestionResult(final long questionId) {
        SessionQueryTask query = new SessionQueryTask(questionId, 4);
        // Runs read-only and outside a transaction.
        return (QuestionResult) DBUtil.performBlocking(database, true, false, query);
    }

    public final void updateTimeSpent(long questionId, long timeSpent) {
        // Time spent goes first because the update binds time_spent before question_id.
        QuestionQuery query = new QuestionQuery(timeSpent, questionId, 0);
        DBUtil.performBlocking(this.database, false, true, query);
    }

    /** Same as {@link #getQuestionResult}. */
    public final QuestionResult find(long questionId) {
        return getQuestionResult(questionId);
    }

    /** The stored answer of a question as a mistakes entry, or null when it was never answered. */
    public final mistakes.MistakeEntity findById(int questionId) {
        QuestionResult result = getQuestionResult(questionId);
        // The int id is widened to long for the lookup, and answer is boxed to Integer for the
        // entry.
        return result == null ? null
                : new mistakes.MistakeEntity(result.questionId, Integer.valueOf(result.answer), result.correct, result.timeSpent);
    }

    /** Same as {@link #saveResults}. */
    public final void insert(QuestionResult... questionResults) {
        saveResults(questionResults);
    }

    /** Same as {@link #saveResults}. */
    public final void saveAll(QuestionResult[] questionResults) {
        saveResults(questionResults);
    }
}
