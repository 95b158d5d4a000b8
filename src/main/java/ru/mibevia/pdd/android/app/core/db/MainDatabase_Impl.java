/*
 * Implements MainDatabase on top of Room. createOpenHelper wires a RoomOpenHelper delegate into
 * the configured SQLite helper factory, so table creation, schema checks after migration and
 * per-open setup all run when the file is opened. The delegate's create statements, the expected
 * TableInfo objects in validateMigration and the identity hash stored in room_master_table
 * describe the same nine tables and must change together. clearAllTables empties those tables in
 * one transaction without foreign keys failing partway through. Each DAO accessor builds its
 * implementation once under a lock and caches it in a volatile field.
 */
package ru.mibevia.pdd.android.app.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import ru.mibevia.pdd.android.app.core.db.dao.ExamDao;
import ru.mibevia.pdd.android.app.core.db.dao.ExamDaoImpl;
import ru.mibevia.pdd.android.app.core.db.dao.PaperDao;
import ru.mibevia.pdd.android.app.core.db.dao.PaperDaoImpl;
import ru.mibevia.pdd.android.app.core.db.dao.QuestionRecordDao;
import ru.mibevia.pdd.android.app.core.db.dao.QuestionRecordDaoImpl;
import ru.mibevia.pdd.android.app.core.db.dao.SessionDao;
import ru.mibevia.pdd.android.app.core.db.dao.SessionDaoImpl;
import ru.mibevia.pdd.android.app.core.db.dao.SessionQuestionDao;
import ru.mibevia.pdd.android.app.core.db.dao.SessionQuestionDaoImpl;
import ru.mibevia.pdd.android.app.core.db.dao.ThemeProgressDao;
import ru.mibevia.pdd.android.app.core.db.dao.ThemeProgressDaoImpl;
import ru.mibevia.pdd.android.app.core.db.dao.UploadedMarathonDao;
import ru.mibevia.pdd.android.app.core.db.dao.UploadedMarathonDaoImpl;
import ru.mibevia.pdd.android.app.core.db.dao.PaperQuestionDao;
import ru.mibevia.pdd.android.app.core.db.dao.PaperQuestionDaoImpl;
import ru.mibevia.pdd.android.app.favorite.db.FavoriteDao;
import ru.mibevia.pdd.android.app.favorite.db.FavoriteDaoImpl;

/**
 * A final subclass holding one cached DAO per accessor; every DAO implementation receives this
 * database instance in its constructor.
 */
public final class MainDatabase_Impl extends MainDatabase {
  /**
   * Cached DAOs start as null and are set once. Being volatile lets the unlocked read in each
   * accessor see a fully constructed object that another thread published.
   */
  private volatile ExamDao _examDao;

  private volatile PaperDao _paperDao;

  private volatile QuestionRecordDao _questionRecordDao;

  private volatile SessionDao _sessionDao;

  private volatile SessionQuestionDao _sessionQuestionDao;

  private volatile ThemeProgressDao _themeProgressDao;

  private volatile UploadedMarathonDao _uploadedMarathonDao;

  private volatile PaperQuestionDao _paperQuestionDao;

  private volatile FavoriteDao _favoriteDao;

