package app.question.db;

import app.db.result.SessionQueryTask;
import app.db.result.QueryRunner;

import app.theme.ThemeActionDispatcher;

import androidx.room.RoomDatabase;

import version.range.DatabaseHelper;

public final class QuestionResultRepository {

    public final QueryRunner mapper;
    public final RoomDatabase database;

    public QuestionResultRepository(RoomDatabase database) {
        this.database = database;
        this.mapper = new QueryRunner(11);
    }

    public final void saveResults(final QuestionResult... questionResults) {
        RoomDatabase database = this.database;
        ThemeActionDispatcher action = new ThemeActionDispatcher(this, 13, questionResults);
        // Writes all results in one write transaction; an empty array still opens it.
        DatabaseHelper.perform(database, false, true, action);
    }

    public final QuestionResult getQuestionResult(final long questionId) {
        SessionQueryTask query = new SessionQueryTask(questionId, 4);
        // Read-only call; returns null when no result is stored for the id.
        return (QuestionResult) DatabaseHelper.perform(database, true, false, query);
    }

    public final void updateTimeSpent(long questionId, long timeSpent) {
        // Arguments are swapped on purpose: QuestionQuery binds first to time_spent and second to
        // question_id.
        QuestionQuery query = new QuestionQuery(timeSpent, questionId, 0);
        DatabaseHelper.perform(this.database, false, true, query);
    }

    /** Same as {@link #getQuestionResult}. */
    public final QuestionResult find(long questionId) {
        return getQuestionResult(questionId);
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
