/*
 * Assembles a 20-question paper from four distinct paper ids drawn at random from 1..40, taking
 * five questions from each. createPaper draws the ids and calls arrangeByPaperOrder, which places
 * the category's matching questions by their paper order. It then inserts a new session row. The
 * id returned by that insert links the stored question entries to the returned QuestionBlock.
 * createPaper is synchronized on the instance, so concurrent calls share the Random and run one at
 * a time.
 */
package app.paper2;

import app.cache.QuestionFactory;
import app.core.ProxyHolder;
import app.db.session.DBSession;
import app.db.session.DBSessionQuestion;
import question.model.QuestionBlock;
import question.model.QuestionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;

public final class PaperBuilder {

    public final ProxyHolder questionSource;
    public final MainDatabase database;
    public final QuestionFactory paperHelper;
    public final Random random = new Random();

    public PaperBuilder(ProxyHolder questionSource, MainDatabase database, QuestionFactory paperHelper) {
        this.questionSource = questionSource;
        this.database = database;
        this.paperHelper = paperHelper;
    }

    /**
     * Returns a fixed-size list of 20 slots. A slot stays null when no question of the category
     * has that paper order for the paper assigned to it.
     */
    public final List arrangeByPaperOrder(ArrayList paperIds, int categoryId) {
        Question[] result = new Question[20];
        ArrayList allQuestions = (ArrayList) questionSource.findQuestionsByType(categoryId);
        for (int m = 0; m < allQuestions.size(); m++) {
            Question question = (Question) allQuestions.get(m);
            int paperId = question.getPaperId();
            if (paperIds.contains(paperId)) {
                int paperOrder = question.getPaperOrder();
                int id2 = paperIds.indexOf(paperId);
                // The paper at position k of paperIds fills slots k * 5 + 1 .. (k + 1) * 5
                if (paperOrder > (id2 * 5) && paperOrder <= ((id2 + 1) * 5)) {
                    // Example: with paperIds [7, 22, 3, 15], a question from paper 3 (index 2) is
                    // kept only with paper order 11..15. It lands at index paperOrder - 1, so
                    // order 12 goes to index 11.
                    result[paperOrder - 1] = question;
                }
            }
        }
        return Arrays.asList(result);
    }

    public final synchronized QuestionBlock createPaper(int categoryId) {
        ArrayList<Integer> paperIds = new ArrayList<>();
        // Loops until four distinct ids are drawn. nextInt(40) + 1 yields 1..40, and a repeated id
        // is skipped rather than counted.
        while (paperIds.size() < 4) {
            int paperId = random.nextInt(40) + 1;
            if (!paperIds.contains(paperId)) {
                paperIds.add(paperId);
            }
        }
        List questions = arrangeByPaperOrder(paperIds, categoryId);

        DBSession session = new DBSession(
                0,
                3,
                null,
                0,
                System.currentTimeMillis(),
                false,
                categoryId
        );
        // The id returned by the insert is narrowed to int and keys both the question entries and
        // the returned block.
        int sessionId = (int) database.sessionQuestionDao().insert(session);

        paperHelper.getClass();
        DBSessionQuestion[] sessionQuestions = QuestionFactory.toQuestionEntries(sessionId, questions);

        database.favoriteQuestionDao().insertAll(sessionQuestions);

        paperHelper.getClass();
        QuestionItem[] items = QuestionFactory.toQuestionItems(questions);
        QuestionBlock block = new QuestionBlock(sessionId, items, 0, 0L );

        return block;
    }
}
