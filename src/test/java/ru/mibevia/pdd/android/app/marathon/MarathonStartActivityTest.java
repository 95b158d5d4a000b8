package ru.mibevia.pdd.android.app.marathon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import question.ui.QuestionFragment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.questions.sub.marathon.ui.MarathonActivity;

/**
 * Job 8 (marathon): from the start button over every question of the category: right and wrong answers
 * and the next button go on, a stored marathon resumes, the last answer ends it; the result is stored and
 * posted, the nick dialog sends a nick, and the rating lists the server's row.
 */
@RunWith(RobolectricTestRunner.class)
public class MarathonStartActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void aMarathonRunsThroughEveryQuestionAndItsResultReachesTheRating() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        MarathonStartActivity start = Robolectric.buildActivity(MarathonStartActivity.class).setup().get();
        idle(3);
        start.findViewById(R.id.start_marathon).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MarathonActivity.class.getName(), next.getComponent().getClassName());
        MarathonActivity marathon = Robolectric.buildActivity(MarathonActivity.class, next).setup().get();
        idle(3);
        ViewPager pager = marathon.findViewById(R.id.view_pager);
        assertEquals(800, pager.getAdapter().getCount()); // paper.db: 40 papers of 20 questions for AB

        // Neither a right nor a wrong answer ends the marathon: each is recorded, the next button moves on.
        for (boolean right : new boolean[] {true, false}) {
            QuestionFragment page = tap(marathon, pager.getCurrentItem(), right);
            assertEquals(right, page.getQuestion().selectedAnswer == page.getQuestion().question.getCorrectAnswer());
            TextView nextButton = marathon.findViewById(R.id.go_to_next_button);
            assertEquals(marathon.getString(R.string.next_question), nextButton.getText().toString());
            assertTrue(nextButton.isShown());
            nextButton.performClick();
            idle(1);
            assertNotEquals(page.getPosition(), pager.getCurrentItem());
        }
        assertNull(shadowOf(marathon).getNextStartedActivity());

        // Later every question but the last is answered right (the stored session goes on there);
        // the last right answer ends the marathon: the result opens with 799 right answers of 800.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(marathon.getDatabasePath("main.db").getPath(), null, 0);
        waitFor(() -> DatabaseUtils.longForQuery(db, "SELECT COUNT(answer_id) FROM session_question", null) == 2);
        File paper = File.createTempFile("paper", ".db");
        Files.copy(marathon.getAssets().open("paper.db"), paper.toPath(), StandardCopyOption.REPLACE_EXISTING);
        db.execSQL("ATTACH DATABASE ? AS paper", new Object[] {paper.getPath()});
        db.execSQL("UPDATE session_question SET is_correct = 1, answer_id = (SELECT correct_answer_id"
                + " FROM paper.question q WHERE q._id = question_id AND q.category_id = 0)"
                + " WHERE answer_id IS NULL AND order_id < 799");
        MarathonActivity resumed = Robolectric.buildActivity(MarathonActivity.class, next).setup().get();
        idle(3);
        assertEquals(799, ((ViewPager) resumed.findViewById(R.id.view_pager)).getCurrentItem());
        tap(resumed, 799, true);
        Intent result = shadowOf(resumed).getNextStartedActivity();
        assertEquals(MarathonResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(799, result.getIntExtra("CORRECT_COUNT", -1));
        assertTrue(resumed.isFinishing());
        MarathonResultActivity screen = Robolectric.buildActivity(MarathonResultActivity.class, result).setup().get();
        // The total answer time is summed on the task queue before the result is shown.
        waitFor(() -> "799".equals(((TextView) screen.findViewById(R.id.correct_questions_count)).getText().toString()));
        String text = ((TextView) screen.findViewById(R.id.correct_count_title)).getText().toString();
        assertTrue(text, text.startsWith("799 правильных ответов за "));

        // The finished session is posted and stored as uploaded; the screen shows the server's place.
        waitFor(() -> DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM uploaded_marathon_session JOIN session "
                + "USING (_id) WHERE finished AND questions_mode = 5", null) == 1);
        waitFor(() -> "1".equals(((TextView) screen.findViewById(R.id.top_place)).getText().toString()));

        // The nick dialog sends a nick; the screen and then the rating show the server's row with it.
        screen.findViewById(R.id.nick_root).performClick();
        idle(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText("Гонщик");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Гонщик".equals(((TextView) screen.findViewById(R.id.nick)).getText().toString()));
        MarathonRatingActivity rating = Robolectric.buildActivity(MarathonRatingActivity.class).setup().get();
        RecyclerView list = rating.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        idle(1);
        assertEquals("Гонщик", ((TextView) rating.findViewById(R.id.participant_nick)).getText().toString());
        assertEquals("799", ((TextView) rating.findViewById(R.id.participant_score)).getText().toString());
        // The row is as high as its texts, not the whole list.
        int rowHeight = list.getChildAt(0).getHeight();
        assertTrue(rowHeight + " of " + list.getHeight(), rowHeight > 0 && rowHeight < list.getHeight());
    }

    /** Taps the right (or a wrong) answer of the page at position; row 0 of the list is the question. */
    private static QuestionFragment tap(MarathonActivity marathon, int position, boolean right) {
        for (Fragment f : marathon.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && ((QuestionFragment) f).getPosition() == position) {
                QuestionFragment page = (QuestionFragment) f;
                int correct = page.getQuestion().question.getCorrectAnswer();
                RecyclerView answers = page.requireView().findViewById(R.id.answers);
                answers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                answers.layout(0, 0, 720, 4000);
                answers.getChildAt(right ? correct : correct == 1 ? 2 : 1).performClick();
                idle(2);
                return page;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Background work (the serial task queue, the stub server) ends on its own threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(1);
        }
        assertTrue(condition.getAsBoolean());
    }
}
