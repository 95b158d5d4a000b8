/*
 * Room migration that rewrites the result tables and carries stored results into the new schema.
 * The constructor used picks one of two paths. The 4-to-5 path rebuilds paper_result, adds
 * paper_question_result and shifts answer ids up by one. It then copies answered session questions
 * of unsynced papers into the new table and deletes rows already marked synced. The 2-to-3 path
 * reads each result table into memory, drops and recreates it, and writes the rows back. It also
 * builds one session from the marathon cache in preferences. The static helpers insert in-memory
 * rows, marking each row unsynced.
 */
package app.database.migration;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.analytics6.ErrorTrackerFactory;
import app.base.DelegateAdapter;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.factories.ComponentHolder;
import migration.MigrationV3PaperResult;
import migration.MigrationV3QuestionResult;
import migration.MigrationV3MelveVo;
import app.migration2.QuestionState;
import app.migration2.QuestionsCache;
import app.main.MixedTaskHandler;
import app.profile.JsonBodyParser;
import androidx.room.migration.Migration;
import sorting.ComparatorFactory;
import app.timespan.TimeSpan;

public final class ResultsMigration extends Migration {

  /**
   * Holds the second constructor argument as Object. migrate casts it back to ComponentHolder in
   * the version 0 path and to DelegateAdapter in the other path, so each path relies on the
   * constructor that set version.
   */
  public final Object container;
  /**
   * Both paths remove keys from these preferences with apply(), which changes memory at once and
   * writes to disk in the background.
   */
  public final SharedPreferences preferences;
  // 0 migrates from 4 to 5, 1 migrates from 2 to 3
  public final int version;

  /**
   * Builds the 4-to-5 migration; version 0 sends migrate to the paper_result rebuild path.
   */
  public ResultsMigration(SharedPreferences preferences, ComponentHolder holder) {
    super(4, 5);
    version = 0;
    this.preferences = preferences;
    container = holder;
  }

  /**
   * Builds the 2-to-3 migration; version 1 falls to the default branch of migrate.
   */
  public ResultsMigration(SharedPreferences preferences, DelegateAdapter viewHolderProvider) {
    super(2, 3);
    version = 1;
    this.preferences = preferences;
    container = viewHolderProvider;
  }

  /**
   * Writes rows only for papers listed in unsyncedPapers. A listed paper with no bucket is
   * skipped, and buckets for papers not in the list are never written. Rows go in list order, then
   * in bucket order.
   */
  public static void writePaperQuestionResults(
      SupportSQLiteDatabase database,
      HashMap<Integer, PaperQuestionBucket> bucketByPaperId,
      ArrayList<Integer> unsyncedPapers) {
    for (Integer paperId : unsyncedPapers) {
      PaperQuestionBucket bucket = bucketByPaperId.get(paperId);
      if (bucket == null) {
        continue;
      }

      for (PaperQuestionResult questionResult : bucket.questions) {
        ContentValues values = new ContentValues();

        values.put("question_id", questionResult.questionId);
        values.put("paper_id", questionResult.paperId);
        values.put("answer_id", questionResult.answerId);
        values.put("is_correct", questionResult.isCorrect ? 1 : 0);
        // The unboxing would throw NullPointerException on null. The rows built in migrate get
        // hintUsed from a comparison, so it is never null there.
        values.put("hint_used", questionResult.hintUsed ? 1 : 0);
        values.put("time_taken", questionResult.timeTaken);

        // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so a row whose question_id
        // already exists is skipped and the first insert for a question wins.
        database.insert("paper_question_result", 4, values);
      }
    }
  }

