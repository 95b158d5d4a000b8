package ru.mibevia.pdd.android.app.stat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.mibevia.pdd.android.app.R;

/** Job 11 (statistics): the statistics screen lists the themes of paper.db with their progress. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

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
    public void theStatisticsListTheFourThemes() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        StatisticsActivity stats = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        RecyclerView list = stats.findViewById(R.id.themes_list);
        // The themes are read on a background thread and handed to the main thread.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
