/*
 * Factory, in the form of a Kotlin Function0, that builds one database access object over the
 * given MainDatabase_Impl, with kind choosing which class to construct. Each invoke call creates a
 * new instance and caches nothing, so a caller that needs a single shared object must keep the
 * first result.
 */
package db.dao;

import banner.BannerRepository;
import kotlin.jvm.functions.Function0;
import paper.CategoryDao;
import db.insertion.EntityInserters;
import app.migration.data.QuestionResultDao;
import app.db.calribex.CalriBexDaoHolder;
import app.db.result.DatabaseQueries;
import app.recommender.RecommenderState;
import ru.mibevia.pdd.db.main.MainDatabase_Impl;
import app.calribex.session.CalriBexSessionHolder;
import app.question.db.QuestionResultRepository;
import paidthemesessiondb.CalriBexSessionDao;
import paperdb.PaperSessionResultDao;
import sessiondb.FavoriteQuestionDao;
import sessiondb.SessionDao;
import sessiondb.SessionQuestionDao;
import sessiondb.ThemeSessionDao;
import db.theme.ThemeQueryHolder;
import calribex.CalriBexResultStore;
import app.db.theme2.ThemeDaoHolder;
import paidthemesdb.DorneNoDao;
import themesdb.ThemesDao;
import purchasesdb.PurchasesDao;
import progressdb.ProgressDao;
import historydb.HistoryDao;

/**
 * Creates the database access object selected by {@code kind}.
 */
public final class DaoProvider implements Function0 {

  /**
   * Selects which object createDao builds; values 0 to 16 and 18 to 22 map to fixed types and any other value
   * falls through to the default.
   */
  public final int kind;
  /**
   * Passed unchanged to every object built; it is never replaced after construction.
   */
  public final MainDatabase_Impl database;

  public DaoProvider(final MainDatabase_Impl database, final int kind) {
    this.kind = kind;
    this.database = database;
  }

  /**
   * Builds a fresh object on each call. For example, kind 3 returns a new ThemeDaoHolder, while
   * kind 17 or -1 returns a DatabaseQueries.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return new CategoryDao(database);
      case 1:
        return new QuestionResultRepository(database);
      case 2:
        return new ThemeQueryHolder(database);
      case 3:
        return new ThemeDaoHolder(database);
      case 4:
        return new PaperSessionResultDao(database);
      case 5:
        return new CalriBexSessionDao(database);
      case 6:
        return new SessionQuestionDao(database);
      case 7:
        return new FavoriteQuestionDao(database);
      case 8:
        return new SessionDao(database);
      case 9:
        return new ThemeSessionDao(database);
      case 10:
        return new QuestionResultDao(database);
      case 11:
        return new EntityInserters(database);
      case 12:
        return new CalriBexDaoHolder(database);
      case 13:
        return new CalriBexSessionHolder(database);
      case 14:
        return new CalriBexResultStore(database);
      case 15:
        return new RecommenderState(database);
      case 16:
        return new BannerRepository(database);
      case 18:
        return new DorneNoDao(database);
      case 19:
        return new ThemesDao(database);
      case 20:
        return new PurchasesDao(database);
      case 21:
        return new ProgressDao(database);
      case 22:
        return new HistoryDao(database);
      default:
        return new DatabaseQueries(database);
    }
  }
}