  /**
   * Room calls this with the builder's configuration; it returns the helper that actually opens
   * the file, with the delegate below installed as its callback.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This schema version is handed to the delegate; Room compares it with the version stored in
    // the file to decide whether migrations must run, and validateMigration then checks the
    // result.
    final int _v = 8;
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(_v) {
      // Runs only for a brand-new file. It creates every table, then records the identity hash so
      // that later opens can detect a file whose schema differs from this code.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The auto-increment _id of exam_result is declared without NOT NULL, which is why
        // validateMigration expects notNull false for it, unlike the _id of session and
        // session_question.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exam_result` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `started_at` INTEGER NOT NULL, `finished_at` INTEGER, `time_taken` INTEGER, `passed` INTEGER, `synced` INTEGER)");
        // In paper_result, question_result and theme_result the single id column is the whole
        // primary key, so each table holds at most one row per paper, question or theme id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `paper_result` (`paper_id` INTEGER NOT NULL, `started_at` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, `mistake_count` INTEGER NOT NULL, `time_taken` INTEGER NOT NULL, `passed` INTEGER, `synced` INTEGER, `synced_at` INTEGER, PRIMARY KEY(`paper_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `question_result` (`question_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `hint_used` INTEGER, `time_taken` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, `synced` INTEGER, `synced_at` INTEGER, PRIMARY KEY(`question_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `theme_result` (`theme_id` INTEGER NOT NULL, `started_at` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, `mistake_count` INTEGER NOT NULL, `time_taken` INTEGER NOT NULL, `passed` INTEGER, `synced` INTEGER, `synced_at` INTEGER, PRIMARY KEY(`theme_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questions_mode` INTEGER NOT NULL, `root_id` INTEGER, `current_question` INTEGER NOT NULL, `started_at` INTEGER, `finished` INTEGER NOT NULL)");
        // session_id has no foreign key to session, so the link to its session is kept only by
        // value and nothing cascades when a session row is removed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_question` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `answer_id` INTEGER, `is_correct` INTEGER, `hint_used` INTEGER, `time_taken` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `uploaded_marathon_session` (`_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // The composite key (question_id, paper_id) allows one row per question per paper. ON
        // DELETE CASCADE removes these rows with their paper_result row, but only while
        // foreign_keys is on, which onOpen ensures.
        db.execSQL("CREATE TABLE IF NOT EXISTS `paper_question_result` (`order_number` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `paper_id` INTEGER NOT NULL, `answer_id` INTEGER, `is_correct` INTEGER NOT NULL, `hint_used` INTEGER, `time_taken` INTEGER NOT NULL, PRIMARY KEY(`question_id`, `paper_id`), FOREIGN KEY(`paper_id`) REFERENCES `paper_result`(`paper_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Both indexes are non-unique. The one on paper_id also serves the child-row lookups
        // SQLite makes when a paper_result delete cascades.
        db.execSQL("CREATE  INDEX `index_paper_question_result_order_number` ON `paper_question_result` (`order_number`)");
        db.execSQL("CREATE  INDEX `index_paper_question_result_paper_id` ON `paper_question_result` (`paper_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_question` (`question_id` INTEGER NOT NULL, `time_added` INTEGER NOT NULL, PRIMARY KEY(`question_id`))");
        // INSERT OR REPLACE keeps a single row in room_master_table. Its hash equals the first
        // string passed to RoomOpenHelper, and this table is left out of dropAllTables,
        // clearAllTables and the invalidation tracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f9f2b943f736ccb0470c2f5b038b8f0e\")");
      }

      // Drops the nine data tables but leaves room_master_table in place; Room calls this when it
      // rebuilds the schema from scratch, after which createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `exam_result`");
        db.execSQL("DROP TABLE IF EXISTS `paper_result`");
        db.execSQL("DROP TABLE IF EXISTS `question_result`");
        db.execSQL("DROP TABLE IF EXISTS `theme_result`");
        db.execSQL("DROP TABLE IF EXISTS `session`");
        db.execSQL("DROP TABLE IF EXISTS `session_question`");
        db.execSQL("DROP TABLE IF EXISTS `uploaded_marathon_session`");
        db.execSQL("DROP TABLE IF EXISTS `paper_question_result`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_question`");
      }

      // The tables already exist by this point, so this only forwards the event to callbacks
      // registered on the builder, in registration order. mCallbacks may be null when none were
      // added.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = 0, _s = mCallbacks.size(); i < _s; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the opened handle on the database object before the tracker or any callback uses
        // it.
        MainDatabase_Impl.this.mDatabase = db;
        // SQLite leaves foreign key enforcement off on each new connection, so it is switched on
        // at every open; without it the cascade on paper_question_result would not fire.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker.
        MainDatabase_Impl.this.internalInitInvalidationTracker(db);
        // User callbacks see the connection only after foreign keys and tracking are set up.
        if (mCallbacks != null) {
          for (int i = 0, _s = mCallbacks.size(); i < _s; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected TableInfo, reads the real one
      // from the file and throws IllegalStateException showing both on any difference, so a wrong
      // migration fails the open instead of leaving a mismatched schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsExamResult = new HashMap<String, TableInfo.Column>(6);
        // TableInfo.Column takes the name, type, notNull flag and primary-key position: 0 means
        // the column is not in the key, and 1 and up give its place in the key.
        _columnsExamResult.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1));
        _columnsExamResult.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0));
        _columnsExamResult.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", false, 0));
        _columnsExamResult.put("time_taken", new TableInfo.Column("time_taken", "INTEGER", false, 0));
        _columnsExamResult.put("passed", new TableInfo.Column("passed", "INTEGER", false, 0));
        _columnsExamResult.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamResult = new TableInfo("exam_result", _columnsExamResult, _foreignKeysExamResult, _indicesExamResult);
        // The expected and found infos are compared by equals, which covers columns, foreign keys
        // and indexes.
        final TableInfo _existingExamResult = TableInfo.read(db, "exam_result");
        if (!_infoExamResult.equals(_existingExamResult)) {
          throw new IllegalStateException("Migration didn't properly handle exam_result(ru.mibevia.pdd.android.app.core.mvp.model.ExamResult).\n"
                  + " Expected:\n" + _infoExamResult + "\n"
                  + " Found:\n" + _existingExamResult);
        }
        final HashMap<String, TableInfo.Column> _columnsPaperResult = new HashMap<String, TableInfo.Column>(8);
        _columnsPaperResult.put("paper_id", new TableInfo.Column("paper_id", "INTEGER", true, 1));
        _columnsPaperResult.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0));
        _columnsPaperResult.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", true, 0));
        _columnsPaperResult.put("mistake_count", new TableInfo.Column("mistake_count", "INTEGER", true, 0));
        _columnsPaperResult.put("time_taken", new TableInfo.Column("time_taken", "INTEGER", true, 0));
        _columnsPaperResult.put("passed", new TableInfo.Column("passed", "INTEGER", false, 0));
        _columnsPaperResult.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0));
        _columnsPaperResult.put("synced_at", new TableInfo.Column("synced_at", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaperResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaperResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaperResult = new TableInfo("paper_result", _columnsPaperResult, _foreignKeysPaperResult, _indicesPaperResult);
        final TableInfo _existingPaperResult = TableInfo.read(db, "paper_result");
        if (!_infoPaperResult.equals(_existingPaperResult)) {
          throw new IllegalStateException("Migration didn't properly handle paper_result(ru.mibevia.pdd.android.app.core.mvp.model.PaperResult).\n"
                  + " Expected:\n" + _infoPaperResult + "\n"
                  + " Found:\n" + _existingPaperResult);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionResult = new HashMap<String, TableInfo.Column>(8);
        _columnsQuestionResult.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 1));
        // Here answer_id is NOT NULL, as in the question_result create statement, while it is
        // nullable in session_question and paper_question_result.
        _columnsQuestionResult.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", true, 0));
        _columnsQuestionResult.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0));
        _columnsQuestionResult.put("hint_used", new TableInfo.Column("hint_used", "INTEGER", false, 0));
        _columnsQuestionResult.put("time_taken", new TableInfo.Column("time_taken", "INTEGER", true, 0));
        _columnsQuestionResult.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", true, 0));
        _columnsQuestionResult.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0));
        _columnsQuestionResult.put("synced_at", new TableInfo.Column("synced_at", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionResult = new TableInfo("question_result", _columnsQuestionResult, _foreignKeysQuestionResult, _indicesQuestionResult);
        final TableInfo _existingQuestionResult = TableInfo.read(db, "question_result");
        if (!_infoQuestionResult.equals(_existingQuestionResult)) {
          throw new IllegalStateException("Migration didn't properly handle question_result(ru.mibevia.pdd.android.app.core.mvp.model.QuestionResult).\n"
                  + " Expected:\n" + _infoQuestionResult + "\n"
                  + " Found:\n" + _existingQuestionResult);
        }
        // These MelveVo-named variables describe the theme_result table, and the same name appears
        // in the error message below.
        final HashMap<String, TableInfo.Column> _columnsMelveVo = new HashMap<String, TableInfo.Column>(8);
        _columnsMelveVo.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", true, 1));
        _columnsMelveVo.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0));
        _columnsMelveVo.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", true, 0));
        _columnsMelveVo.put("mistake_count", new TableInfo.Column("mistake_count", "INTEGER", true, 0));
        _columnsMelveVo.put("time_taken", new TableInfo.Column("time_taken", "INTEGER", true, 0));
        _columnsMelveVo.put("passed", new TableInfo.Column("passed", "INTEGER", false, 0));
        _columnsMelveVo.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0));
        _columnsMelveVo.put("synced_at", new TableInfo.Column("synced_at", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMelveVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMelveVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMelveVo = new TableInfo("theme_result", _columnsMelveVo, _foreignKeysMelveVo, _indicesMelveVo);
        final TableInfo _existingMelveVo = TableInfo.read(db, "theme_result");
        if (!_infoMelveVo.equals(_existingMelveVo)) {
          throw new IllegalStateException("Migration didn't properly handle theme_result(ru.mibevia.pdd.android.app.core.mvp.model.MelveVo).\n"
                  + " Expected:\n" + _infoMelveVo + "\n"
                  + " Found:\n" + _existingMelveVo);
        }
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(6);
        // Because the create statement for session declares _id NOT NULL, notNull is true here,
        // unlike exam_result.
        _columnsSession.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSession.put("questions_mode", new TableInfo.Column("questions_mode", "INTEGER", true, 0));
        _columnsSession.put("root_id", new TableInfo.Column("root_id", "INTEGER", false, 0));
        _columnsSession.put("current_question", new TableInfo.Column("current_question", "INTEGER", true, 0));
        _columnsSession.put("started_at", new TableInfo.Column("started_at", "INTEGER", false, 0));
        _columnsSession.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(db, "session");
        if (!_infoSession.equals(_existingSession)) {
          throw new IllegalStateException("Migration didn't properly handle session(ru.mibevia.pdd.android.app.core.db.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsSessionQuestion.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSessionQuestion.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0));
        _columnsSessionQuestion.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0));
        _columnsSessionQuestion.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0));
        _columnsSessionQuestion.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", false, 0));
        _columnsSessionQuestion.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", false, 0));
        _columnsSessionQuestion.put("hint_used", new TableInfo.Column("hint_used", "INTEGER", false, 0));
        _columnsSessionQuestion.put("time_taken", new TableInfo.Column("time_taken", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionQuestion = new TableInfo("session_question", _columnsSessionQuestion, _foreignKeysSessionQuestion, _indicesSessionQuestion);
        final TableInfo _existingSessionQuestion = TableInfo.read(db, "session_question");
        if (!_infoSessionQuestion.equals(_existingSessionQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle session_question(ru.mibevia.pdd.android.app.core.db.SessionQuestion).\n"
                  + " Expected:\n" + _infoSessionQuestion + "\n"
                  + " Found:\n" + _existingSessionQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsUploadedMarathonSession = new HashMap<String, TableInfo.Column>(1);
        _columnsUploadedMarathonSession.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadedMarathonSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadedMarathonSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadedMarathonSession = new TableInfo("uploaded_marathon_session", _columnsUploadedMarathonSession, _foreignKeysUploadedMarathonSession, _indicesUploadedMarathonSession);
        final TableInfo _existingUploadedMarathonSession = TableInfo.read(db, "uploaded_marathon_session");
        if (!_infoUploadedMarathonSession.equals(_existingUploadedMarathonSession)) {
          throw new IllegalStateException("Migration didn't properly handle uploaded_marathon_session(ru.mibevia.pdd.android.app.core.db.UploadedMarathonSession).\n"
                  + " Expected:\n" + _infoUploadedMarathonSession + "\n"
                  + " Found:\n" + _existingUploadedMarathonSession);
        }
        // The capacity 7 matches the seven columns. Key positions 1 and 2 follow the order of
        // PRIMARY KEY(question_id, paper_id), and order_number, though indexed, is not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsPaperQuestionResult = new HashMap<String, TableInfo.Column>(7);
        _columnsPaperQuestionResult.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0));
        _columnsPaperQuestionResult.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 1));
        _columnsPaperQuestionResult.put("paper_id", new TableInfo.Column("paper_id", "INTEGER", true, 2));
        _columnsPaperQuestionResult.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", false, 0));
        _columnsPaperQuestionResult.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0));
        _columnsPaperQuestionResult.put("hint_used", new TableInfo.Column("hint_used", "INTEGER", false, 0));
        _columnsPaperQuestionResult.put("time_taken", new TableInfo.Column("time_taken", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaperQuestionResult = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns, so CASCADE and NO ACTION mirror the create
        // statement.
        _foreignKeysPaperQuestionResult.add(new TableInfo.ForeignKey("paper_result", "CASCADE", "NO ACTION",Arrays.asList("paper_id"),Arrays.asList("paper_id")));
        final HashSet<TableInfo.Index> _indicesPaperQuestionResult = new HashSet<TableInfo.Index>(2);
        // Index names, the false uniqueness flag and the column lists must equal those used by the
        // CREATE INDEX statements in createAllTables.
        _indicesPaperQuestionResult.add(new TableInfo.Index("index_paper_question_result_order_number", false, Arrays.asList("order_number")));
        _indicesPaperQuestionResult.add(new TableInfo.Index("index_paper_question_result_paper_id", false, Arrays.asList("paper_id")));
        final TableInfo _infoPaperQuestionResult = new TableInfo("paper_question_result", _columnsPaperQuestionResult, _foreignKeysPaperQuestionResult, _indicesPaperQuestionResult);
        final TableInfo _existingPaperQuestionResult = TableInfo.read(db, "paper_question_result");
        if (!_infoPaperQuestionResult.equals(_existingPaperQuestionResult)) {
          throw new IllegalStateException("Migration didn't properly handle paper_question_result(ru.mibevia.pdd.android.app.core.mvp.model.PaperQuestionResult).\n"
                  + " Expected:\n" + _infoPaperQuestionResult + "\n"
                  + " Found:\n" + _existingPaperQuestionResult);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteQuestion = new HashMap<String, TableInfo.Column>(2);
        // favorite_question is keyed by question_id alone, so a question can appear in it at most
        // once, with one time_added value.
        _columnsFavoriteQuestion.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 1));
        _columnsFavoriteQuestion.put("time_added", new TableInfo.Column("time_added", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteQuestion = new TableInfo("favorite_question", _columnsFavoriteQuestion, _foreignKeysFavoriteQuestion, _indicesFavoriteQuestion);
        final TableInfo _existingFavoriteQuestion = TableInfo.read(db, "favorite_question");
        if (!_infoFavoriteQuestion.equals(_existingFavoriteQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle favorite_question(ru.mibevia.pdd.android.app.favorite.db.FavoriteQuestion).\n"
                  + " Expected:\n" + _infoFavoriteQuestion + "\n"
                  + " Found:\n" + _existingFavoriteQuestion);
        }
      }
    }, "f9f2b943f736ccb0470c2f5b038b8f0e", "7e16603a1d1d5b6af063ef34fb2df038");
    // The delegate and the two hash strings above go into RoomOpenHelper. Here it becomes the
    // callback of a helper configured with the builder's context and file name, so its methods run
    // when the file is opened.
    final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
    // The factory comes from the builder configuration, so the SQLite implementation used
    // underneath is chosen there rather than here.
    final SupportSQLiteOpenHelper dataBase = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    return dataBase;
  }

  /**
   * Deletes every row from the nine tables but keeps the schema and the file. assertNotMainThread
   * rejects a call from the main thread before any work is done.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores a change to foreign_keys inside a transaction, so this has to happen before
      // beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With deferred checks, constraints are verified only at commit, so the delete order
        // cannot fail partway; by commit both paper tables are empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `exam_result`");
      // Clearing the child rows before paper_result leaves nothing for the cascade to remove when
      // the parent rows are deleted.
      _db.execSQL("DELETE FROM `paper_question_result`");
      _db.execSQL("DELETE FROM `paper_result`");
      _db.execSQL("DELETE FROM `question_result`");
      _db.execSQL("DELETE FROM `theme_result`");
      _db.execSQL("DELETE FROM `session`");
      _db.execSQL("DELETE FROM `session_question`");
      _db.execSQL("DELETE FROM `uploaded_marathon_session`");
      _db.execSQL("DELETE FROM `favorite_question`");
      // Without this mark, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even if a delete throws, so foreign keys are switched back on for
      // older devices in either case.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full checkpoint of the write-ahead log so the deletions reach the main file; the
      // returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers can watch changes only to the nine tables named here. A table left out would not
    // notify them, and room_master_table is deliberately not listed.
    return new InvalidationTracker(this, "exam_result","paper_result","question_result","theme_result","session","session_question","uploaded_marathon_session","paper_question_result","favorite_question");
  }

  /**
   * Uses double-checked locking. The fast path returns the cached DAO without locking; on first
   * use it takes the lock on this database and checks the field again, so two racing threads still
   * share one ExamDaoImpl.
   */
  @Override
  public ExamDao examDao() {
    if (_examDao != null) {
      return _examDao;
    } else {
      synchronized(this) {
        if(_examDao == null) {
          _examDao = new ExamDaoImpl(this);
        }
        return _examDao;
      }
    }
  }