  /**
   * Writes each paper result as an unsynced row. Conflict algorithm 5 is CONFLICT_REPLACE, so a
   * row with an existing paper_id replaces the old one, and writing the same list twice still
   * leaves one row per paper.
   */
  public static void writePaperResults(
      SupportSQLiteDatabase database,
      ArrayList<MigrationV3PaperResult> paperResults) {
    for (MigrationV3PaperResult paperResult : paperResults) {
      ContentValues values = new ContentValues();

      values.put("paper_id", paperResult.paperId);
      values.put("started_at", paperResult.startDate);
      values.put("finished_at", paperResult.finishDate);
      values.put("mistake_count", paperResult.mistakeCount);
      values.put("time_taken", paperResult.timeSpent);
      values.put("passed", paperResult.passed);
      values.put("synced", false);
      // The cast selects one ContentValues.put overload; a bare null literal would be ambiguous
      // among the reference-typed overloads.
      values.put("synced_at", (Long) null);

      database.insert("paper_result", 5, values);
    }
  }

  /**
   * Same pattern as writePaperResults, for question_result keyed by question_id. With REPLACE, a
   * later call carrying converted values overwrites the rows from an earlier call.
   */
  public static void writeQuestionResults(
      SupportSQLiteDatabase database,
      ArrayList<MigrationV3QuestionResult> questionResults) {
    for (MigrationV3QuestionResult questionResult : questionResults) {
      ContentValues values = new ContentValues();

      values.put("question_id", questionResult.questionId);
      values.put("answer_id", questionResult.answer);
      values.put("is_correct", questionResult.correct);
      values.put("hint_used", questionResult.isHintShown);
      values.put("time_taken", questionResult.timeSpent);
      values.put("finished_at", questionResult.finishDate);
      values.put("synced", false);
      values.put("synced_at", (Long) null);

      database.insert("question_result", 5, values);
    }
  }

