/*
 * Reads the dictation's question ids and order numbers in one blocking query, then fetches those
 * questions by id through the network holder. It joins the two in memory, keeping the query's
 * order.
 */
package dictation;

import java.util.ArrayList;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.core.ProxyHolder;

import question.model.QuestionItem;

import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;

/**
 * The dictation's questions (table dictation_question, in their order) as the dictation screen's
 * pages show them: each question with its number, nothing answered yet.
 */
public final class DictationQuestionsLoader {
    public final ProxyHolder network;
    public final MainDatabase database;

    public DictationQuestionsLoader(ProxyHolder network, MainDatabase database) {
        this.network = network;
        this.database = database;
    }

    public QuestionItem[] load() {
        ArrayList<long[]> rows = new ArrayList<>();
        // The rows are collected and the statement is closed inside the database block, before any
        // network call is made.
        DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(
                    "SELECT `question_id`, `order_id` FROM `dictation_question` ORDER BY `order_id`");
            try {
                while (statement.step()) {
                    rows.add(new long[] {statement.getLong(0), statement.getLong(1)});
                }
            } finally {
                statement.close();
            }
            return null;
        });
        ArrayList<Long> ids = new ArrayList<>();
        for (long[] row : rows) {
            ids.add(row[0]);
        }
        ArrayList<Question> questions = network.getQuestionsByIds(ids);
        ArrayList<QuestionItem> items = new ArrayList<>();
        // A row whose id is missing from the fetched list is skipped, so the array can be shorter
        // than the table. The inner loop stops at the first match, so a question returned twice
        // still gives one item per row.
        for (long[] row : rows) {
            for (Question question : questions) {
                if (question.getId() == row[0]) {
                    // A null answer marks the question as not answered yet.
                    items.add(new QuestionItem((int) row[1], question, null, Boolean.FALSE));
                    break;
                }
            }
        }
        return items.toArray(new QuestionItem[0]);
    }
}
