package app.db.questionresult;

import androidx.room.RoomDatabase;

import db.insertion.InsertAdapter;

/**
 * Stores the results of answered paid theme questions (table paid_theme_question_result).
 */
public final class QuestionResultDao {
    public final RoomDatabase database;
    /** Inserts or replaces rows of paid_theme_question_result. */
    public final InsertAdapter insertAdapter;

    public QuestionResultDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(8);
    }
}
