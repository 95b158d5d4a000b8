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

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // Activities get a context with a display (the question pages read it), as on a device.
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
    public void theExamSetsOutTwentyQuestionsOfTheChosenCategory() {
        // Category AB (0), as the introduction stores it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class,
                ExamActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        ViewPager pager = exam.findViewById(R.id.view_pager);
        assertEquals(20, pager.getAdapter().getCount());
        RecyclerView tabs = (RecyclerView) exam.findViewById(R.id.question_number).getParent().getParent();
        assertEquals(20, tabs.getAdapter().getItemCount());
        assertEquals("1", ((TextView) exam.findViewById(R.id.question_number)).getText().toString());
    }
}
