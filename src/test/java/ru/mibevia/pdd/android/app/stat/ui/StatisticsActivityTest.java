package ru.mibevia.pdd.android.app.stat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.question.db.QuestionResult;
import app.screen.ScreenUtils;
import java.time.Duration;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import question.stats.QuestionStatsLoader;
import ru.mibevia.pdd.android.app.R;

/** Job 11 (statistics): the statistics screen, as the dashboard opens it, lists the themes of paper.db with their progress. */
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
        // Two answers of the first theme's questions are stored, one right and one wrong (as an answered question stores
        // its result in main.db).
        QuestionStatsLoader loader = (QuestionStatsLoader)
                ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).dispatchRepository.getValue();
        List<?> ids = loader.repository.getThemes(0).get(0).questionIds;
        Thread save = new Thread(() -> loader.database.dictationQuestionDao().saveResults(
                new QuestionResult(((Number) ids.get(0)).longValue(), 1, true, false, 0, 1L, 1L, null),
                new QuestionResult(((Number) ids.get(1)).longValue(), 2, false, false, 0, 1L, 1L, null)));
        save.start();
        save.join();
        // Opened as the dashboard's statistics card opens it (ThemeRouter.openStatistics).
        StatisticsActivity stats = Robolectric.buildActivity(StatisticsActivity.class, ScreenUtils.putStartTimeExtra(
                new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class))).setup().get();
        RecyclerView list = stats.findViewById(R.id.themes_list);
        // The themes are read on a background thread and handed to the main thread.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getAdapter().getItemCount());
        // The toolbar names the category; the rows (laid out on screen) give each theme's right / wrong / unanswered.
        assertEquals("Статистика Категория AB", ((TextView) stats.findViewById(R.id.toolbar_title)).getText().toString());
        View first = list.getChildAt(0);
        assertEquals("Общие положения", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("1 / 1 / 198", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());
    }
}
