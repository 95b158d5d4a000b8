/*
 * Reads the wrong answers of the dictation from the local database in one blocking query. It then
 * fetches the matching questions through the network holder and joins the two in memory. The
 * database rows set the order, the number and the answer of each item; the fetched questions only
 * supply its content.
 */
package dictation;

import java.util.ArrayList;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.core.ProxyHolder;

import question.model.QuestionItem;

import results.QuestionsResult;

import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;

/**
 * The mistakes of the dictation (the mistakes screen in dictation mode): the dictation's questions
 * (table dictation_question, in their order) whose dictation result (dictation_question_result) is
 * wrong, with the answers given and the time spent on them.
 */
public final class DictationMistakesLoader {
    public final ProxyHolder network;
    public final MainDatabase database;

    public DictationMistakesLoader(ProxyHolder network, MainDatabase database) {
        this.network = network;
        this.database = database;
    }

    public QuestionsResult load() {
        ArrayList<long[]> rows = new ArrayList<>();
        // The rows are copied out inside the database block, so the statement is closed before the
        // network call runs. The finally block closes it even when a step throws.
        DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(
                    "SELECT q.`question_id`, q.`order_id`, q.`time_spent`, r.`answer` FROM `dictation_question` q"
                            + " JOIN `dictation_question_result` r ON r.`question_id` = q.`question_id`"
                            + " WHERE r.`correct` = 0 ORDER BY q.`order_id`");
            try {
                while (statement.step()) {
                    // The columns are read in select order: question id, order number, time spent
                    // and answer.
                    rows.add(new long[] {statement.getLong(0), statement.getLong(1), statement.getLong(2), statement.getLong(3)});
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
        long timeSpent = 0L;
        // Each row is matched by id against the fetched list, and the row order is kept. A row
        // whose question is not returned yields no item and adds no time. For example, rows
        // (5,1,30,2) and (9,3,12,0), with only question 5 returned, give one item numbered 1 with
        // answer 2 and a total of 30.
        for (long[] row : rows) {
            for (Question question : questions) {
                if (question.getId() == row[0]) {
                    // The order_id becomes the item's number, and the stored answer is narrowed
                    // from long to int.
                    items.add(new QuestionItem((int) row[1], question, Integer.valueOf((int) row[3]), Boolean.FALSE));
                    timeSpent += row[2];
                    break;
                }
            }
        }
        return new QuestionsResult(items.toArray(new QuestionItem[0]), timeSpent);
    }
}
