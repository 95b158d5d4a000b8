package interactor;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

import app.session.model.OldSessionQuestion;

/**
 * Reads the questions of an old session from the database being migrated; the migration sets
 * {@link #database} before the first call.
 */
public final class CategoryInteractor {
    public SupportSQLiteDatabase database;

    /** The rows of session_question for the session, in table order. */
    public final ArrayList<OldSessionQuestion> loadSessionQuestions(int sessionId) {
        Cursor cursor = database.query("SELECT * FROM session_question WHERE session_id = ?", new String[]{String.valueOf(sessionId)});
        ArrayList<OldSessionQuestion> questions = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                questions.add(new OldSessionQuestion(
                        cursor.getInt(cursor.getColumnIndex("_id")),
                        cursor.getInt(cursor.getColumnIndex("session_id")),
                        cursor.getInt(cursor.getColumnIndex("order_id")),
                        cursor.getLong(cursor.getColumnIndex("question_id")),
                        cursor.getInt(cursor.getColumnIndex("answer_id")),
                        cursor.getInt(cursor.getColumnIndex("is_correct")) == 1,
                        cursor.getInt(cursor.getColumnIndex("hint_used")) == 1,
                        cursor.getLong(cursor.getColumnIndex("time_taken")),
                        cursor.getInt(cursor.getColumnIndex("category_id"))));
            }
        } finally {
            cursor.close();
        }
        return questions;
    }
}
