/*
 * Concrete Room database. Each DAO accessor returns the value of a Kotlin Lazy that builds the DAO
 * through DaoProvider, so a DAO is created at most once per database instance and shared by later
 * callers. No DAO is built until its Lazy is first read. The other overrides describe the schema
 * to Room: the tables the invalidation tracker watches and clearAllTables empties, no
 * auto-migrations, an open delegate from OpenHelperFactory, and a type-converter map listing each
 * DAO type with an empty list.
 */
package ru.mibevia.pdd.db.main;

import app.question.db.QuestionResultRepository;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import db.dao.DaoProvider;

import sessiondb.FavoriteQuestionDao;
import sessiondb.SessionDao;
import sessiondb.SessionQuestionDao;
import sessiondb.ThemeSessionDao;

import db.insertion.EntityInserters;

import app.db.calribex.CalriBexDaoHolder;

import androidx.room.InvalidationTracker;

import calribex.CalriBexResultStore;

import xq.u_2;

import app.calribex.session.CalriBexSessionHolder;

import paper.CategoryDao;

import app.db.result.DatabaseQueries;

import db.theme.ThemeQueryHolder;

import app.db.theme2.ThemeDaoHolder;

import androidx.room.RoomOpenDelegate;

import openhelper.OpenHelperFactory;

import banner.BannerRepository;

import app.recommender.RecommenderState;

import app.migration.data.QuestionResultDao;

import paidthemesessiondb.CalriBexSessionDao;

import paperdb.PaperSessionResultDao;

import paidthemesdb.DorneNoDao;
import themesdb.ThemesDao;
import purchasesdb.PurchasesDao;
import progressdb.ProgressDao;
import historydb.HistoryDao;

public final class MainDatabase_Impl extends MainDatabase {

    /**
     * The int picks which DAO DaoProvider builds. Each index from 0 to 22 is used once across
     * these fields, but not in field order: calriBexDao below takes 17. lazy without a mode is
     * synchronized, so concurrent first reads still build one instance.
     */
    public final Lazy questionResultDao = kotlin.LazyKt.lazy(new DaoProvider(this, 0));

    public final Lazy calriBexDao = kotlin.LazyKt.lazy(new DaoProvider(this, 17));

    public final Lazy dictationQuestionDao = kotlin.LazyKt.lazy(new DaoProvider(this, 1));

    public final Lazy fullThemeSessionDao = kotlin.LazyKt.lazy(new DaoProvider(this, 2));

    public final Lazy uploadedMarathonDao = kotlin.LazyKt.lazy(new DaoProvider(this, 3));

    public final Lazy paperSessionResultDao = kotlin.LazyKt.lazy(new DaoProvider(this, 4));

    public final Lazy calriBexSessionDao = kotlin.LazyKt.lazy(new DaoProvider(this, 5));

    public final Lazy sessionQuestionDao = kotlin.LazyKt.lazy(new DaoProvider(this, 6));

    public final Lazy favoriteQuestionDao = kotlin.LazyKt.lazy(new DaoProvider(this, 7));

    public final Lazy sessionDao = kotlin.LazyKt.lazy(new DaoProvider(this, 8));

    public final Lazy themeSessionDao = kotlin.LazyKt.lazy(new DaoProvider(this, 9));

    public final Lazy paperResultDao = kotlin.LazyKt.lazy(new DaoProvider(this, 10));

    public final Lazy themeQuestionDao = kotlin.LazyKt.lazy(new DaoProvider(this, 11));

    public final Lazy calroToDao = kotlin.LazyKt.lazy(new DaoProvider(this, 12));

    public final Lazy paperQuestionDao = kotlin.LazyKt.lazy(new DaoProvider(this, 13));

    public final Lazy paperSessionDao = kotlin.LazyKt.lazy(new DaoProvider(this, 14));

    public final Lazy recommenderBlackListDao = kotlin.LazyKt.lazy(new DaoProvider(this, 15));

    public final Lazy dashboardBannerDao = kotlin.LazyKt.lazy(new DaoProvider(this, 16));

    public final Lazy dorneNoDao = kotlin.LazyKt.lazy(new DaoProvider(this, 18));

    public final Lazy themesDao = kotlin.LazyKt.lazy(new DaoProvider(this, 19));

    public final Lazy purchasesDao = kotlin.LazyKt.lazy(new DaoProvider(this, 20));

    public final Lazy progressDao = kotlin.LazyKt.lazy(new DaoProvider(this, 21));

