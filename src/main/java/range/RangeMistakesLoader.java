package range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.cache.QuestionFactory;
import app.core.ProxyHolder;
import app.question.db.QuestionResult;
import app.question.db.QuestionResultRepository;

import question.model.QuestionItem;

import results.QuestionsResult;

import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;

/**
 * The mistakes of one paper within a question range (the mistakes screen of a filtered paper):
 * the paper's questions whose number lies in the range and whose latest stored result is wrong,
 * in paper order, with the answers given and the time spent on them. The range is
 * {@code {left, right}} over the question numbers of the paper; a right bound of 0 means the one
 * question {@code left} (as the papers list reads the same bounds).
 */
public final class RangeMistakesLoader {
    public final ProxyHolder network;
    public final MainDatabase database;
    public final QuestionFactory lock;
    public final int kind;

    public RangeMistakesLoader(ProxyHolder network, MainDatabase database, QuestionFactory lock, int kind) {
        this.network = network;
        this.database = database;
        this.lock = lock;
        this.kind = kind;
    }

    public QuestionsResult load(int[] bounds, Long paperId, int category) {
        int lower = bounds[0];
        int upper = bounds[1] == 0 ? bounds[0] : bounds[1];
        QuestionResultRepository results = database.dictationQuestionDao();
        ArrayList<QuestionItem> items = new ArrayList<>();
        long timeSpent = 0L;
        for (Question question : network.findQuestionsByType(category)) {
            if (paperId == null || question.getPaperId() != paperId.longValue()
                    || question.getPaperOrder() < lower || question.getPaperOrder() > upper) {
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
}
