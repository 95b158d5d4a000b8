/*
 * Covers the result screen of the all-mistakes training. The shared helper inserts stored wrong
 * answers straight into the session database and opens AllMistakesActivity as a plain intent. It
 * answers every page and presses the next button, then builds AllMistakesResultActivity from the
 * intent that was started. The two tests differ only in whether the last answer is wrong again,
 * and each checks the views bound on the result screen and where its primary button leads.
 */
package ru.mibevia.pdd.android.app.result.sub.mistakes.all;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.delegates2.ScopeRegistry;
import app.di10.AuthComponent;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import question.ui.QuestionFragment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.papers.PapersActivity;
import ru.mibevia.pdd.android.app.questions.sub.mistakes.all.ui.AllMistakesActivity;

/**
 * Job 9 (all mistakes): the stored mistakes answered in AllMistakesActivity (as the dashboard opens
 * it) open this result with the counts. One wrong again: it shows the mistake left, and its action
 * runs the mistakes again. All right: it shows the pass's title, subtitle and its one action, which
 * goes on to the papers.
 */
@RunWith(RobolectricTestRunner.class)
public class AllMistakesResultActivityTest {

    /**
     * The local server, shared by both tests; its URL reaches the app through the "app.server"
     * property.
     */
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
    public void theMistakesAnsweredShowTheirResult() {
        // Two mistakes with the last one wrong again leaves exactly one, shown as "1".
        AllMistakesResultActivity result = answerMistakes(2, false);
        assertEquals("1", result.captionBinding.errorsText.getText().toString());
        assertEquals(View.VISIBLE, result.captionBinding.errorsText.getVisibility());
        // Not passed: the action runs the mistakes again in place of the result.
        result.buttonsBinding.primaryButton.performClick();
        assertEquals(AllMistakesActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyMistakeAnsweredRightShowsThePass() {
        // Three mistakes all answered right should show the score "3 / 3".
        AllMistakesResultActivity result = answerMistakes(3, true);
        assertEquals(result.getString(R.string.training_result_core_success_title), result.getTitle().toString());
        ArrayList<View> score = new ArrayList<>();
        // findViewsWithText searches the whole window; exactly one view must carry the score.
        result.getWindow().getDecorView().findViewsWithText(score, "3 / 3", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, score.size());
        assertEquals(result.getString(R.string.all_mistakes_result_success_subtitle),
                result.captionBinding.captionSubtitle.getText().toString());
        assertEquals(View.VISIBLE, result.captionBinding.captionSubtitle.getVisibility());
        // On a pass the error count and the second button are both gone, leaving a single action.
        assertEquals(View.GONE, result.captionBinding.errorsText.getVisibility());
        assertEquals(View.GONE, result.buttonsBinding.nextButton.getVisibility());
        assertEquals(result.getString(R.string.all_mistakes_result_success_button_text),
                result.buttonsBinding.primaryButton.getText().toString());
        // Passed: the action goes on to the papers.
        result.buttonsBinding.primaryButton.performClick();
        assertEquals(PapersActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /** Stores {@code count} mistakes, answers them in AllMistakesActivity (the last one wrong again unless allRight). */
    private static AllMistakesResultActivity answerMistakes(int count, boolean allRight) {
        // commit stores category 0 synchronously; the inserted rows use the same category_id 0.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        // Builds one VALUES group per mistake, starting at question 81. For count = 2 this gives
        // "(81, 2, 0, 0, 0, 1000, 30), (82, 2, 0, 0, 0, 1000, 30)", where is_correct 0 marks each
        // row as a wrong answer.
        StringBuilder rows = new StringBuilder();
        for (int q = 81; q < 81 + count; q++) {
            rows.append(rows.length() > 0 ? ", " : "").append("(").append(q).append(", 2, 0, 0, 0, 1000, 30)");
        }
        ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession().database.getOpenHelper()
                .getWritableDatabase().execSQL("INSERT INTO question_result (question_id, answer, is_correct,"
                        + " is_hint_shown, category_id, finish_date, time_spent) VALUES " + rows);
        // Opened with a plain intent, as the dashboard opens it.
        AllMistakesActivity mistakes = Robolectric.buildActivity(AllMistakesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllMistakesActivity.class)).setup().get();
        // Three seconds of looper time for the stored mistakes to load into pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // One page per inserted mistake.
        for (int i = 0; i < count; i++) {
            QuestionFragment page = page(mistakes, i);
            RecyclerView answers = page.requireView().findViewById(R.id.answers);
            // The answer list has no rows to click until it is measured and laid out.
            answers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            answers.layout(0, 0, 720, 4000);
            int right = page.getQuestion().question.getCorrectAnswer();
            // Row n is answer n: each question is answered right, the last wrong again unless allRight.
            boolean wrong = !allRight && i == count - 1;
            // A wrong pick is row 1, or row 2 when row 1 is the right answer.
            answers.getChildAt(wrong ? (right == 1 ? 2 : 1) : right).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The next button is pressed only after every page is answered; it starts the result
        // screen.
        mistakes.findViewById(R.id.go_to_next_button).performClick();
        Intent intent = shadowOf(mistakes).getNextStartedActivity();
        assertEquals(AllMistakesResultActivity.class.getName(), intent.getComponent().getClassName());
        // The result screen is built from the intent the mistakes screen started, so it gets the
        // same counts.
        return Robolectric.buildActivity(AllMistakesResultActivity.class, intent).setup().get();
    }

    /**
     * Finds the page fragment at the given position, or fails the test with that position named.
     */
    private static QuestionFragment page(AllMistakesActivity mistakes, int position) {
        for (Fragment f : mistakes.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && ((QuestionFragment) f).getPosition() == position) {
                return (QuestionFragment) f;
            }
        }
        throw new AssertionError("no page " + position);
    }
}
