package paper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.cache.QuestionFactory;
import app.core.ProxyHolder;
import app.db.result.SessionQueryTask;

import database.DbCalls;

import db.quiz.PaperQuestion;

import question.model.QuestionBlock;
import question.model.QuestionItem;
import question.model.QuestionMode;

import quiz.result.ui.QuizResultAction2;

import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;

/**
 * Paper (ticket) sessions of the main database: a session row in paper_session and one
 * paper_question row per question of the paper, answered through paper_question_answer. The paper
 * tasks lock on this repository around their reads and writes.
 */
public final class PaperRepository {
    /** The question source (the questions of a category, by id). */
    public final ProxyHolder questionDao;
    public final MainDatabase database;
    public final QuestionFactory lock;

    public PaperRepository(ProxyHolder questionDao, MainDatabase database, QuestionFactory lock) {
        this.questionDao = questionDao;
        this.database = database;
        this.lock = lock;
    }

    /**
     * The question items of a stored session: each stored question row (with its answer, if any)
     * paired by index with its loaded question, so both lists must be in the same order.
     */
    public static QuestionItem[] toQuestionItems(java.util.List answers, java.util.List loaded) {
        QuestionItem[] items = new QuestionItem[answers.size()];
        for (int i = 0; i < items.length; i++) {
            db.quiz.FullPaperQuestion row = (db.quiz.FullPaperQuestion) answers.get(i);
            db.quiz.FullPaperQuestionAnswer answer = row.answer;
            items[i] = new QuestionItem(row.question.orderId, (Question) loaded.get(i),
                    answer != null ? answer.variant : null, answer != null ? Boolean.valueOf(answer.correct) : null);
        }
        return items;
    }

    /** Deletes a paper session (its question and answer rows go with it). */
    public synchronized void reset(int sessionId) {
        DbCalls.perform(database.questionResultDao().db, false, true, new SessionQueryTask(sessionId, 29));
    }

    /**
     * Starts a new session of the paper in the category: the session row and the paper's questions
     * in paper order, none answered yet. The block starts at the first question.
     */
    public synchronized QuestionBlock submitAnswer(int paperId, QuestionMode mode, int category) {
        ArrayList<Question> questions = new ArrayList<>();
        for (Question question : questionDao.findQuestionsByType(category)) {
            if (question.getPaperId() == paperId) {
                questions.add(question);
            }
        }
        Collections.sort(questions, new Comparator<Question>() {
            @Override
            public int compare(Question a, Question b) {
                return Integer.compare(a.getPaperOrder(), b.getPaperOrder());
            }
        });
        CategoryDao dao = database.questionResultDao();
        PaperSession session = new PaperSession(0L, paperId, 0, category, mode == QuestionMode.PAPER_FILTERED,
                System.currentTimeMillis(), 0L);
        long sessionId = ((Number) DbCalls.perform(dao.db, false, true, new QuizResultAction2(dao, 9, session))).longValue();
        PaperQuestion[] rows = new PaperQuestion[questions.size()];
        QuestionItem[] items = new QuestionItem[questions.size()];
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            rows[i] = new PaperQuestion(sessionId, question.getId(), i, false, question.getCategoryId(), 0L);
            items[i] = new QuestionItem(i, question, null, null);
        }
        dao.insert(rows);
        return new QuestionBlock((int) sessionId, items, 0, 0L);
    }
}