    public final Lazy historyDao = kotlin.LazyKt.lazy(new DaoProvider(this, 22));

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Observers of queries are notified
        // only about changes to the tables named here, so a table left off this list would not
        // refresh them.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "question_result", "recommender_black_list", "dashboard_closed_banners", "paper_session", "paper_question", "paper_question_answer", "paper_session_result", "paper_result", "theme_session", "theme_question", "theme_question_answer", "theme_session_result", "theme_result", "full_theme_session", "full_theme_question", "full_theme_question_answer", "full_theme_session_result", "session", "session_question", "uploaded_marathon_session", "favorite_question", "dictation_question", "dictation_question_result", "paid_question", "paid_question_answer", "paid_question_image", "paid_theme", "paid_theme_question_result", "paid_theme_session_result", "paid_theme_session_answer", "paid_theme_session", "paid_theme_session_question", "paid_theme_order");
    }

    /**
     * false tells performClear there are no foreign keys to suspend while the tables are emptied;
     * its table list must stay in step with the tracker's when tables change.
     */
    @Override
    public final void clearAllTables() {
        // The same tables the invalidation tracker watches.
        performClear(false, "question_result", "recommender_black_list", "dashboard_closed_banners", "paper_session", "paper_question", "paper_question_answer", "paper_session_result", "paper_result", "theme_session", "theme_question", "theme_question_answer", "theme_session_result", "theme_result", "full_theme_session", "full_theme_question", "full_theme_question_answer", "full_theme_session_result", "session", "session_question", "uploaded_marathon_session", "favorite_question", "dictation_question", "dictation_question_result", "paid_question", "paid_question_answer", "paid_question_image", "paid_theme", "paid_theme_question_result", "paid_theme_session_result", "paid_theme_session_answer", "paid_theme_session", "paid_theme_session_question", "paid_theme_order");
    }

    /**
     * No auto-migrations are declared, so the spec map passed in is ignored and the list is always
     * empty.
     */
    @Override
    public final List createAutoMigrations(java.util.Map linkedHashMap) {
        return new ArrayList();
    }

    /**
     * Empty, matching the empty auto-migration list above: no migration needs a spec class.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    /**
     * Room uses the returned delegate when opening the database to create, check or migrate the
     * schema; OpenHelperFactory is given this instance to do so.
     */
    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new OpenHelperFactory(this);
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Keys are the DAO types passed through u_2.a; an empty list means that DAO needs no type
        // converter. The 23 entries match the 23 DAO return types of the getters below, and
        // LinkedHashMap keeps their insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(u_2.a(CategoryDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(DatabaseQueries.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(QuestionResultRepository.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(ThemeQueryHolder.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(ThemeDaoHolder.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(PaperSessionResultDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(CalriBexSessionDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(SessionQuestionDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(FavoriteQuestionDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(SessionDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(ThemeSessionDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(QuestionResultDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(EntityInserters.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(CalriBexDaoHolder.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(CalriBexSessionHolder.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(CalriBexResultStore.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(RecommenderState.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(BannerRepository.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(DorneNoDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(ThemesDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(PurchasesDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(ProgressDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(u_2.a(HistoryDao.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    /**
     * The raw Lazy value is cast to the declared type, so if index 3 built something else, the
     * ClassCastException appears here on first call. MainDatabase.themeDaoHolder also calls this
     * method.
     */
    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final ThemeDaoHolder uploadedMarathonDao() {
        return (ThemeDaoHolder) this.uploadedMarathonDao.getValue();
    }

    /**
     * Also reached through MainDatabase.themeQueryHolder, which returns this same instance.
     */
    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final ThemeQueryHolder fullThemeSessionDao() {
        return (ThemeQueryHolder) this.fullThemeSessionDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final CalriBexSessionDao calriBexSessionDao() {
        return (CalriBexSessionDao) this.calriBexSessionDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final PaperSessionResultDao paperSessionResultDao() {
        return (PaperSessionResultDao) this.paperSessionResultDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final SessionDao sessionDao() {
        return (SessionDao) this.sessionDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final DatabaseQueries calriBexDao() {
        return (DatabaseQueries) this.calriBexDao.getValue();
    }

    /**
     * The field named questionResultDao holds the CategoryDao built by index 0; fields are named
     * after the accessors, not the DAO types.
     */
    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final CategoryDao questionResultDao() {
        return (CategoryDao) this.questionResultDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final ThemeSessionDao themeSessionDao() {
        return (ThemeSessionDao) this.themeSessionDao.getValue();
    }

    /**
     * paperResultDao returns the QuestionResultDao from index 10, while questionResultDao above
     * returns a CategoryDao.
     */
    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final QuestionResultDao paperResultDao() {
        return (QuestionResultDao) this.paperResultDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final SessionQuestionDao sessionQuestionDao() {
        return (SessionQuestionDao) this.sessionQuestionDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final FavoriteQuestionDao favoriteQuestionDao() {
        return (FavoriteQuestionDao) this.favoriteQuestionDao.getValue();
    }

    /**
     * Index 1's QuestionResultRepository is the one instance that MainDatabase's mistakesDao,
     * answerDao and resultDao also return, since they call this method.
     */
    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final QuestionResultRepository dictationQuestionDao() {
        return (QuestionResultRepository) this.dictationQuestionDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final CalriBexDaoHolder calroToDao() {
        return (CalriBexDaoHolder) this.calroToDao.getValue();
    }

    /**
     * paperQuestionDao returns a CalriBexSessionHolder and paperSessionDao a CalriBexResultStore;
     * the names come from MainDatabase and are used as they stand.
     */
    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final CalriBexSessionHolder paperQuestionDao() {
        return (CalriBexSessionHolder) this.paperQuestionDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final CalriBexResultStore paperSessionDao() {
        return (CalriBexResultStore) this.paperSessionDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final RecommenderState recommenderBlackListDao() {
        return (RecommenderState) this.recommenderBlackListDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final EntityInserters themeQuestionDao() {
        return (EntityInserters) this.themeQuestionDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final BannerRepository dashboardBannerDao() {
        return (BannerRepository) this.dashboardBannerDao.getValue();
    }

    /**
     * Indices 18 to 22 serve the last five accessors, in the same order as their fields.
     */
    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final DorneNoDao dorneNoDao() {
        return (DorneNoDao) this.dorneNoDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final ThemesDao themesDao() {
        return (ThemesDao) this.themesDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final PurchasesDao purchasesDao() {
        return (PurchasesDao) this.purchasesDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final ProgressDao progressDao() {
        return (ProgressDao) this.progressDao.getValue();
    }

    @Override // ru.mibevia.pdd.db.main.MainDatabase
    public final HistoryDao historyDao() {
        return (HistoryDao) this.historyDao.getValue();
    }
}
