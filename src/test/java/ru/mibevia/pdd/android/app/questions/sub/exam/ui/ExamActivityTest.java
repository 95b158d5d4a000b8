/*
 * Runs the exam screen under Robolectric against a local server whose URL is passed to the app
 * through the "app.server" system property. Each test stores paper category 0 and opens
 * ExamActivity through its createIntent. It then lets the main looper run so the paper loads, and
 * walks the ViewPager page by page. On each page it finds the QuestionFragment at that position,
 * lays out its answer list at a fixed size so the rows exist as child views, and clicks the row of
 * the correct answer. The first test checks the extras of the started result intent and the passed
 * title on ExamResultActivity. The second gives the last answer while the screen is paused and
 * checks that the result starts only on resume, and only once.
 */
package ru.mibevia.pdd.android.app.questions.sub.exam.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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

/** Job 6 (exam): the exam screen, opened as the dashboard opens it, sets out a paper of 20 questions. */
@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {

    /**
     * Shared by both tests; it is started once for the class and stopped after the last test.
     */
    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // Activities get a context with a display (the question pages read it), as on a device.
        System.setProperty("robolectric.createActivityContexts", "true");
        // Port 0 lets the server take any free port, so its URL is only known after start and the
        // property is set afterwards.
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        // Stopping the server and clearing the property keeps both from outliving this class.
        stub.stop();
        System.clearProperty("app.server");
    }

    /** The exam answered right to the end opens its result screen. */
    @Test
    public void theExamAnsweredToTheEndOpensItsResult() {
        // commit writes synchronously, so the category is stored before the activity is built on
        // the next statement.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class,
                ExamActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // idleFor moves Robolectric's clock forward and runs every main-looper task that falls
        // due, giving the paper three seconds to load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = exam.findViewById(R.id.view_pager);
        // 20 pages, the same count the result intent must report as QUESTION_COUNT.
        for (int i = 0; i < 20; i++) {
            // false switches pages without a smooth scroll, so the page is current at once.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            question.ui.QuestionFragment page = null;
            // The fragment manager can hold fragments for neighbouring pages too, so the page is
            // matched by position; if several match, the last one wins.
            for (androidx.fragment.app.Fragment f : exam.getSupportFragmentManager().getFragments()) {
                if (f instanceof question.ui.QuestionFragment && ((question.ui.QuestionFragment) f).getPosition() == i) {
                    page = (question.ui.QuestionFragment) f;
                }
            }
            org.junit.Assert.assertNotNull("no page " + i, page);
            RecyclerView answers = page.requireView().findViewById(R.id.answers);
            // Without an explicit measure and layout the RecyclerView has no child rows to click;
            // 4000 pixels of height lets every answer row be laid out.
            answers.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
            answers.layout(0, 0, 720, 4000);
            // Row 0 is the question, row n answer n.
            answers.getChildAt(page.getQuestion().question.getCorrectAnswer()).performClick();
            // Two seconds of looper time let any delayed reaction to the answer run before the
            // next page is chosen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // getNextStartedActivity hands back the recorded intent and removes it, so each started
        // screen is seen once.
        android.content.Intent next = shadowOf(exam).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no result screen", next);
        assertEquals("ru.mibevia.pdd.exam.result.infra.ui.ExamResultActivity", next.getComponent().getClassName());
        // All 20 answered right, so ERROR_COUNT must be 0; -1 as the default makes a missing extra
        // fail.
        assertEquals(0, next.getIntExtra("ERROR_COUNT", -1));
        assertEquals(20, next.getIntExtra("QUESTION_COUNT", -1));
        org.junit.Assert.assertTrue(next.getBooleanExtra("PASSED", false));
        // The result screen shows the passed exam.
        android.app.Activity result = Robolectric.buildActivity(
                ru.mibevia.pdd.exam.result.infra.ui.ExamResultActivity.class, next).setup().get();
        // Gives the result screen time to fill its list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        android.view.View root = result.findViewById(android.R.id.content);
        // As with the answers, the result list has no rows until the content view is measured and
        // laid out.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        // The title is read from the first row of the result list.
        RecyclerView list = result.findViewById(R.id.training_content).findViewById(R.id.recycler);
        assertEquals(result.getString(R.string.exam_result_passed),
                ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    /** An exam finished while its screen is paused shows the result once, on resume, and closes. */
    @Test
    public void anExamFinishedWhilePausedShowsItsResultOnce() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        // The first visit shows the exam's onboarding; the exam opened again starts at once.
        Robolectric.buildActivity(ExamActivity.class,
                ExamActivity.createIntent(RuntimeEnvironment.getApplication())).setup().pause().stop().destroy();
        // Lets any work posted by the first visit's teardown run before the second visit is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The controller is kept so the test can pause and resume this screen itself.
        org.robolectric.android.controller.ActivityController<ExamActivity> controller = Robolectric.buildActivity(
                ExamActivity.class, ExamActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        ExamActivity exam = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = exam.findViewById(R.id.view_pager);
        for (int i = 0; i < 20; i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            question.ui.QuestionFragment page = null;
            for (androidx.fragment.app.Fragment f : exam.getSupportFragmentManager().getFragments()) {
                if (f instanceof question.ui.QuestionFragment && ((question.ui.QuestionFragment) f).getPosition() == i) {
                    page = (question.ui.QuestionFragment) f;
                }
            }
            RecyclerView answers = page.requireView().findViewById(R.id.answers);
            answers.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
            answers.layout(0, 0, 720, 4000);
            // The last answer comes in while the screen is paused.
            if (i == 19) {
                // Pausing before the click means the exam ends while the screen is not resumed.
                controller.pause();
            }
            answers.getChildAt(page.getQuestion().question.getCorrectAnswer()).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // Nothing may be started while the screen is paused.
        org.junit.Assert.assertNull(shadowOf(exam).getNextStartedActivity());
        controller.resume();
        // idle runs the tasks posted by onResume, where the result launch is expected.
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(exam).getNextStartedActivity();
        assertEquals("ru.mibevia.pdd.exam.result.infra.ui.ExamResultActivity", next.getComponent().getClassName());
        org.junit.Assert.assertTrue(next.getBooleanExtra("PASSED", false));
        // The exam screen closes itself once it has started its result.
        org.junit.Assert.assertTrue(exam.isFinishing());
        // Coming back to the screen does not show the result a second time.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertNull(shadowOf(exam).getNextStartedActivity());
    }

}