  /**
   * The lock is this database object, shared by all nine accessors, so first calls to different
   * DAOs briefly wait on each other.
   */
  @Override
  public PaperDao paperDao() {
    if (_paperDao != null) {
      return _paperDao;
    } else {
      synchronized(this) {
        if(_paperDao == null) {
          _paperDao = new PaperDaoImpl(this);
        }
        return _paperDao;
      }
    }
  }

  @Override
  public QuestionRecordDao questionRecordDao() {
    if (_questionRecordDao != null) {
      return _questionRecordDao;
    } else {
      synchronized(this) {
        if(_questionRecordDao == null) {
          _questionRecordDao = new QuestionRecordDaoImpl(this);
        }
        return _questionRecordDao;
      }
    }
  }

  /**
   * After the first call, the same SessionDaoImpl is returned for the life of this database
   * object, with no locking on that path.
   */
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDaoImpl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public SessionQuestionDao sessionQuestionDao() {
    if (_sessionQuestionDao != null) {
      return _sessionQuestionDao;
    } else {
      synchronized(this) {
        if(_sessionQuestionDao == null) {
          _sessionQuestionDao = new SessionQuestionDaoImpl(this);
        }
        return _sessionQuestionDao;
      }
    }
  }

  @Override
  public ThemeProgressDao themeProgressDao() {
    if (_themeProgressDao != null) {
      return _themeProgressDao;
    } else {
      synchronized(this) {
        if(_themeProgressDao == null) {
          _themeProgressDao = new ThemeProgressDaoImpl(this);
        }
        return _themeProgressDao;
      }
    }
  }

  /**
   * The null check inside the lock matters: without it, a thread that waited for the lock would
   * replace the instance that another thread had just stored.
   */
  @Override
  public UploadedMarathonDao uploadedMarathonDao() {
    if (_uploadedMarathonDao != null) {
      return _uploadedMarathonDao;
    } else {
      synchronized(this) {
        if(_uploadedMarathonDao == null) {
          _uploadedMarathonDao = new UploadedMarathonDaoImpl(this);
        }
        return _uploadedMarathonDao;
      }
    }
  }

  @Override
  public PaperQuestionDao paperQuestionDao() {
    if (_paperQuestionDao != null) {
      return _paperQuestionDao;
    } else {
      synchronized(this) {
        if(_paperQuestionDao == null) {
          _paperQuestionDao = new PaperQuestionDaoImpl(this);
        }
        return _paperQuestionDao;
      }
    }
  }

  /**
   * FavoriteDaoImpl comes from the favorite package yet is created and cached here the same way,
   * and it receives this database like the others.
   */
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDaoImpl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
