package fullthemes;

import java.util.ArrayList;
import java.util.List;

import app.cache.QuestionFactory;
import app.core.ProxyHolder;
import app.db.result.SessionQueryTask;

import app.dashboard.MultiActionFunction;

import database.DbCalls;

import db.theme2.DBFullThemeQuestion;

import fulltheme.FullThemeSession;

import lists.ListUtils;

import db.theme2.DBFullThemeQuestionWithAnswer;

import question.model.QuestionBlock;
import question.model.QuestionItem;

import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;

/**
 * Full-theme sessions of the main database (result.presenter.MistakesResultHelper's default kind
 * resolves a full theme's page over it): the question source, the database whose full-theme
 * session tables it reads and clears, and the lock its writers share.
 */
public final class FullThemeSessionRepository {
    public final ProxyHolder questionStore;
    public final MainDatabase db;
    public final QuestionFactory lock;

    public FullThemeSessionRepository(ProxyHolder questionStore, MainDatabase db, QuestionFactory lock) {
        this.questionStore = questionStore;
        this.db = db;
        this.lock = lock;
    }

    /** Deletes the full-theme session's row. */
    public synchronized void clearSession(int sessionId) {
        DbCalls.perform(db.fullThemeQueryHolder().database, false, true, new SessionQueryTask(sessionId, 17));
    }

    /**
     * Starts a new full-theme session of the theme in the category: the full_theme_session row and
     * one full_theme_question row per question of the theme (its links in the content database, in
     * order; themes.ThemeRepository.themeQuestionIds), none answered yet. The block starts at the
     * first question.
     */
    public synchronized QuestionBlock createSession(int themeId, int categoryId) {
        Long[] ids = themes.ThemeRepository.themeQuestionIds(questionStore, themeId, categoryId);
        ArrayList questions = questionStore.findByIds(ids);
        ListUtils.sortByIds(questions, ids);
        FullThemeSession session = new FullThemeSession(themeId, 0, categoryId, 0L, System.currentTimeMillis());
        long sessionId = ((Number) DbCalls.perform(db.fullThemeQueryHolder().database, false, true,
                new MultiActionFunction(db.fullThemeQueryHolder(), 17, session))).longValue();
        DBFullThemeQuestion[] rows = new DBFullThemeQuestion[questions.size()];
        QuestionItem[] items = new QuestionItem[questions.size()];
        for (int i = 0; i < rows.length; i++) {
            Question question = (Question) questions.get(i);
            rows[i] = new DBFullThemeQuestion(sessionId, question.getId(), i, false, categoryId, 0L);
            items[i] = new QuestionItem(i, question, null, null);
        }
        DbCalls.perform(db.fullThemeQueryHolder().database, false, true,
                new MultiActionFunction(db.fullThemeQueryHolder(), 16, rows));
        return new QuestionBlock((int) sessionId, items, 0, 0L);
    }

    /**
     * A stored session's rows as question items: each row's order, chosen variant and correctness
     * (null while unanswered), with the question at the same index of {@code questions}.
     */
    public static QuestionItem[] toQuestionItems(List rows, List questions) {
        int size = questions.size();
        QuestionItem[] items = new QuestionItem[size];
        for (int index = 0; index < size; index++) {
            DBFullThemeQuestionWithAnswer row = (DBFullThemeQuestionWithAnswer) rows.get(index);
            Integer variant = row.answer != null ? Integer.valueOf(row.answer.variant) : null;
            Boolean correct = row.answer != null ? Boolean.valueOf(row.answer.correct) : null;
            items[index] = new QuestionItem(row.question.order, (Question) questions.get(index), variant, correct);
        }
        return items;
    }
}