  /**
   * Same pattern for theme_result, keyed by theme_id.
   */
  public static void writeThemeResults(
      SupportSQLiteDatabase database,
      ArrayList<MigrationV3MelveVo> themeResults) {
    for (MigrationV3MelveVo melveVo : themeResults) {
      ContentValues values = new ContentValues();

      values.put("theme_id", melveVo.themeId);
      values.put("started_at", melveVo.startDate);
      values.put("finished_at", melveVo.finishDate);
      values.put("mistake_count", melveVo.mistakeCount);
      values.put("time_taken", melveVo.timeSpent);
      values.put("passed", melveVo.passed);
      values.put("synced", false);
      values.put("synced_at", (Long) null);

      database.insert("theme_result", 5, values);
    }
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    try {
      // version is fixed by the constructor: 0 takes the 4-to-5 path and any other value takes the
      // 2-to-3 path.
      switch (version) {
        case 0: {
          // The rename, copy and drop give paper_result the new defaults while keeping its rows.
          // The copy names the old columns and stores 0 where a finish time or time taken is NULL.
          database.execSQL("ALTER TABLE paper_result RENAME TO tmp_paper_result");

          database.execSQL("CREATE TABLE IF NOT EXISTS `paper_result` (`paper_id` INTEGER NOT NULL, "
                  + "`started_at` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL DEFAULT 0, "
                  + "`mistake_count` INTEGER NOT NULL, `time_taken` INTEGER NOT NULL DEFAULT 0, "
                  + "`passed` INTEGER, `synced` INTEGER, `synced_at` INTEGER, PRIMARY KEY(`paper_id`))");

          database.execSQL("INSERT INTO paper_result SELECT paper_id, started_at, IFNULL(finished_at, 0), "
                  + "mistake_count, IFNULL(time_taken, 0), passed, synced, synced_at FROM tmp_paper_result");

          database.execSQL("DROP TABLE tmp_paper_result");

          // Each row references paper_result and has question_id as its only key, so a question
          // can be stored under at most one paper.
          database.execSQL("CREATE TABLE IF NOT EXISTS `paper_question_result` (`question_id` INTEGER NOT NULL, "
                  + "`paper_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, "
                  + "`hint_used` INTEGER, `time_taken` INTEGER NOT NULL, PRIMARY KEY(`question_id`), "
                  + "FOREIGN KEY(`paper_id`) REFERENCES `paper_result`(`paper_id`) "
                  + "ON UPDATE NO ACTION ON DELETE CASCADE)");

          // Indexes the foreign key column so that lookups by paper_id need not scan the table.
          database.execSQL("CREATE INDEX `index_paper_question_result_paper_id` ON `paper_question_result` (`paper_id`)");

          // Shifts stored answer ids up by one in both tables, so an answer stored as 0 becomes 1.
          // A NULL answer_id stays NULL, since NULL + 1 is NULL in SQL. The query below runs
          // afterwards, so the copied rows carry the shifted ids.
          database.execSQL("UPDATE session_question SET answer_id = answer_id + 1");

          database.execSQL("UPDATE question_result SET answer_id = answer_id + 1");

          // Selects answered questions from sessions with questions_mode 0 and uses each session's
          // root_id as the paper id. GROUP BY question_id yields one row per question, and SQLite
          // takes the bare columns from one row of the group. A question answered in several
          // sessions therefore contributes one answer.
          Cursor cursor = database.query("SELECT sq.question_id, sq.answer_id, sq.is_correct, sq.hint_used, "
                  + "sq.time_taken, s.root_id, s.started_at FROM session_question sq, session s "
                  + "WHERE sq.answer_id IS NOT NULL AND sq.session_id=s._id AND s.questions_mode = 0 "
                  + "GROUP BY sq.question_id");

          HashMap<Integer, PaperQuestionBucket> paperQuestionMap = new HashMap();
          while (cursor.moveToNext()) {
            long questionId = cursor.getLong(0);
            int answerId = cursor.getInt(1);
            // Only a stored 1 counts as true; every other value, 0 included, gives false. The same
            // holds for hintUsed.
            boolean isCorrect = cursor.getInt(2) == 1;
            Boolean hintUsed = cursor.getInt(3) == 1;
            long timeTaken = cursor.getLong(4);
            int paperId = cursor.getInt(5);
            cursor.getLong(6);

            // Creates a bucket the first time a paper id appears, then appends to it.
            PaperQuestionBucket bucket = paperQuestionMap.get(paperId);
            if (bucket == null) {
              bucket = new PaperQuestionBucket();
              paperQuestionMap.put(paperId, bucket);
            }
            bucket.questions.add(new PaperQuestionResult(paperId, questionId, answerId, isCorrect, hintUsed, timeTaken));
          }
          cursor.close();

          // A paper counts as unsynced when synced is 0 or NULL, and only these papers get
          // question rows written.
          Cursor paperCursor = database.query("SELECT paper_id FROM paper_result WHERE synced = 0 OR synced IS NULL");

          ArrayList<Integer> unsyncedPaperIds = new ArrayList();
          while (paperCursor.moveToNext()) {
            unsyncedPaperIds.add(paperCursor.getInt(0));
          }
          paperCursor.close();

          // The inserts and the deletion of synced rows commit together.
          database.beginTransaction();
          try {
            writePaperQuestionResults(database, paperQuestionMap, unsyncedPaperIds);

            // Synced rows are removed from all three result tables, while unsynced rows stay.
            database.execSQL("DELETE FROM paper_result WHERE synced = 1");
            database.execSQL("DELETE FROM theme_result WHERE synced = 1");
            database.execSQL("DELETE FROM question_result WHERE synced = 1");

            database.setTransactionSuccessful();
          } catch (Exception e) {
            ((ErrorTrackerFactory) ((MixedTaskHandler) ((ComponentHolder) container).component.secondDependency).resolveRepository()).composite.logError(e);
          } finally {
            // If an exception skips setTransactionSuccessful, endTransaction rolls back every
            // write in this block. The catch only logs the error, so the migration goes on without
            // rethrowing.
            database.endTransaction();
          }

          // Runs whether or not the transaction committed, clearing the three LAST_SYNC keys.
          preferences.edit()
              .remove("LAST_SYNC_PAPER_RESULTS")
              .remove("LAST_SYNC_THEME_RESULTS")
              .remove("LAST_SYNC_QUESTION_RESULTS")
              .apply();
          break;
        }
        default: {
          // Each result table is read fully into memory before it is dropped, because recreating
          // the table erases its rows.
          ArrayList<MigrationV3QuestionResult> results = new ArrayList();
          // Any exception while reading is swallowed, such as a missing table or a column that
          // getColumnIndexOrThrow cannot find. Rows read before the exception stay in the list,
          // and later rows are lost.
          try {
            Cursor cursor = database.query("SELECT * FROM `question_result`");
            try {
              // An empty cursor skips the loop, leaving the list empty.
              if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                  long questionId = cursor.getLong(cursor.getColumnIndexOrThrow("question_id"));
                  int answerId = cursor.getInt(cursor.getColumnIndexOrThrow("answer_id"));
                  boolean isCorrect = cursor.getInt(cursor.getColumnIndexOrThrow("is_correct")) == 1;
                  // Only a stored 1 reads as true, so this value is never null even though the new
                  // column allows NULL.
                  Boolean hintUsed = cursor.getInt(cursor.getColumnIndexOrThrow("hint_used")) == 1;
                  long timeTaken = cursor.getLong(cursor.getColumnIndexOrThrow("time_taken"));
                  long finishDate = cursor.getLong(cursor.getColumnIndexOrThrow("finished_at"));

                  results.add(new MigrationV3QuestionResult(
                          questionId,
                          answerId,
                          isCorrect,
                          hintUsed,
                          timeTaken,
                          finishDate));
                  cursor.moveToNext();
                }
              }
            } finally {
              if (cursor != null) {
                cursor.close();
              }
            }
          } catch (Exception extractedE) {
          }

          // Drops the old table and creates it with the new schema; the saved rows are written
          // back right after.
          database.execSQL("DROP TABLE IF EXISTS `question_result`");

          database.execSQL("CREATE TABLE IF NOT EXISTS `question_result` (`question_id` INTEGER NOT NULL, "
                  + "`answer_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `hint_used` INTEGER, "
                  + "`time_taken` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, `synced` INTEGER, "
                  + "`synced_at` INTEGER, PRIMARY KEY(`question_id`))");

          writeQuestionResults(
              database,
              results);

          // Same read, drop, recreate and write-back sequence for paper_result. In the new schema,
          // finished_at and time_taken may be NULL.
          ArrayList<MigrationV3PaperResult> paperResults = new ArrayList();
          try {
            Cursor cursor = database.query("SELECT * FROM `paper_result`");
            try {
              if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                  int paperId = cursor.getInt(cursor.getColumnIndexOrThrow("paper_id"));
                  long startDate = cursor.getLong(cursor.getColumnIndexOrThrow("started_at"));
                  long finishDate = cursor.getLong(cursor.getColumnIndexOrThrow("finished_at"));
                  int mistakeCount = cursor.getInt(cursor.getColumnIndexOrThrow("mistake_count"));
                  long timeSpent = cursor.getLong(cursor.getColumnIndexOrThrow("time_taken"));
                  Boolean passed = cursor.getInt(cursor.getColumnIndexOrThrow("passed")) == 1;

                  paperResults.add(new MigrationV3PaperResult(
                          paperId,
                          startDate,
                          finishDate,
                          mistakeCount,
                          timeSpent,
                          passed));

                  cursor.moveToNext();
                }
              }
            } finally {
              if (cursor != null) {
                cursor.close();
              }
            }
          } catch (Exception extractedE) {
          }

