package ru.mibevia.pdd.db.main;

import app.question.db.QuestionResultRepository;

import sessiondb.FavoriteQuestionDao;
import sessiondb.SessionDao;
import sessiondb.SessionQuestionDao;
import sessiondb.ThemeSessionDao;

import db.insertion.EntityInserters;

import app.db.calribex.CalriBexDaoHolder;

import androidx.room.RoomDatabase;

import calribex.CalriBexResultStore;

import app.calribex.session.CalriBexSessionHolder;

import paper.CategoryDao;

import app.db.result.DatabaseQueries;

import db.theme.ThemeQueryHolder;
import fulltheme.FullThemeRepository;

import app.db.theme2.ThemeDaoHolder;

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

/**
 * Each accessor hands out one DAO; the implementation creates them lazily and reuses them.
 */
public abstract class MainDatabase extends RoomDatabase {

    public abstract QuestionResultDao paperResultDao();

    public abstract PaperSessionResultDao paperSessionResultDao();

    public abstract ThemeSessionDao themeSessionDao();

    public abstract CalriBexSessionDao calriBexSessionDao();

    /**
     * Accessor names do not match the returned types here, such as a category DAO from
     * questionResultDao; callers must go by the return type.
     */
    public abstract ThemeQueryHolder fullThemeSessionDao();

    public abstract CategoryDao questionResultDao();

    public abstract SessionQuestionDao sessionQuestionDao();

    public abstract SessionDao sessionDao();

    public abstract FavoriteQuestionDao favoriteQuestionDao();

    public abstract QuestionResultRepository dictationQuestionDao();

    public abstract CalriBexDaoHolder calroToDao();

    public abstract DatabaseQueries calriBexDao();

    public abstract CalriBexSessionHolder paperQuestionDao();

    public abstract CalriBexResultStore paperSessionDao();

    public abstract RecommenderState recommenderBlackListDao();

    public abstract ThemeDaoHolder uploadedMarathonDao();

    public abstract BannerRepository dashboardBannerDao();

    public abstract EntityInserters themeQuestionDao();

    /** The paid themes' DAOs the theme data component takes (app graph: getThemeDataComponent). */
    public abstract DorneNoDao dorneNoDao();

    public abstract ThemesDao themesDao();

    public abstract PurchasesDao purchasesDao();

    public abstract ProgressDao progressDao();

    /** The learning history DAO the main component takes. */
    public abstract HistoryDao historyDao();

    private FullThemeRepository fullThemeRepository;

    /** The theme session tables' holder under the name the session repositories use. */
    public ThemeQueryHolder themeQueryHolder() {
        return fullThemeSessionDao();
    }

    /** The theme result tables' holder under the name the session repositories use. */
    public ThemeDaoHolder themeDaoHolder() {
        return uploadedMarathonDao();
    }

    private dao.TeamDao teamDao;

    /** The marathon top-list DAO (uploaded_marathon_session), made once on this database. */
    public synchronized dao.TeamDao getTeamDao() {
        if (teamDao == null) {
            teamDao = new dao.TeamDao(this);
        }
        return teamDao;
    }

    /** The full-theme tables (sessions, questions, answers), made once on this database. */
    public synchronized FullThemeRepository fullThemeDaoHolder() {
        if (fullThemeRepository == null) {
            fullThemeRepository = new FullThemeRepository(this);
        }
        return fullThemeRepository;
    }

    public FullThemeRepository fullThemeQueryHolder() {
        return fullThemeDaoHolder();
    }

    /** The question_result DAO under the name the mistakes loader uses (same as dictationQuestionDao). */
    public QuestionResultRepository mistakesDao() {
        return dictationQuestionDao();
    }

    /** The question_result DAO under the name the answer tasks use (same as dictationQuestionDao). */
    public QuestionResultRepository answerDao() {
        return dictationQuestionDao();
    }

    /** The results DAO under the name the favourites result screen uses (same as dictationQuestionDao). */
    public QuestionResultRepository resultDao() {
        return dictationQuestionDao();
    }


    /** The record of the start-up migrations already run, kept in this database. */
    public dao.MigrationDao migrationDao() {
        return new dao.MigrationDao(getOpenHelper().getWritableDatabase());
    }
}
