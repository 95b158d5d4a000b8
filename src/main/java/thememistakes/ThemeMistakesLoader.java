package thememistakes;

import java.util.ArrayList;

import app.core.ProxyHolder;
import app.question.db.QuestionResult;
import app.question.db.QuestionResultRepository;

import question.model.QuestionItem;

import results.QuestionsResult;

import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;

import themes.ThemeRepository;

/**
 * The mistakes of one theme (the mistakes screen of a theme): the theme's questions, in the
 * theme's order (its question links in the content database), whose latest stored result is wrong,
 * with the answers given and the time spent on them.
 */
public final class ThemeMistakesLoader {
    public final ProxyHolder network;
    public final MainDatabase database;

    public ThemeMistakesLoader(ProxyHolder network, MainDatabase database) {
        this.network = network;
        this.database = database;
    }

    public QuestionsResult load(int themeId, int category) {
        Long[] ids = ThemeRepository.themeQuestionIds(network, themeId, category);
        QuestionResultRepository results = database.dictationQuestionDao();
        ArrayList<QuestionItem> items = new ArrayList<>();
        long timeSpent = 0L;
        ArrayList<Question> questions = network.findByIds(ids);
        for (int i = 0; i < ids.length; i++) {
            Question question = find(questions, ids[i]);
            if (question == null) {
                continue;
            }
            QuestionResult result = results.find(question.getId());
            if (result != null && !result.correct) {
                items.add(new QuestionItem(i, question, Integer.valueOf(result.answer), Boolean.FALSE));
                timeSpent += result.timeSpent;
            }
        }
        return new QuestionsResult(items.toArray(new QuestionItem[0]), timeSpent);
    }

    private static Question find(ArrayList<Question> questions, Long id) {
        for (Question question : questions) {
            if (id != null && question.getId() == id.longValue()) {
                return question;
            }
        }
        return null;
    }
}
