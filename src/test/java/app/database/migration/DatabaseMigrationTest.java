/*
 * Checks the results schema steps against a hand-built old schema in a fresh in-memory database
 * for each test. The open helper opens at version 16 with empty callbacks, so the only tables are
 * the old ones created by the SQL in openOldSchema(). Each test inserts old rows, runs a migration
 * object on the database and reads single values back through one(). The helper is closed after
 * every test, which discards that database.
 */
package app.database.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The results step (17): old result, paper and open-session rows move into the session tables. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationTest {

    /**
     * Owns db; closing it in close() is what ends each test's database.
     */
    private SupportSQLiteOpenHelper helper;
    private SupportSQLiteDatabase db;

    @Before
    public void openOldSchema() {
        // A null name gives an in-memory database, so no file is left between tests.
        helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(16) {
                    @Override public void onCreate(SupportSQLiteDatabase d) { }
                    @Override public void onUpgrade(SupportSQLiteDatabase d, int o, int n) { }
                }).build());
        // The first getWritableDatabase() call is what creates the database and runs the callback.
        db = helper.getWritableDatabase();
        db.execSQL("CREATE TABLE question_result (question_id INTEGER PRIMARY KEY, answer_id INTEGER, is_correct INTEGER,"
                + " hint_used INTEGER, time_taken INTEGER, finished_at INTEGER, category_id INTEGER, synced INTEGER, synced_at INTEGER)");
        db.execSQL("CREATE TABLE paper_result (paper_id INTEGER, started_at INTEGER, finished_at INTEGER, mistake_count INTEGER,"
                + " time_taken INTEGER, passed INTEGER, synced INTEGER, synced_at INTEGER, category_id INTEGER)");
        db.execSQL("CREATE TABLE paper_question_result (order_number INTEGER, question_id INTEGER, paper_id INTEGER,"
                + " answer_id INTEGER, is_correct INTEGER, hint_used INTEGER, time_taken INTEGER, category_id INTEGER)");
        db.execSQL("CREATE TABLE session (_id INTEGER PRIMARY KEY, questions_mode INTEGER, root_id INTEGER,"
                + " current_question INTEGER, started_at INTEGER, finished INTEGER, category_id INTEGER)");
        db.execSQL("CREATE TABLE session_question (_id INTEGER PRIMARY KEY, session_id INTEGER, order_id INTEGER, question_id INTEGER,"
                + " answer_id INTEGER, is_correct INTEGER, hint_used INTEGER, time_taken INTEGER, category_id INTEGER)");
    }

    @After
    public void close() {
        helper.close();
    }

    /**
     * Asserts that the query returns at least one row, using the SQL as the failure message. It
     * returns column 0 of the first row and maps NULL to -1, so an expected -1 below means NULL.
     */
    private long one(String sql, Object... args) {
        try (Cursor c = db.query(sql, args)) {
            assertTrue(sql, c.moveToFirst());
            return c.isNull(0) ? -1 : c.getLong(0);
        }
    }

    @Test
    public void resultsPapersAndTheLatestOpenSessionsMoveIntoTheSessionTables() {
        // Column order: question_id, answer_id, is_correct, hint_used, time_taken, finished_at,
        // category_id, synced, synced_at. Row 10 has synced_at 900 and row 11 has synced_at 0.
        db.execSQL("INSERT INTO question_result VALUES (10, 2, 1, 1, 30, 500, 1, 1, 900)");
        db.execSQL("INSERT INTO question_result VALUES (11, 3, 0, 0, 40, 600, 1, 0, 0)");
        // Paper 7 in category 2: started 1000, finished 2000, one mistake, 900 taken, passed,
        // synced_at 0.
        db.execSQL("INSERT INTO paper_result VALUES (7, 1000, 2000, 1, 900, 1, 1, 0, 2)");
        // Questions 70 and 71 belong to paper 7 in category 2. Row 71's answer_id 0 is expected to
        // end up as a NULL variant.
        db.execSQL("INSERT INTO paper_question_result VALUES (1, 70, 7, 3, 1, 0, 20, 2)");
        db.execSQL("INSERT INTO paper_question_result VALUES (2, 71, 7, 0, 0, 1, 25, 2)");
        // same paper, other category: not this session's
        db.execSQL("INSERT INTO paper_question_result VALUES (1, 72, 7, 1, 1, 0, 20, 5)");
        // Columns: _id, questions_mode, root_id, current_question, started_at, finished,
        // category_id. Sessions 1 and 2 are open on root 4, and session 2 started later (300
        // against 100). Session 3 on root 5 is finished. Session 4 on root 6 has mode 8.
        db.execSQL("INSERT INTO session VALUES (1, 0, 4, 1, 100, 0, 2)");
        db.execSQL("INSERT INTO session VALUES (2, 0, 4, 3, 300, 0, 2)");
        db.execSQL("INSERT INTO session VALUES (3, 0, 5, 2, 400, 1, 2)");
        db.execSQL("INSERT INTO session VALUES (4, 8, 6, 0, 500, 0, 2)");
        // Session 2's two questions took 15 and 25, which gives the expected time_spent of 40 for
        // paper 4.
        db.execSQL("INSERT INTO session_question VALUES (1, 2, 1, 40, 2, 1, 0, 15, 2)");
        db.execSQL("INSERT INTO session_question VALUES (2, 2, 2, 41, 0, 0, 1, 25, 2)");
        db.execSQL("INSERT INTO session_question VALUES (3, 4, 1, 60, 1, 1, 0, 5, 2)");

        new DatabaseMigration(16, 17, 17).migrate(db);

        // Question results keep their answers; a zero sync date becomes null.
        assertEquals(900, one("SELECT sync_date FROM question_result WHERE question_id = 10"));
        assertEquals(-1, one("SELECT sync_date FROM question_result WHERE question_id = 11"));
        assertEquals(1, one("SELECT is_hint_shown FROM question_result WHERE question_id = 10"));
        assertEquals(3, one("SELECT answer FROM question_result WHERE question_id = 11"));
        assertEquals(40, one("SELECT time_spent FROM question_result WHERE question_id = 11"));

        // A finished paper becomes a session with its questions, answers and result.
        long session = one("SELECT session_id FROM paper_result WHERE paper_id = 7 AND category_id = 2");
        assertEquals(-1, one("SELECT sync_date FROM paper_result WHERE paper_id = 7"));
        // Two rows, not three: question 72 shares paper 7 but is in category 5.
        assertEquals(2, one("SELECT COUNT(*) FROM paper_question WHERE session_id = ?", session));
        assertEquals(2, one("SELECT order_id FROM paper_question WHERE question_id = 71"));
        // 3 is question 70's old answer_id. Question 71's answer 0 comes back as NULL.
        assertEquals(3, one("SELECT variant FROM paper_question_answer WHERE question_id = 70"));
        assertEquals(-1, one("SELECT variant FROM paper_question_answer WHERE question_id = 71"));
        // 2000 is paper 7's finished_at.
        assertEquals(2000, one("SELECT finish_date FROM paper_question_answer WHERE question_id = 71"));
        assertEquals(1, one("SELECT is_passed FROM paper_session_result WHERE session_id = ?", session));
        assertEquals(900, one("SELECT time_spent FROM paper_session_result WHERE session_id = ?", session));

        // Only the latest open session of each paper moves, and its filter mode is kept.
        assertEquals(1, one("SELECT COUNT(*) FROM paper_session WHERE paper_id = 4"));
        // 3 is session 2's current_question; session 1's value would have been 1.
        assertEquals(3, one("SELECT current_position FROM paper_session WHERE paper_id = 4"));
        assertEquals(40, one("SELECT time_spent FROM paper_session WHERE paper_id = 4"));
        assertEquals(0, one("SELECT COUNT(*) FROM paper_session WHERE paper_id = 5"));
        // 325 is session 2's start (300) plus this row's time_taken (25).
        assertEquals(325, one("SELECT finish_date FROM paper_question_answer WHERE question_id = 41"));
        assertEquals(-1, one("SELECT variant FROM paper_question_answer WHERE question_id = 41"));
        // Session 4's questions_mode 8 is expected to give 1; mode 0 on paper 4 gives 0.
        assertEquals(1, one("SELECT is_filtered FROM paper_session WHERE paper_id = 6"));
        assertEquals(0, one("SELECT is_filtered FROM paper_session WHERE paper_id = 4"));
    }

    /** The 4 to 5 step keeps a paper that was started but not finished (no finish time, no time taken). */
    @Test
    public void theResultsStepKeepsAnUnfinishedPaper() {
        // Gives paper_result a shape with NOT NULL columns, a primary key and no category_id,
        // where finished_at and time_taken may be NULL. A theme_result table is created alongside
        // it.
        db.execSQL("DROP TABLE paper_result");
        db.execSQL("CREATE TABLE paper_result (paper_id INTEGER NOT NULL, started_at INTEGER NOT NULL, finished_at INTEGER,"
                + " mistake_count INTEGER NOT NULL, time_taken INTEGER, passed INTEGER, synced INTEGER, synced_at INTEGER,"
                + " PRIMARY KEY(paper_id))");
        db.execSQL("CREATE TABLE theme_result (theme_id INTEGER NOT NULL, synced INTEGER)");
        // Started at 1000 with two mistakes; finished_at, time_taken and passed are all NULL.
        db.execSQL("INSERT INTO paper_result VALUES (7, 1000, NULL, 2, NULL, NULL, 0, NULL)");

        // The cast gives the null argument the ComponentHolder type.
        new ResultsMigration(android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()),
                (app.factories.ComponentHolder) null).migrate(db);

        assertEquals(1000, one("SELECT started_at FROM paper_result WHERE paper_id = 7"));
        // 0 and not -1: the NULL finish time is expected to come out of the step as 0 rather than
        // stay NULL.
        assertEquals(0, one("SELECT finished_at FROM paper_result WHERE paper_id = 7"));
        assertEquals(2, one("SELECT mistake_count FROM paper_result WHERE paper_id = 7"));
    }
}
