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
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import question.ui.QuestionFragment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.questions.sub.mistakes.all.ui.AllMistakesActivity;

/**
 * Job 9 (all mistakes): the two stored mistakes answered in AllMistakesActivity (as the dashboard
 * opens it), one right and one wrong again, open this result with the counts; it shows the mistake
 * left, and its action runs the mistakes again.
 */
@RunWith(RobolectricTestRunner.class)
public class AllMistakesResultActivityTest {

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
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession().database.getOpenHelper()
                .getWritableDatabase().execSQL("INSERT INTO question_result (question_id, answer, is_correct,"
                        + " is_hint_shown, category_id, finish_date, time_spent) VALUES (81, 2, 0, 0, 0, 1000, 30), (82, 1, 0, 0, 0, 1000, 30)");
        AllMistakesActivity mistakes = Robolectric.buildActivity(AllMistakesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllMistakesActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 2; i++) {
            QuestionFragment page = page(mistakes, i);
            RecyclerView answers = page.requireView().findViewById(R.id.answers);
            answers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            answers.layout(0, 0, 720, 4000);
            int right = page.getQuestion().question.getCorrectAnswer();
            // Row n is answer n: the first question is answered right, the second wrong again.
            answers.getChildAt(i == 0 ? right : (right == 1 ? 2 : 1)).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        mistakes.findViewById(R.id.go_to_next_button).performClick();
        Intent intent = shadowOf(mistakes).getNextStartedActivity();
        assertEquals(AllMistakesResultActivity.class.getName(), intent.getComponent().getClassName());

        AllMistakesResultActivity result = Robolectric.buildActivity(AllMistakesResultActivity.class, intent).setup().get();
        assertEquals("1", result.captionBinding.errorsText.getText().toString());
        assertEquals(View.VISIBLE, result.captionBinding.errorsText.getVisibility());
        // Not passed: the action runs the mistakes again in place of the result.
        result.buttonsBinding.primaryButton.performClick();
        assertEquals(AllMistakesActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    private static QuestionFragment page(AllMistakesActivity mistakes, int position) {
        for (Fragment f : mistakes.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && ((QuestionFragment) f).getPosition() == position) {
                return (QuestionFragment) f;
            }
        }
        throw new AssertionError("no page " + position);
    }
}
