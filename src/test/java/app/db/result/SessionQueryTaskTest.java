/*
 * Checks SessionQueryTask against a SQLite file that open seeds with two result tables, where the
 * second constructor argument picks the query and the first is an id or a cutoff. Kind 4 reads a
 * question_result row into a QuestionResult or gives null, kind 0 gives whether a paper session
 * exists, and kinds 3 and 1 delete question and session results finished before the cutoff.
 */
package app.db.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import app.question.db.QuestionResult;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The result lookups and clean-ups that the result screens and the sync run through SessionQueryTask. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class SessionQueryTaskTest {

    private SQLiteConnection connection;

    @Before
    public void open() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "results.db");
        connection = new AndroidSQLiteDriver().open(file.getPath());
        exec("CREATE TABLE question_result (question_id INTEGER NOT NULL PRIMARY KEY, answer INTEGER NOT NULL,"
                + " is_correct INTEGER NOT NULL, is_hint_shown INTEGER NOT NULL, category_id INTEGER NOT NULL,"
                + " finish_date INTEGER NOT NULL, time_spent INTEGER NOT NULL, sync_date INTEGER)");
        exec("CREATE TABLE paper_session_result (session_id INTEGER NOT NULL PRIMARY KEY, finish_date INTEGER NOT NULL)");
        // Row 10 has a NULL sync_date and row 11 has 1200, so the lookups cover both a missing and
        // a present nullable column.
        exec("INSERT INTO question_result VALUES (10, 2, 1, 0, 1, 999, 30, NULL)");
        exec("INSERT INTO question_result VALUES (11, 4, 0, 1, 1, 1000, 45, 1200)");
        exec("INSERT INTO paper_session_result VALUES (5, 500)");
    }

    @After
    public void close() {
        connection.close();
    }

    private void exec(String sql) {
        // Each statement is stepped once, which runs the DDL or insert, and the finally closes it
        // even when step throws.
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    @Test
    public void lookupsReadTheRowOfTheIdOrNothing() {
        QuestionResult read = (QuestionResult) new SessionQueryTask(11, 4).run(connection);
        assertEquals(4, read.answer);
        assertTrue(read.isHintShown);
        assertEquals(Long.valueOf(1200), read.syncDate);
        assertNull(((QuestionResult) new SessionQueryTask(10, 4).run(connection)).syncDate);
        // No row has id 12, so the lookup gives null, not an empty result.
        assertNull(new SessionQueryTask(12, 4).run(connection));
        assertEquals(Boolean.TRUE, new SessionQueryTask(5, 0).run(connection));
        assertEquals(Boolean.FALSE, new SessionQueryTask(6, 0).run(connection));
    }

    @Test
    public void cleanUpsRemoveOnlyResultsFinishedBeforeTheCutoff() {
        // The cutoff is strict: row 10 (finish 999) is removed while row 11 (finish exactly 1000)
        // stays.
        new SessionQueryTask(1000, 3).run(connection);
        // Session 5 finished at 500, which is below 501, so it is deleted.
        new SessionQueryTask(501, 1).run(connection);
        assertNull(new SessionQueryTask(10, 4).run(connection));
        assertEquals(11L, ((QuestionResult) new SessionQueryTask(11, 4).run(connection)).questionId);
        assertFalse((Boolean) new SessionQueryTask(5, 0).run(connection));
    }
}
