package paper;

import androidx.room.RoomDatabase;

import db.insertion.InsertAdapter;

/**
 * DAO of the paper (ticket) solving tables: paper_session, paper_question and
 * paper_question_answer. Its writes run in transactions on {@link #db} through the insert adapters
 * (kinds 10, 11 and 12 of InsertAdapter).
 */
public final class CategoryDao {
    public final RoomDatabase db;
    /** Inserts paper_session rows; a session id of 0 lets the database assign it. */
    public final InsertAdapter categoryInsertAdapter;
    /** Inserts paper_question rows. */
    public final InsertAdapter paperQuestionInsertAdapter;
    /** Inserts paper_question_answer rows. */
    public final InsertAdapter paperQuestionAnswerInsertAdapter;

    public CategoryDao(RoomDatabase db) {
        this.db = db;
        this.categoryInsertAdapter = new InsertAdapter(10);
        this.paperQuestionInsertAdapter = new InsertAdapter(11);
        this.paperQuestionAnswerInsertAdapter = new InsertAdapter(12);
    }

    /** The questions of a paper session, each with its answer when one was given. */
    public java.util.List getBySession(long sessionId) {
        return (java.util.List) database.DbCalls.perform(db, true, false, new app.db.result.SessionQueryTask(sessionId, 28));
    }

    /** Adds question rows to a paper session, in one transaction. */
    public void insert(db.quiz.PaperQuestion[] questions) {
        database.DbCalls.perform(db, false, true, new quiz.result.ui.QuizResultAction2(this, 10, questions));
    }
}
