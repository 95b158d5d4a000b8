package ru.mibevia.pdd.android.app.papers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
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
import ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity;

/** Job 5 (tickets): the papers list opens a paper, and the paper screen sets out its 20 questions. */
@RunWith(RobolectricTestRunner.class)
public class PapersActivityTest {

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
    public void aClickOnTheFirstPaperOpensItWithItsTwentyQuestions() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView list = papers.findViewById(R.id.papers);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // The progress header and the 40 papers of paper.db.
        assertEquals(41, list.getAdapter().getItemCount());
        View first = null;
        for (int i = 0; i < list.getChildCount() && first == null; i++) {
            first = list.getChildAt(i).hasOnClickListeners() ? list.getChildAt(i) : null;
        }
        assertNotNull("no paper takes a click", first);
        first.performClick();

        Intent next = shadowOf(papers).getNextStartedActivity();
        assertEquals(PaperActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("PAPER_ID", -1));
        PaperActivity paper = Robolectric.buildActivity(PaperActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = paper.findViewById(R.id.view_pager);
        assertEquals(20, pager.getAdapter().getCount());
    }
}
