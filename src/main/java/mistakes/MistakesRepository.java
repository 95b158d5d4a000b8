package mistakes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.cache.QuestionFactory;
import app.core.ProxyHolder;
import app.db.result.DbQueryTask;
import app.question.db.QuestionResult;
import app.question.db.QuestionResultRepository;

import database.DbCalls;

import question.model.QuestionItem;
import question.model.QuestionMode;

import results.QuestionsResult;

import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;

/**
 * The user's mistakes: questions whose latest stored result is wrong, read from the results of the
 * main database.
 */
public final class MistakesRepository {
    public final ProxyHolder network;
    public final MainDatabase database;
    public final QuestionFactory lock;

    public MistakesRepository(ProxyHolder network, MainDatabase database, QuestionFactory lock) {
        this.network = network;
        this.database = database;
        this.lock = lock;
    }

    /** Whether any question of the category has a wrong latest result. */
    public synchronized boolean hasMistakes(int category) {
        return (Boolean) DbCalls.perform(database, true, false, new DbQueryTask(category, 6));
    }

    /**
     * The questions of one paper whose latest result is wrong, in paper order, with the answers
     * given and the time spent on them.
     */
    public synchronized QuestionsResult load(long paperId, int category) {
        QuestionResultRepository results = database.dictationQuestionDao();
        ArrayList<QuestionItem> items = new ArrayList<>();
        long timeSpent = 0L;
        for (Question question : network.findQuestionsByType(category)) {
            if (question.getPaperId() != paperId) {
                continue;
            }
            QuestionResult result = results.find(question.getId());
            if (result != null && !result.correct) {
                items.add(new QuestionItem(question.getPaperOrder(), question, Integer.valueOf(result.answer), Boolean.FALSE));
                timeSpent += result.timeSpent;
            }
        }
        Collections.sort(items, new Comparator<QuestionItem>() {
            @Override
            public int compare(QuestionItem a, QuestionItem b) {
                return Integer.compare(a.number, b.number);
            }
        });
        return new QuestionsResult(items.toArray(new QuestionItem[0]), timeSpent);
    }

    /**
     * The id of the latest session of the mode in the category (of the root, when one is given),
     * or null when there is none.
     */
    public synchronized Integer findSessionId(Long rootId, QuestionMode mode, int category) {
        return (Integer) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(rootId == null
                    ? "SELECT `_id` FROM `session` WHERE `questions_mode` = ? AND `category_id` = ? ORDER BY `_id` DESC LIMIT 1"
                    : "SELECT `_id` FROM `session` WHERE `questions_mode` = ? AND `category_id` = ? AND `root_id` = ? ORDER BY `_id` DESC LIMIT 1");
            try {
                statement.bindLong(1, mode.code);
                statement.bindLong(2, category);
                if (rootId != null) {
                    statement.bindLong(3, rootId.longValue());
                }
                return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        });
    }
}
