/*
 * A background task that extends a paper session with questions drawn from other papers and
 * returns everything as a QuestionBlock. Under the PaperRepository lock, it loads the session's
 * existing questions with their answers. It then picks one distinct random paper number per slot
 * from 1..40, skipping the excluded number. From the category's questions it keeps those in the
 * block of five that matches each picked paper's place in the pick list. The extras are inserted
 * as new session rows, and the returned block lists the existing questions followed by the new
 * unanswered ones.
 */
package app.questions.tasks;

import paper.CategoryDao;
import database.DbCalls;
import app.di13.ServiceContainer;
import db.quiz.FullPaperQuestion;
import db.quiz.FullPaperQuestionAnswer;
import db.quiz.PaperQuestion;
import paper.PaperRepository;
import db.theme.ThemeQuestionOperation;
import question.model.QuestionBlock;
import question.model.QuestionItem;
import app.delegates2.ScopeRegistry;
import app.tasks.BgTask;
import util.IdOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ru.mibevia.pdd.android.app.question.data.Question;

public final class PaperBuildTask implements BgTask {
    public final int categoryId;
    public final int excludedNumber;
    public final ArrayList slots;
    public final int sessionId;

    public PaperBuildTask(int excludedNumber, int sessionId, ArrayList slots, int categoryId) {
        this.excludedNumber = excludedNumber;
        this.sessionId = sessionId;
        this.slots = slots;
        this.categoryId = categoryId;
    }

    @Override
    public final Object run() {
        ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
        PaperRepository repo = container.getPaperRepository();
        int excluded = excludedNumber;
        ArrayList slotList = slots;
        int session = sessionId;
        int category = categoryId;
        synchronized (repo) {
            CategoryDao paperDao = repo.database.questionResultDao();
            long sessionKey = session;
            List fullQuestions = paperDao.getBySession(sessionKey);
            Long[] questionIds = new Long[fullQuestions.size()];
            for (int i = 0; i < fullQuestions.size(); i++) {
                questionIds[i] = ((FullPaperQuestion) fullQuestions.get(i)).question.questionId;
            }
            // sortByIds reorders the loaded questions to follow questionIds, which the item loop
            // relies on when it pairs questions[i] with fullQuestions[i].
            ArrayList questions = repo.questionDao.findByIds(questionIds);
            IdOrder.sortByIds(questions, questionIds);
            // Only the number of slots is used, not their contents.
            int size = slotList.size();
            // Pick distinct random paper numbers from 1..40, skipping the excluded one
            ArrayList paperIds = new ArrayList<>();
            // The loop ends only if enough distinct numbers exist: at most 39 when the excluded
            // number lies in 1..40, and 40 otherwise. A larger size never finishes.
            while (paperIds.size() < size) {
                // Each draw uses a new Random; nextInt(40) + 1 yields 1..40.
                int paperId = new Random().nextInt(40) + 1;
                if (paperId != excluded && !paperIds.contains(paperId)) {
                    paperIds.add(Integer.valueOf(paperId));
                }
            }
            // Take the block of five questions matching each picked paper's position
            ArrayList extraQuestions = new ArrayList<>();
            for (Question question : (ArrayList<Question>) repo.questionDao.findQuestionsByType(category)) {
                if (paperIds.contains(question.getPaperId())) {
                    int paperOrder = question.getPaperOrder();
                    int indexOf = paperIds.indexOf(question.getPaperId());
                    // The keep window is indexOf*5 < paperOrder <= (indexOf+1)*5. With picks [7,
                    // 12], paper 7 (index 0) contributes orders 1..5 and paper 12 (index 1)
                    // contributes orders 6..10.
                    if (paperOrder > indexOf * 5) {
                        indexOf++;
                        if (paperOrder <= indexOf * 5) {
                            extraQuestions.add(question);
                        }
                    }
                }
            }
            PaperQuestion[] paperQuestions = new PaperQuestion[extraQuestions.size()];
            for (int i1 = 0; i1 < extraQuestions.size(); i1++) {
                Question question = (Question) extraQuestions.get(i1);
                // Extras get order ids 20, 21, … in the order the category query returned them,
                // not grouped by pick.
                paperQuestions[i1] = new PaperQuestion(sessionKey, question.getId(), i1 + 20, false,
                        question.getCategoryId(), 0L);
            }
            repo.database.questionResultDao().insert(paperQuestions);
            // The inserts and this operation run inside the lock, so the block returned below
            // reflects the rows just written.
            DbCalls.perform(repo.database.questionResultDao().db, false, true, new ThemeQuestionOperation(20, sessionKey, 12));
            // The array holds the existing questions first, in fullQuestions order, then the
            // extras.
            QuestionItem[] items = new QuestionItem[questions.size() + extraQuestions.size()];
            for (int i1 = 0; i1 < questions.size(); i1++) {
                FullPaperQuestion entry = (FullPaperQuestion) fullQuestions.get(i1);
                FullPaperQuestionAnswer answer = entry.answer;
                // Existing entries keep their stored orderId; the answer variant and the
                // correctness flag are null when the question has no stored answer.
                items[i1] = new QuestionItem(entry.question.orderId, (Question) questions.get(i1),
                        answer == null ? null : answer.variant,
                        answer != null ? Boolean.valueOf(answer.correct) : null);
            }
            for (int i2 = 0; i2 < extraQuestions.size(); i2++) {
                // An extra's item index is questions.size() + i; with 20 existing questions the
                // first extra is item 20, matching its stored order 20.
                items[questions.size() + i2] = new QuestionItem(questions.size() + i2,
                        (Question) extraQuestions.get(i2), null, null);
            }
            return new QuestionBlock(session, items, 20, 0L);
        }
    }
}
