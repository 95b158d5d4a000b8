package ru.mibevia.pdd.android.app.marathon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.questions.sub.marathon.ui.MarathonActivity;

/** Job 8 (marathon): the start button opens the marathon over every question of the chosen category. */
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
    public void theStartButtonOpensAMarathonOverAllQuestionsOfTheCategory() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        MarathonStartActivity start = Robolectric.buildActivity(MarathonStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        start.findViewById(R.id.start_marathon).performClick();

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MarathonActivity.class.getName(), next.getComponent().getClassName());
        MarathonActivity marathon = Robolectric.buildActivity(MarathonActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // paper.db holds 40 papers of 20 questions for category AB.
        ViewPager pager = marathon.findViewById(R.id.view_pager);
        assertEquals(800, pager.getAdapter().getCount());

        // A right answer on the first page.
        int current = pager.getCurrentItem();
        question.ui.QuestionFragment page = null;
        for (androidx.fragment.app.Fragment f : marathon.getSupportFragmentManager().getFragments()) {
            if (f instanceof question.ui.QuestionFragment && ((question.ui.QuestionFragment) f).getPosition() == current) {
                page = (question.ui.QuestionFragment) f;
            }
        }
        org.junit.Assert.assertNotNull("no page", page);
        androidx.recyclerview.widget.RecyclerView answers = page.requireView().findViewById(R.id.answers);
        answers.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        answers.layout(0, 0, 720, 4000);
        int right = page.getQuestion().question.getCorrectAnswer();
        answers.getChildAt(right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The answer is recorded and the next-question button offers the next question.
        assertEquals(Integer.valueOf(right), page.getQuestion().selectedAnswer);
        android.widget.TextView nextButton = marathon.findViewById(R.id.go_to_next_button);
        assertEquals(marathon.getString(R.string.next_question), nextButton.getText().toString());
        org.junit.Assert.assertTrue(nextButton.isShown());
    }
}
