/*
 * Creates, opens and checks the SQLite schema for questions, themes and the theme_question link
 * table, and hands out lazily created DAO objects over it. b builds an anonymous callback: its b
 * creates the tables, its a drops them, its c prepares each opened connection and its e compares
 * the live tables with expected descriptions. The callback goes into h, and h goes into a config
 * built from the configuration object; b returns the helper made from that config. The three DAO
 * getters share the instance as their lock.
 */
package ru.mibevia.pdd.android.app.core.db;

import androidx.j.h;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import ru.mibevia.pdd.android.app.core.db.dao.QuestionDao;
import ru.mibevia.pdd.android.app.core.db.dao.QuestionDaoImpl;
import ru.mibevia.pdd.android.app.core.db.dao.ThemeDao;
import ru.mibevia.pdd.android.app.core.db.dao.ThemeDaoImpl;
import ru.mibevia.pdd.android.app.core.db.dao.ThemeQuestionDao;
import ru.mibevia.pdd.android.app.core.db.dao.ThemeQuestionDaoImpl;

public final class PaperDatabase_Impl extends PaperDatabase {
  /**
   * Written once under the instance lock and read without it; volatile makes an unlocked read see
   * either null or a fully constructed DAO. The same holds for themeDao and themeQuestionDao.
   */
  private volatile QuestionDao questionDao;

  private volatile ThemeDao themeDao;

  private volatile ThemeQuestionDao themeQuestionDao;

