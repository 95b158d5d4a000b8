/*
 * Drives the correction of paper 5's stored mistakes through to its result screen under
 * Robolectric, in three tests that share one stub server. Each test stores paper category 0 and
 * inserts wrong answers to questions 81 and 82 into question_result through the session database.
 * It then starts the correction with PAPER_ID 5L, answers the first page right and the second
 * wrong, and presses next. The first test follows the result into its own screen and checks the
 * card and both buttons. The other two pause the screen before pressing next and check that the
 * result starts only on resume, and only once. page finds a question fragment by position, and
 * layOut forces a view to bind its children.
 */
package ru.mibevia.pdd.mistakes.result.infra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.delegates2.ScopeRegistry;
import app.di10.AuthComponent;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import question.ui.QuestionFragment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;
import ru.mibevia.pdd.android.app.questions.sub.mistakes.correction.ui.MistakesCorrectionActivity;
import ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity;

/**
 * Job 9 (mistakes correction): the two stored mistakes of paper 5 corrected, one right and one
 * wrong again, open this result (MistakesResultHelper kind 1), which shows the mistake left; its
 * buttons lead to paper 5 (the correction passes it as PAPER_ID).
 */
@RunWith(RobolectricTestRunner.class)
public class MistakesCorrectionResultActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // A Robolectric option, set before the stub starts and before any activity of this class
        // is built.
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
    public void theCorrectionsEndShowsItsResult() {
        // commit() writes synchronously, so the category is stored before the correction activity
        // is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        // Questions 81 and 82 are paper 5's first two (paper.db); both were answered wrong.
        ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession().database.getOpenHelper()
                .getWritableDatabase().execSQL("INSERT INTO question_result (question_id, answer, is_correct,"
                        + " is_hint_shown, category_id, finish_date, time_spent) VALUES (81, 2, 0, 0, 0, 1000, 30), (82, 1, 0, 0, 0, 1000, 30)");
        // As the paper result's "correct mistakes" starts it (a Long PAPER_ID).
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MistakesCorrectionActivity.class).putExtra("PAPER_ID", 5L);
        MistakesCorrectionActivity correction = Robolectric.buildActivity(MistakesCorrectionActivity.class, start).setup().get();
        // Three seconds of main looper time let the correction load its questions and show its
        // pages before they are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 2; i++) {
            // The page is chosen by its position among the fragment manager's QuestionFragments,
            // not by what is on screen.
            RecyclerView answers = page(correction, i).requireView().findViewById(R.id.answers);
            // Without the layout pass the answers list has no child rows to click.
            layOut(answers);
            // For the second page, a correct answer of 3 leads to a click on row 1 and a correct
            // answer of 1 leads to row 2, so that page is always answered wrong.
            int right = page(correction, i).getQuestion().question.getCorrectAnswer();
            // Row n is answer n: the first question is now answered right, the second wrong again.
            answers.getChildAt(i == 0 ? right : (right == 1 ? 2 : 1)).performClick();
            // One second of looper time lets each answer be handled before the next page is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        correction.findViewById(R.id.go_to_next_button).performClick();
        Intent intent = shadowOf(correction).getNextStartedActivity();
        assertEquals(MistakesCorrectionResultActivity.class.getName(), intent.getComponent().getClassName());
        // The default of true means a false here proves the extra was written as false: one
        // mistake is still left.
        assertFalse(intent.getBooleanExtra("PASSED", true));

        // Robolectric records the start but does not launch the activity, so the test builds the
        // result screen from the captured intent.
        MistakesCorrectionResultActivity result = Robolectric.buildActivity(MistakesCorrectionResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The page is the mistakes result route's (ActionHandler kind 1): TrainingResultActivity.
        Fragment shown = result.getSupportFragmentManager().findFragmentById(R.id.training_content);
        assertEquals(app.training.screen.TrainingResultActivity.class, ((host.HostFragment) shown).component.getClass());
        layOut(result.findViewById(android.R.id.content));
        View card = ((RecyclerView) result.findViewById(R.id.training_content).findViewById(R.id.recycler)).getChildAt(0);
        assertEquals(result.getString(R.string.training_result_core_failed_title), ((TextView) card.findViewById(R.id.title)).getText().toString());
        // One of the two corrected questions is still wrong, hence 1 mistake out of 2 questions.
        assertEquals("1 ошибка, 2 вопроса", ((TextView) card.findViewById(R.id.subtitle)).getText().toString());
        card.findViewById(R.id.secondary_button).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(MistakesActivity.class.getName(), next.getComponent().getClassName());
        // The mistakes screen receives the paper as a long ROOT_ID of 5.
        assertEquals(5L, next.getLongExtra("ROOT_ID", -1));
        card.findViewById(R.id.primary_button).performClick();
        next = shadowOf(result).getNextStartedActivity();
        assertEquals(PaperActivity.class.getName(), next.getComponent().getClassName());
        // The paper screen receives PAPER_ID as an int 5, although the correction was started with
        // the long 5L.
        assertEquals(5, next.getIntExtra("PAPER_ID", -1));
    }

    /** A correction that ends while its screen is paused opens its result on resume, with the same counts. */
    @Test
    public void aResultReachedWhilePausedOpensOnResume() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession().database.getOpenHelper()
                .getWritableDatabase().execSQL("INSERT INTO question_result (question_id, answer, is_correct,"
                        + " is_hint_shown, category_id, finish_date, time_spent) VALUES (81, 2, 0, 0, 0, 1000, 30), (82, 1, 0, 0, 0, 1000, 30)");
        // The test keeps the controller, not just the activity, so it can pause and resume the
        // screen by hand.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MistakesCorrectionActivity.class).putExtra("PAPER_ID", 5L);
        org.robolectric.android.controller.ActivityController<MistakesCorrectionActivity> controller =
                Robolectric.buildActivity(MistakesCorrectionActivity.class, start).setup();
        MistakesCorrectionActivity correction = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 2; i++) {
            RecyclerView answers = page(correction, i).requireView().findViewById(R.id.answers);
            layOut(answers);
            int right = page(correction, i).getQuestion().question.getCorrectAnswer();
            answers.getChildAt(i == 0 ? right : (right == 1 ? 2 : 1)).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Pausing before next makes the correction end while the screen is paused.
        controller.pause();
        correction.findViewById(R.id.go_to_next_button).performClick();
        // No result starts while the screen is paused.
        assertEquals(null, shadowOf(correction).getNextStartedActivity());
        controller.resume();
        Intent intent = shadowOf(correction).getNextStartedActivity();
        assertEquals(MistakesCorrectionResultActivity.class.getName(), intent.getComponent().getClassName());
        // The counts match the first test: 1 error in 2 questions.
        assertEquals(1, intent.getIntExtra("ERROR_COUNT", -1));
        assertEquals(2, intent.getIntExtra("QUESTION_COUNT", -1));
    }

    /** The result opened on resume closes the correction: coming back to it opens no second result. */
    @Test
    public void aResultOpenedOnResumeOpensOnce() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession().database.getOpenHelper()
                .getWritableDatabase().execSQL("INSERT INTO question_result (question_id, answer, is_correct,"
                        + " is_hint_shown, category_id, finish_date, time_spent) VALUES (81, 2, 0, 0, 0, 1000, 30), (82, 1, 0, 0, 0, 1000, 30)");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MistakesCorrectionActivity.class).putExtra("PAPER_ID", 5L);
        org.robolectric.android.controller.ActivityController<MistakesCorrectionActivity> controller =
                Robolectric.buildActivity(MistakesCorrectionActivity.class, start).setup();
        MistakesCorrectionActivity correction = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 2; i++) {
            RecyclerView answers = page(correction, i).requireView().findViewById(R.id.answers);
            layOut(answers);
            int right = page(correction, i).getQuestion().question.getCorrectAnswer();
            answers.getChildAt(i == 0 ? right : (right == 1 ? 2 : 1)).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        controller.pause();
        correction.findViewById(R.id.go_to_next_button).performClick();
        controller.resume();
        assertEquals(MistakesCorrectionResultActivity.class.getName(),
                shadowOf(correction).getNextStartedActivity().getComponent().getClassName());
        // Opening the result on resume also finishes the correction.
        assertTrue(correction.isFinishing());
        // A second pause and resume must not start a second result; the queue stays empty.
        controller.pause().resume();
        assertEquals(null, shadowOf(correction).getNextStartedActivity());
    }

    /**
     * Returns the first QuestionFragment whose getPosition() matches position. Otherwise it fails
     * with an AssertionError that names the position.
     */
    private static QuestionFragment page(MistakesCorrectionActivity correction, int position) {
        for (Fragment f : correction.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && ((QuestionFragment) f).getPosition() == position) {
                return (QuestionFragment) f;
            }
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * Measures and lays out at exactly 720 by 4000, so a RecyclerView binds its rows before
     * getChildAt is called.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
    }
}
