/*
 * Appends new questions to a session while holding the session repository's lock. It reads the
 * session's stored rows, takes the first row's category, and draws one paper number not yet used
 * by the session for each entry of slots; each slot value then picks a block of five questions
 * from its paper within that category. The picked questions are inserted as session rows numbered
 * from 20, and the session's current question is set to 20. The result is a QuestionBlock with the
 * earlier items, which keep their answers, followed by the new unanswered ones.
 */
package app.exam.session;

import app.db.session.DBSession;
import app.db.session.DBSessionQuestion;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.paper2.PaperBuilder;
import app.tasks.BgTask;
import question.model.QuestionBlock;
import question.model.QuestionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.mibevia.pdd.android.app.question.data.Question;

import questions.QuestionUtils;

public final class RefreshSessionQuestionsTask implements BgTask {
    /**
     * Block indexes, one per paper to draw; slot value q selects paper orders 5q+1 to 5q+5.
     */
    public final ArrayList slots;
    public final int sessionId;

    public RefreshSessionQuestionsTask(ArrayList slots, int $sessionId) {
        this.slots = slots;
        this.sessionId = $sessionId;
    }

    @Override
    public final Object run() {
        PaperBuilder sessionRepository = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getSessionRepository();
        ArrayList slots = this.slots;
        int sessionId = this.sessionId;
        synchronized (sessionRepository) {
            List dbSessionQuestions = sessionRepository.database.sessionQuestionDao().findBySession(sessionId);
            Long[] questionIds = new Long[dbSessionQuestions.size()];
            // Category of the first stored row; it stays -1 when the session has no rows, and that
            // -1 is then passed to findQuestionsByType.
            int tempCat = -1;
            for (int i2 = 0; i2 < dbSessionQuestions.size(); i2++) {
                DBSessionQuestion dbQuestion = (DBSessionQuestion) dbSessionQuestions.get(i2);
                questionIds[i2] = dbQuestion.questionId;
                if (tempCat == -1) {
                    tempCat = dbQuestion.categoryId;
                }
            }
            ArrayList questions = sessionRepository.questionSource.findByIds(questionIds);
            // Puts the loaded questions in questionIds order, so index i matches row i of
            // dbSessionQuestions when the items are built below.
            QuestionUtils.sortByIds(questions, questionIds);
            ArrayList excludePapers = new ArrayList();
            Iterator it = questions.iterator();
            while (it.hasNext()) {
                excludePapers.add(Integer.valueOf(((Question) it.next()).getPaperId()));
            }
            // Draw distinct paper numbers (1..40), one per slot, that the session does not use yet
            ArrayList result = new ArrayList();
            // The loop ends only once slots.size() distinct unused papers are found, so
            // slots.size() must not exceed the number of papers in 1..40 that the session does not
            // already use.
            while (result.size() < slots.size()) {
                int newList = sessionRepository.random.nextInt(40) + 1;
                if (!(result.contains(Integer.valueOf(newList)) || excludePapers.contains(Integer.valueOf(newList)))) {
                    result.add(Integer.valueOf(newList));
                }
            }
            // From each drawn paper take the block of five questions given by the slot value
            ArrayList result2 = new ArrayList();
            for (Question question : (ArrayList<Question>) sessionRepository.questionSource.findQuestionsByType(tempCat)) {
                int paperId = question.getPaperId();
                if (result.contains(Integer.valueOf(paperId))) {
                    int paperOrder = question.getPaperOrder();
                    int idxInNew = result.indexOf(Integer.valueOf(paperId));
                    int qOrd = (Integer) slots.get(idxInNew);
                    // Example: slot value 2 keeps paper orders 11 to 15, and value 0 keeps 1 to 5.
                    if (paperOrder > 5 * qOrd && paperOrder <= 5 * (qOrd + 1)) {
                        result2.add(question);
                    }
                }
            }
            DBSessionQuestion[] dbSessionQuestionArr = new DBSessionQuestion[result2.size()];
            int i2 = 0;
            while (i2 < result2.size()) {
                Question question2 = (Question) result2.get(i2);
                // New rows get orders 20, 21 and so on, in the order the category listing returned
                // them, with no answer, correctness, hint flag or time yet.
                dbSessionQuestionArr[i2] = new DBSessionQuestion(0, sessionId, i2 + 20, question2.getId(), null, null, null, null, question2.getCategoryId());
                i2++;
            }
            sessionRepository.database.sessionQuestionDao().insertAll(dbSessionQuestionArr);
            DBSession session = sessionRepository.database.sessionDao().getById(sessionId);
            DBSession dbSession = new DBSession(session.id, session.questionsMode, session.rootId, 20, session.startDate, session.isFinished, session.categoryId);
            // The stored row differs from the copy only in that argument (current_question), which is what is written.
            sessionRepository.database.sessionDao().updateCurrentQuestion(dbSession.id, dbSession.currentQuestion);
            int totalSize = questions.size() + result2.size();
            QuestionItem[] questionItems = new QuestionItem[totalSize];
            for (i2 = 0; i2 < questions.size(); i2++) {
                DBSessionQuestion dbQuestion2 = (DBSessionQuestion) dbSessionQuestions.get(i2);
                questionItems[i2] = new QuestionItem(dbQuestion2.order, (Question) questions.get(i2), dbQuestion2.answer, dbQuestion2.correct);
            }
            i2 = 0;
            while (i2 < result2.size()) {
                // New items are numbered directly after the earlier ones and carry no answer.
                questionItems[questions.size() + i2] = new QuestionItem(questions.size() + i2, (Question) result2.get(i2), null, null);
                i2++;
            }
            // Passes 20, the value just written as the current question.
            return new QuestionBlock(sessionId, questionItems, 20, 0L);
        }
    }
}