          database.execSQL("DROP TABLE IF EXISTS `paper_result`");

          database.execSQL("CREATE TABLE IF NOT EXISTS `paper_result` (`paper_id` INTEGER NOT NULL, "
                  + "`started_at` INTEGER NOT NULL, `finished_at` INTEGER, `mistake_count` INTEGER NOT NULL, "
                  + "`time_taken` INTEGER, `passed` INTEGER, `synced` INTEGER, `synced_at` INTEGER, "
                  + "PRIMARY KEY(`paper_id`))");

          writePaperResults(
              database,
              paperResults);

          // exam_result is read the same way, with _id kept in extraId. The inner catch closes the
          // cursor and rethrows; the outer catch then swallows an Exception but lets an Error
          // propagate.
          ArrayList<TimeSpan> examResults = new ArrayList();
          try {
            Cursor cursor = database.query("SELECT * FROM `exam_result`");
            try {
              if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                  long startDate = cursor.getLong(cursor.getColumnIndexOrThrow("started_at"));
                  Long finishDate = cursor.getLong(cursor.getColumnIndexOrThrow("finished_at"));
                  Long timeSpent = cursor.getLong(cursor.getColumnIndexOrThrow("time_taken"));
                  Boolean passed = cursor.getInt(cursor.getColumnIndexOrThrow("passed")) == 1;

                  TimeSpan examResult = new TimeSpan(
                      startDate,
                      finishDate,
                      timeSpent,
                      passed);
                  examResult.extraId = cursor.getLong(cursor
                      .getColumnIndexOrThrow("_id"));

                  examResults.add(examResult);

                  cursor.moveToNext();
                }
              }
            } catch (Throwable extractedT) {
              try {
                if (cursor != null) {
                  cursor.close();
                }
              } catch (Throwable t2) {
                extractedT.addSuppressed(t2);
              }
              throw extractedT;
            }
            // On the normal path the cursor is closed here, after the loop.
            cursor.close();
          } catch (Exception extractedE) {
          }

          database.execSQL("DROP TABLE IF EXISTS `exam_result`");

          database.execSQL("CREATE TABLE IF NOT EXISTS `exam_result` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, "
                  + "`started_at` INTEGER NOT NULL, `finished_at` INTEGER, `time_taken` INTEGER, "
                  + "`passed` INTEGER, `synced` INTEGER)");

          // No _id is put, so each reinserted row gets a newly assigned AUTOINCREMENT id.
          for (TimeSpan result : examResults) {
            ContentValues values = new ContentValues();
            values.put("started_at", result.startMillis);
            values.put("finished_at", result.startTime);
            values.put("time_taken", result.endTime);
            values.put("passed", result.active);
            values.put("synced", false);

            database.insert("exam_result", 5, values);
          }

          // Same read, drop, recreate and write-back sequence for theme_result, whose new schema
          // keeps finished_at and time_taken NOT NULL.
          ArrayList<MigrationV3MelveVo> themeResults = new ArrayList();
          try {
            Cursor cursor = database.query("SELECT * FROM `theme_result`");
            try {
              if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                  long themeId = cursor.getLong(cursor.getColumnIndexOrThrow("theme_id"));
                  long startDate = cursor.getLong(cursor.getColumnIndexOrThrow("started_at"));
                  long finishDate = cursor.getLong(cursor.getColumnIndexOrThrow("finished_at"));
                  int mistakeCount = cursor.getInt(cursor.getColumnIndexOrThrow("mistake_count"));
                  long timeSpent = cursor.getLong(cursor.getColumnIndexOrThrow("time_taken"));
                  Boolean passed = cursor.getInt(cursor.getColumnIndexOrThrow("passed")) == 1;

                  themeResults.add(new MigrationV3MelveVo(
                      themeId,
                      startDate,
                      finishDate,
                      mistakeCount,
                      timeSpent,
                      passed));

                  cursor.moveToNext();
                }
              }
            } finally {
              if (cursor != null) {
                cursor.close();
              }
            }
          } catch (Exception e) {
          }

          database.execSQL("DROP TABLE IF EXISTS `theme_result`");

          database.execSQL("CREATE TABLE IF NOT EXISTS `theme_result` (`theme_id` INTEGER NOT NULL, "
                  + "`started_at` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, `mistake_count` INTEGER NOT NULL, "
                  + "`time_taken` INTEGER NOT NULL, `passed` INTEGER, `synced` INTEGER, `synced_at` INTEGER, "
                  + "PRIMARY KEY(`theme_id`))");

          writeThemeResults(
              database,
              themeResults);

          // Both session tables are created only if absent; the block below fills them from the
          // marathon cache.
          database.execSQL("CREATE TABLE IF NOT EXISTS `session` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                  + "`questions_mode` INTEGER NOT NULL, `root_id` INTEGER, `current_question` INTEGER NOT NULL, "
                  + "`started_at` INTEGER, `finished` INTEGER NOT NULL)");

          database.execSQL("CREATE TABLE IF NOT EXISTS `session_question` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                  + "`session_id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, "
                  + "`answer_id` INTEGER, `is_correct` INTEGER, `hint_used` INTEGER, `time_taken` INTEGER)");

          // Fixed _id for the single session row built from the cache; every session_question row
          // inserted below points at it.
          Integer sessionId = 2;

          SharedPreferences prefs = preferences;
          String QUESTIONS_CACHE_KEY = "MARATHON_QUESTIONS_CACHE_KEY";

          // With no cached string the session rebuild is skipped, but the marathon keys are still
          // removed further down.
          String questionsCache = prefs.getString(QUESTIONS_CACHE_KEY, null);
          if (questionsCache != null) {
            // Decodes the cache with the JSON instance reached through container, which only the
            // 2-to-3 constructor sets to a DelegateAdapter.
            Map<?, QuestionState> questionStates = ((QuestionsCache) ((JsonBodyParser) ((DelegateAdapter) container).target)
                .json.decodeFromString(QuestionsCache.Companion.serializer(), questionsCache))
                .questionStates;

            // A session is built only when the cache has question states and question_result
            // yielded rows. The millisecond conversions run only inside this block; otherwise the
            // results keep their stored values.
            if (questionStates != null && !questionStates.isEmpty() && !results.isEmpty()) {
              int questionsTotal = questionStates.size();
              QuestionState[] sortedQuestions = new QuestionState[questionsTotal];
              questionStates.values().toArray(sortedQuestions);

              // Sorts a copy of the states with ComparatorFactory(5); rows are inserted in the
              // resulting order.
              Arrays.sort(sortedQuestions, new ComparatorFactory(5));

              // attempted counts states whose answer is not -1. It is the divisor when a stored
              // total solve time is spread over the questions.
              int attempted = 0;
              for (int i = 0; i < questionsTotal; i++) {
                if (sortedQuestions[i].answer != -1) {
                  attempted++;
                }
              }

              // Indexes results by question id. Matched entries are removed in the loop, so what
              // remains are results with no answered cached state.
              HashMap<Long, MigrationV3QuestionResult> questionResults = new HashMap();
              for (MigrationV3QuestionResult questionResult : results) {
                questionResults.put(questionResult.questionId, questionResult);
              }

              // solving time in seconds
              long totalSolveTime = prefs.getLong("MARATHON_QUESTIONS_SOLVE_DURATION_KEY",
                  -1L);

              // finished stays true only if every cached question has an answer; one -1 answer
              // clears it.
              boolean finished = true;
              for (int i = 0; i < questionsTotal; i++) {
                QuestionState question = sortedQuestions[i];
                int questionAnswer = question.answer;
                long questionId = question.id;
                Integer answer;
                Boolean isCorrect;
                Boolean hintUsed;
                Long questionTime;

                // if the question hasn't
                // been solved
                if (questionAnswer == -1) {
                  answer = null;
                  isCorrect = null;
                  hintUsed = null;
                  // session not finished
                  finished = false;
                  questionTime = null;
                } else {
                  answer = questionAnswer;

                  // Compares the stored answer with correctAnswer - 1. For example, with
                  // correctAnswer 3 an answer of 2 counts as correct and an answer of 3 does not.
                  isCorrect = question.answer == question.correctAnswer - 1;

                  // get question result
                  MigrationV3QuestionResult result = questionResults.remove(questionId);
                  if (result != null) {
                    hintUsed = result.isHintShown;

                    /* question times are converted to milliseconds; a stored total
                       solving time is spread evenly over the attempted questions */
                    if (totalSolveTime == -1L) {
                      questionTime = result.timeSpent * 1000L;
                    } else {
                      // Example: a total of 600 seconds over 40 attempted questions gives 600 *
                      // 1000 / 40 = 15000 ms per question, whatever that question's own stored
                      // time was.
                      questionTime = attempted == 0 ? Long.valueOf(0L)
                          : Long.valueOf(totalSolveTime * 1000L / attempted);
                    }

                    // set finish date in milliseconds
                    result.finishDate *= 1000L;

                    // Writes into the shared result object. results holds these same objects, so
                    // the later writeQuestionResults calls store the millisecond values.
                    result.timeSpent = questionTime;
                  } else {
                    // An answered question with no stored result keeps its answer and correctness
                    // but gets NULL hint and time.
                    hintUsed = null;
                    questionTime = null;
                  }
                }

                // Null fields are stored as NULL, so an unanswered question's row carries only its
                // session, order and question ids.
                ContentValues values = new ContentValues();
                values.put("session_id", sessionId);
                values.put("order_id", question.order);
                values.put("question_id", questionId);
                values.put("answer_id", answer);
                values.put("is_correct", isCorrect);
                values.put("hint_used", hintUsed);
                values.put("time_taken", questionTime);

                database.insert("session_question", 5, values);
              }

              // results not matched to a cached question are converted to milliseconds too
              for (MigrationV3QuestionResult unmatched : questionResults.values()) {
                unmatched.finishDate *= 1000L;
                unmatched.timeSpent *= 1000L;
              }

              // Saved position of the current question; 0 when the key is absent.
              int currentQuestion = prefs.getInt(
                  "MARATHON_CURRENT_QUESTION_POSITION_KEY",
                  0);

              // earliest question start time in milliseconds
              long time = System.currentTimeMillis();
              // Uses the already-converted millisecond values of all results.
              for (MigrationV3QuestionResult result : results) {
                // Example: a finishDate of 900000 ms and a timeSpent of 15000 ms give a start of
                // 885000. started_at takes the smallest such start, or the current time if every
                // start is later.
                long questionStartMillis = result.finishDate - result.timeSpent;
                if (questionStartMillis < time) {
                  time = questionStartMillis;
                }
              }

              // insert session
              ContentValues values = new ContentValues();
              values.put("_id", sessionId);
              values.put("questions_mode", 5);
              values.put("root_id", (Long) null);
              values.put("current_question", currentQuestion);
              values.put("started_at", time);
              values.put("finished", finished);

              // Conflict algorithm 5 (CONFLICT_REPLACE) replaces any existing session row with _id
              // 2.
              database.insert("session", 5, values);

              // reinsert question results
              writeQuestionResults(
                  database,
                  results);
            }
          }

          // clear all old data
          prefs.edit()
              .remove(QUESTIONS_CACHE_KEY)
              .remove("MARATHON_CURRENT_QUESTION_POSITION_KEY")
              .remove("MARATHON_QUESTIONS_SOLVE_DURATION_KEY")
              .remove("MARATHON_EXTRA_QUESTIONS_SOLVE_DURATION_KEY")
              .remove("MARATHON_QUESTIONS_SOLVE_RESUME_TIME_KEY")
              .apply();

          String LAST_SYNC_DATE = "LAST_SYNC_DATE";
          String date = prefs.getString(LAST_SYNC_DATE, null);
          if (!TextUtils.isEmpty(date) && TextUtils.isDigitsOnly(date)) {
            Long.parseLong(date);
          }

          // Writes all three lists again with REPLACE, so each key ends with one row holding the
          // in-memory values. These are millisecond values for question results when a session was
          // built.
          writeQuestionResults(database, results);

          writePaperResults(database, paperResults);

          writeThemeResults(database, themeResults);

          // LAST_SYNC_DATE is removed only after the final writes.
          prefs.edit().remove(LAST_SYNC_DATE).apply();
          break;
        }
      }
    } catch (Throwable t) {
      throw t;
    }
  }

}