  @Override
  protected androidx.k.a.c b(androidx.j.a_2 configuration) {
    // The first string literal after the callback equals the value inserted into room_master_table
    // in b, so keep the two in step.
    final h _openCallback = new h(configuration, new h.a_2(2) {
      @Override
      public void b(androidx.k.a.b _db) {
        // IF NOT EXISTS makes a repeat run leave existing tables alone; question and theme come
        // before theme_question, whose foreign keys refer to them.
        _db.c("CREATE TABLE IF NOT EXISTS `question` (`_id` INTEGER NOT NULL, `paper_id` INTEGER NOT NULL, `paper_order` INTEGER NOT NULL, `text` TEXT NOT NULL, `image` TEXT, `answer1` TEXT NOT NULL, `answer2` TEXT NOT NULL, `answer3` TEXT, `answer4` TEXT, `answer5` TEXT, `correct_answer_id` INTEGER NOT NULL, `hint` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `theme` (`_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `orderId` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Deleting a theme or question row cascades to the link rows that refer to it, but only
        // while foreign keys are on, which c turns on for each connection.
        _db.c("CREATE TABLE IF NOT EXISTS `theme_question` (`_id` INTEGER NOT NULL, `theme_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`theme_id`) REFERENCES `theme`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `question`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so a rerun overwrites it instead of
        // adding another.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b97b7789caa4b3ed9de73dd725adee5a\")");
      }

      @Override
      public void a(androidx.k.a.b _db) {
        // Only the three data tables are dropped; room_master_table and its row stay.
        _db.c("DROP TABLE IF EXISTS `question`");
        _db.c("DROP TABLE IF EXISTS `theme`");
        _db.c("DROP TABLE IF EXISTS `theme_question`");
      }

      @Override
      protected void d(androidx.k.a.b _db) {
        // The inherited list c_3 may be null; each element's a gets the same _db, in list order.
        if (PaperDatabase_Impl.this.c_3 != null) {
          int _size = PaperDatabase_Impl.this.c_3.size();
          for (int _i = 0; _i < _size; _i++) {
            PaperDatabase_Impl.this.c_3.get(_i).a(_db);
          }
        }
      }

      // Steps run in this order: store _db in the inherited field a, enable foreign keys, call the
      // outer a(_db), then pass _db to the b of each c_3 element.
      @Override
      public void c(androidx.k.a.b _db) {
        PaperDatabase_Impl.this.a = _db;
        // SQLite leaves foreign key enforcement off on each new connection by default; without
        // this the CASCADE rules on theme_question delete nothing.
        _db.c("PRAGMA foreign_keys = ON");
        PaperDatabase_Impl.this.a(_db);
        if (PaperDatabase_Impl.this.c_3 != null) {
          int _size = PaperDatabase_Impl.this.c_3.size();
          for (int _i = 0; _i < _size; _i++) {
            PaperDatabase_Impl.this.c_3.get(_i).b(_db);
          }
        }
      }

      // Each expected description is compared with what androidx.j.b.b.a reads from _db. The first
      // mismatch throws IllegalStateException with both descriptions, so a change to the CREATE
      // statements in b has to be mirrored here.
      @Override
      protected void e(androidx.k.a.b _db) {
        final HashMap<String, androidx.j.b.b.a_2> _columnsQuestion = new HashMap<String, androidx.j.b.b.a_2>(12);
        // The boolean is true for exactly the columns created NOT NULL (image and answer3 to
        // answer5 are false); the trailing int is 1 only for _id, the primary key.
        _columnsQuestion.put("_id", new androidx.j.b.b.a_2("_id", "INTEGER", true, 1));
        _columnsQuestion.put("paper_id", new androidx.j.b.b.a_2("paper_id", "INTEGER", true, 0));
        _columnsQuestion.put("paper_order", new androidx.j.b.b.a_2("paper_order", "INTEGER", true, 0));
        _columnsQuestion.put("text", new androidx.j.b.b.a_2("text", "TEXT", true, 0));
        _columnsQuestion.put("image", new androidx.j.b.b.a_2("image", "TEXT", false, 0));
        _columnsQuestion.put("answer1", new androidx.j.b.b.a_2("answer1", "TEXT", true, 0));
        _columnsQuestion.put("answer2", new androidx.j.b.b.a_2("answer2", "TEXT", true, 0));
        _columnsQuestion.put("answer3", new androidx.j.b.b.a_2("answer3", "TEXT", false, 0));
        _columnsQuestion.put("answer4", new androidx.j.b.b.a_2("answer4", "TEXT", false, 0));
        _columnsQuestion.put("answer5", new androidx.j.b.b.a_2("answer5", "TEXT", false, 0));
        _columnsQuestion.put("correct_answer_id", new androidx.j.b.b.a_2("correct_answer_id", "INTEGER", true, 0));
        _columnsQuestion.put("hint", new androidx.j.b.b.a_2("hint", "TEXT", true, 0));
        final HashSet<androidx.j.b.b.b_2> _foreignKeysQuestion = new HashSet<androidx.j.b.b.b_2>(0);
        final HashSet<androidx.j.b.b.d> _indicesQuestion = new HashSet<androidx.j.b.b.d>(0);
        final androidx.j.b.b _infoQuestion = new androidx.j.b.b("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final androidx.j.b.b _existingQuestion = androidx.j.b.b.a(_db, "question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle question(ru.mibevia.pdd.android.app.question.model.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        final HashMap<String, androidx.j.b.b.a_2> _columnsTheme = new HashMap<String, androidx.j.b.b.a_2>(3);
        _columnsTheme.put("_id", new androidx.j.b.b.a_2("_id", "INTEGER", true, 1));
        _columnsTheme.put("name", new androidx.j.b.b.a_2("name", "TEXT", true, 0));
        _columnsTheme.put("orderId", new androidx.j.b.b.a_2("orderId", "INTEGER", true, 0));
        final HashSet<androidx.j.b.b.b_2> _foreignKeysTheme = new HashSet<androidx.j.b.b.b_2>(0);
        final HashSet<androidx.j.b.b.d> _indicesTheme = new HashSet<androidx.j.b.b.d>(0);
        final androidx.j.b.b _infoTheme = new androidx.j.b.b("theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        final androidx.j.b.b _existingTheme = androidx.j.b.b.a(_db, "theme");
        if (! _infoTheme.equals(_existingTheme)) {
          throw new IllegalStateException("Migration didn't properly handle theme(ru.mibevia.pdd.android.app.questions.sub.theme.model.Theme).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        final HashMap<String, androidx.j.b.b.a_2> _columnsThemeQuestion = new HashMap<String, androidx.j.b.b.a_2>(3);
        _columnsThemeQuestion.put("_id", new androidx.j.b.b.a_2("_id", "INTEGER", true, 1));
        _columnsThemeQuestion.put("theme_id", new androidx.j.b.b.a_2("theme_id", "INTEGER", true, 0));
        _columnsThemeQuestion.put("question_id", new androidx.j.b.b.a_2("question_id", "INTEGER", true, 0));
        // Each entry mirrors a clause in b: referenced table, ON DELETE CASCADE, ON UPDATE NO
        // ACTION, local column, referenced column.
        final HashSet<androidx.j.b.b.b_2> _foreignKeysThemeQuestion = new HashSet<androidx.j.b.b.b_2>(2);
        _foreignKeysThemeQuestion.add(new androidx.j.b.b.b_2("theme", "CASCADE", "NO ACTION",Arrays.asList("theme_id"), Arrays.asList("_id")));
        _foreignKeysThemeQuestion.add(new androidx.j.b.b.b_2("question", "CASCADE", "NO ACTION",Arrays.asList("question_id"), Arrays.asList("_id")));
        final HashSet<androidx.j.b.b.d> _indicesThemeQuestion = new HashSet<androidx.j.b.b.d>(0);
        final androidx.j.b.b _infoThemeQuestion = new androidx.j.b.b("theme_question", _columnsThemeQuestion, _foreignKeysThemeQuestion, _indicesThemeQuestion);
        final androidx.j.b.b _existingThemeQuestion = androidx.j.b.b.a(_db, "theme_question");
        if (! _infoThemeQuestion.equals(_existingThemeQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle theme_question(ru.mibevia.pdd.android.app.questions.sub.theme.model.ThemeQuestion).\n"
                  + " Expected:\n" + _infoThemeQuestion + "\n"
                  + " Found:\n" + _existingThemeQuestion);
        }
      }
    }, "b97b7789caa4b3ed9de73dd725adee5a", "4f1627883f82704ce3e7648c1d29bd2f");
    final androidx.k.a.c.b _sqliteConfig = androidx.k.a.c.b.a(configuration.b)
        .a(configuration.c)
        .a(_openCallback)
        .a();
    final androidx.k.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.j.d c() {
    return new androidx.j.d(this, "question", "theme", "theme_question");
  }

  /**
   * Double-checked creation: the unlocked read returns an existing DAO, and the second null test
   * under the lock stops two racing threads from each creating one, so every caller gets the same
   * instance.
   */
  @Override
  public QuestionDao questionDao() {
    if (questionDao != null) {
      return questionDao;
    } else {
      synchronized(this) {
        if(questionDao == null) {
          questionDao = new QuestionDaoImpl(this);
        }
        return questionDao;
      }
    }
  }

  @Override
  public ThemeDao themeDao() {
    if (themeDao != null) {
      return themeDao;
    } else {
      synchronized(this) {
        if(themeDao == null) {
          themeDao = new ThemeDaoImpl(this);
        }
        return themeDao;
      }
    }
  }

  @Override
  public ThemeQuestionDao themeQuestionDao() {
    if (themeQuestionDao != null) {
      return themeQuestionDao;
    } else {
      synchronized(this) {
        if(themeQuestionDao == null) {
          themeQuestionDao = new ThemeQuestionDaoImpl(this);
        }
        return themeQuestionDao;
      }
    }
  }
}
