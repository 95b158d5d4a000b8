/*
 * Answers question lookups against a Room database. It builds SQL text, passes the numbers as bind
 * arguments through a cursor query, and maps rows in one shared reader. The id lookup builds an IN
 * clause with one placeholder per id, while the paging, category and random queries use fixed SQL.
 * Every public query returns a new list, which is empty when nothing matches.
 */
package db.paper;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.db.DBQuestion;
import questiondao.QuestionDao;

/**
 * Holds the database handle that paper queries use; it is the paper database's question DAO:
 * it reads rows of the {@code question} table (_id, paper_id, paper_order, text, image,
 * answer1..answer5, correct_answer_id, hint, category_id).
 */
public final class PaperSource implements QuestionDao {
    public final RoomDatabase database;

    public PaperSource(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<DBQuestion> getByIds(Long... ids) {
        // The varargs array is wrapped as a fixed-size list view and handed to the list overload.
        return getByIds(Arrays.asList(ids));
    }

    @Override
    public List<DBQuestion> getByIds(List<Long> ids) {
        // Returns early because SQL rejects an IN clause with nothing inside the parentheses.
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        StringBuilder sql = new StringBuilder("SELECT * FROM question WHERE _id IN (");
        // Example: three ids give IN (?,?,?), with the first placeholder written without a leading
        // comma.
        for (int i = 0; i < ids.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        // The ids become the bind array, one for each placeholder in order.
        return read(sql.toString(), ids.toArray());
    }

    /** The question table has no popularity column: the pages follow the table's id order. */
    @Override
    public List<DBQuestion> getPopular(int offset, int limit) {
        // LIMIT comes before OFFSET in the SQL, so limit is first in the array; for example,
        // offset 20 and limit 10 return the 21st to 30th rows by id.
        return read("SELECT * FROM question ORDER BY _id LIMIT ? OFFSET ?", new Object[]{limit, offset});
    }

    @Override
    public List<DBQuestion> getByCategory(int categoryId) {
        // Matches on category_id alone; no ORDER BY is given, so row order is whatever the
        // database returns.
        return read("SELECT * FROM question WHERE category_id = ?", new Object[]{categoryId});
    }

    @Override
    public List<DBQuestion> getRandom(int count) {
        // RANDOM() orders rows by new random keys on each call, so repeated calls can return
        // different rows; count caps the size.
        return read("SELECT * FROM question ORDER BY RANDOM() LIMIT ?", new Object[]{count});
    }

    /** Runs the query and maps each row; image and answer3..answer5 may be NULL. */
    private List<DBQuestion> read(String sql, Object[] args) {
        ArrayList<DBQuestion> result = new ArrayList<>();
        // Each array element is bound to the next placeholder in order.
        Cursor cursor = database.query(sql, args);
        try {
            // Indices are looked up before the loop; a missing column throws before any row is
            // mapped.
            int id = cursor.getColumnIndexOrThrow("_id");
            int paperId = cursor.getColumnIndexOrThrow("paper_id");
            int paperOrder = cursor.getColumnIndexOrThrow("paper_order");
            int text = cursor.getColumnIndexOrThrow("text");
            int image = cursor.getColumnIndexOrThrow("image");
            int answer1 = cursor.getColumnIndexOrThrow("answer1");
            int answer2 = cursor.getColumnIndexOrThrow("answer2");
            int answer3 = cursor.getColumnIndexOrThrow("answer3");
            int answer4 = cursor.getColumnIndexOrThrow("answer4");
            int answer5 = cursor.getColumnIndexOrThrow("answer5");
            int correctAnswer = cursor.getColumnIndexOrThrow("correct_answer_id");
            int hint = cursor.getColumnIndexOrThrow("hint");
            int categoryId = cursor.getColumnIndexOrThrow("category_id");
            // Integer columns are read with getInt; text, answer1, answer2 and hint are read
            // without NULL checks.
            while (cursor.moveToNext()) {
                result.add(new DBQuestion(
                        cursor.getLong(id),
                        cursor.getInt(paperId),
                        cursor.getInt(paperOrder),
                        cursor.getString(text),
                        cursor.isNull(image) ? null : cursor.getString(image),
                        cursor.getString(answer1),
                        cursor.getString(answer2),
                        cursor.isNull(answer3) ? null : cursor.getString(answer3),
                        cursor.isNull(answer4) ? null : cursor.getString(answer4),
                        cursor.isNull(answer5) ? null : cursor.getString(answer5),
                        cursor.getInt(correctAnswer),
                        cursor.getString(hint),
                        cursor.getInt(categoryId)));
            }
        } finally {
            // Closed in the finally so the cursor is released even if mapping throws.
            cursor.close();
        }
        return result;
    }
}
