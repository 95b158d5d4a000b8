package themes;

import java.util.ArrayList;
import java.util.List;

import app.cache.QuestionFactory;
import app.core.ProxyHolder;
import app.db.DBThemeQuestion;
import app.db.result.SessionQueryTask;
import app.db.result.StatsQuery;
import app.db.theme.ThemeQuestionRecord;
import app.theme.ThemeActionDispatcher;
import app.db.theme.ThemeQuestionWithAnswer;

import database.DbCalls;

import db.paper.PaperSource;
import db.theme.ThemeSessionRow;

import lists.ListUtils;

import question.model.QuestionBlock;
import question.model.QuestionItem;

import ru.mibevia.pdd.android.app.question.data.Question;

import themes2.LocalContentSource;

import ru.mibevia.pdd.db.main.MainDatabase;

/**
 * Theme sessions of the main database: the question source, the app config, the database and the
 * lock its writers share.
 */
public final class ThemeRepository implements themes2.ThemeRepository, themes2.CategoryStorage {
    public final ProxyHolder network;
    public final LocalContentSource config;
    public final MainDatabase database;
    public final QuestionFactory lock;

    public ThemeRepository(ProxyHolder network, LocalContentSource config, MainDatabase database, QuestionFactory lock) {
        this.network = network;
        this.config = config;
        this.database = database;
        this.lock = lock;
    }

    /**
     * Deletes the theme session's row (result.presenter.MistakesResultHelper clears a session that
     * has no question rows before it starts a new one).
     */
    public synchronized void clearSession(int sessionId) {
        DbCalls.perform(database.themeQueryHolder().database, false, true, new SessionQueryTask(sessionId, 5));
    }

    /**
     * The question ids of a theme in a category, in link order: the theme's question links of the
     * content database (theme_question of the paper database, StatsQuery kind 11) that the question
     * source reads.
     */
    public static Long[] themeQuestionIds(ProxyHolder questionSource, int themeId, int categoryId) {
        androidx.room.RoomDatabase content = ((PaperSource) questionSource.target).database;
        List links = (List) DbCalls.perform(content, true, false, new StatsQuery(themeId, categoryId, 11));
        Long[] ids = new Long[links.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((DBThemeQuestion) links.get(i)).questionId;
        }
        return ids;
    }

    /**
     * Starts a new session of the theme in the category: the theme_session row and one
     * theme_question row per question of the theme (in the theme's order), none answered yet. The
     * block starts at the first question.
     */
    public synchronized QuestionBlock createSession(int themeId, int categoryId) {
        Long[] ids = themeQuestionIds(network, themeId, categoryId);
        ArrayList questions = network.findByIds(ids);
        ListUtils.sortByIds(questions, ids);
        ThemeSessionRow session = new ThemeSessionRow(0L, themeId, 0, categoryId, System.currentTimeMillis(), 0L);
        long sessionId = ((Number) DbCalls.perform(database.themeQueryHolder().database, false, true,
                new ThemeActionDispatcher(database.themeQueryHolder(), 17, session))).longValue();
        ThemeQuestionRecord[] rows = new ThemeQuestionRecord[questions.size()];
        QuestionItem[] items = new QuestionItem[questions.size()];
        for (int i = 0; i < rows.length; i++) {
            Question question = (Question) questions.get(i);
            rows[i] = new ThemeQuestionRecord(sessionId, question.getId(), i, false, categoryId, 0L);
            items[i] = new QuestionItem(i, question, null, null);
        }
        DbCalls.perform(database.themeQueryHolder().database, false, true,
                new ThemeActionDispatcher(database.themeQueryHolder(), 18, rows));
        return new QuestionBlock((int) sessionId, items, 0, 0L);
    }

    /**
     * A stored session's rows as question items: each row's order, chosen variant and correctness
     * (null while unanswered), with the question at the same index of {@code questions} (sorted
     * into row order by the caller).
     */
    public static QuestionItem[] toQuestionItems(List rows, List questions) {
        int size = questions.size();
        QuestionItem[] items = new QuestionItem[size];
        for (int index = 0; index < size; index++) {
            ThemeQuestionWithAnswer row = (ThemeQuestionWithAnswer) rows.get(index);
            Integer variant = row.answer != null ? row.answer.variant : null;
            Boolean correct = row.answer != null ? Boolean.valueOf(row.answer.correct) : null;
            items[index] = new QuestionItem(row.question.order, (Question) questions.get(index), variant, correct);
        }
        return items;
    }

    /**
     * The themes of a tickets database (the category), in the app's order: the theme rows of the
     * content database (app.db.result.DbQueryTask kind 24, ordered by orderId), each with its
     * question ids ({@link #themeQuestionIds}). This makes the repository the themes2 one that the
     * statistics loader (question.stats.QuestionStatsLoader) reads.
     */
    @Override
    public ArrayList<themes2.Theme2> getThemes(int ticketsDbId) {
        androidx.room.RoomDatabase content = ((PaperSource) network.target).database;
        List rows = (List) DbCalls.perform(content, true, false, new app.db.result.DbQueryTask(ticketsDbId, 24));
        ArrayList<themes2.Theme2> themes = new ArrayList<>(rows.size());
        for (Object row : rows) {
            app.db.DBTheme theme = (app.db.DBTheme) row;
            ArrayList<Long> questionIds = new ArrayList<>(java.util.Arrays.asList(
                    themeQuestionIds(network, theme.id, theme.category)));
            themes.add(new themes2.Theme2(theme.id, theme.name, theme.order, theme.category, questionIds, theme.parentId));
        }
        return themes;
    }
}
