package app.question.db;

import app.db.result.IdQuery;
import app.db.result.QueryRunner;

import app.theme.ThemeActionDispatcher;

import data.Lifecycle;

import version.range.DatabaseHelper;

public final class QuestionResultRepository {

    public final QueryRunner mapper;
    public final Lifecycle database;

    public QuestionResultRepository(Lifecycle database) {
        this.database = database;
        this.mapper = new QueryRunner(11);
    }

    public final void saveResults(final QuestionResult... questionResults) {
        Lifecycle database = this.database;
        ThemeActionDispatcher action = new ThemeActionDispatcher(this, 13, questionResults);
        // Writes all results in one write transaction; an empty array still opens it.
        DatabaseHelper.perform(database, false, true, action);
    }

    public final QuestionResult getQuestionResult(final long questionId) {
        IdQuery query = new IdQuery(questionId, 4);
        // Read-only call; returns null when no result is stored for the id.
        return (QuestionResult) DatabaseHelper.perform(database, true, false, query);
    }

    public final void updateTimeSpent(long questionId, long timeSpent) {
        // Arguments are swapped on purpose: QuestionQuery binds first to time_spent and second to
        // question_id.
        QuestionQuery query = new QuestionQuery(timeSpent, questionId, 0);
        DatabaseHelper.perform(this.database, false, true, query);
    }
}
