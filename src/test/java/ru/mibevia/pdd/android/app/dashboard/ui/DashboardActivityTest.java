package ru.mibevia.pdd.android.app.dashboard.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.splash.SplashActivity;
import ru.mibevia.pdd.quiz.ui.activity.QuizActivity;

import app.quiz3.QuizOrigin;

/**
 * Job 4, dashboard: an introduced user's launch opens the dashboard with all of its parts (the real
 * preload), its training buttons start the screens of jobs 5 to 8, and its car quiz card starts the quiz
 * (job 14).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theTrainingButtonsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = openDashboard(app);
        RecyclerView blocks = dashboard.findViewById(R.id.recycler);
        for (int i = 0; dashboard.findViewById(R.id.dashboard_exam_button) == null && i < blocks.getAdapter().getItemCount(); i++) {
            layOut(blocks, i);
        }

        View buttons = (View) dashboard.findViewById(R.id.dashboard_exam_button).getParent();

        buttons.findViewById(R.id.dashboard_exam_button).performClick();
        assertEquals(ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity.class.getName(), next(app));
        buttons.findViewById(R.id.dashboard_marathon_button).performClick();
        assertEquals(ru.mibevia.pdd.android.app.marathon.MarathonStartActivity.class.getName(), next(app));
        buttons.findViewById(R.id.dashboard_themes_button).performClick();
        assertEquals(ru.mibevia.pdd.android.app.themes.ui.ThemesActivity.class.getName(), next(app));
        buttons.findViewById(R.id.title).performClick();
        assertEquals(ru.mibevia.pdd.android.app.papers.PapersActivity.class.getName(), next(app));
    }

    /**
     * The cards row (the last block, added once the recommendations feed has ended; here the stub
     * server has no recommendations) shows the car quiz card, whose tap starts the quiz from the
     * dashboard.
     */
    @Test
    public void theQuizCardOpensTheQuiz() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = openDashboard(app);
        RecyclerView blocks = dashboard.findViewById(R.id.recycler);
        RecyclerView cards = null;
        for (int i = 0; cards == null && i < 100; i++) {
            Thread.sleep(50);
            layOut(blocks, blocks.getAdapter().getItemCount() - 1);
            View last = blocks.getLayoutManager().findViewByPosition(blocks.getAdapter().getItemCount() - 1);
            cards = last == null ? null : last.findViewById(R.id.recycler);
        }
        View quizCard = cards.getChildAt(0);

        TextView title = quizCard.findViewById(R.id.title);
        assertEquals(app.getString(R.string.dashboard_card_test_title), title.getText().toString());
        quizCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent quiz = shadowOf(app).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(QuizOrigin.DASHBOARD, quiz.getSerializableExtra("EXTRA_OPENED_FROM"));
    }

    /**
     * A user whose profile has a city: the dashboard asks the stub server for recommendations there,
     * and keeps the bulletins it got in the recommender blacklist of main.db (so they are not
     * offered again).
     */
    @Test
    public void theDashboardLoadsRecommendationsForTheProfileCity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("profile.cache", 0).edit().putString("profile",
                "{\"nickName\":null,\"cityId\":23,\"school\":null,\"surname\":null,\"dromUserInfo\":null}").commit();
        openDashboard(app);
        java.util.List<Long> shown = new java.util.ArrayList<>();
        for (int i = 0; shown.isEmpty() && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            android.database.Cursor rows = io.sentry.config.ConfigValue.appXScope.mainDatabase.getOpenHelper()
                    .getReadableDatabase().query("SELECT bull_id FROM recommender_black_list ORDER BY bull_id");
            while (rows.moveToNext()) {
                shown.add(rows.getLong(0));
            }
            rows.close();
        }
        // The stub server's seed bulletins (all categories, no region limit).
        assertEquals(java.util.Arrays.asList(101L, 102L, 103L, 104L), shown);
    }

    /** An introduced user's launch, as the launcher starts it, up to the dashboard it routes to. */
    private static DashboardActivity openDashboard(Application app) {
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        // A user who has chosen the AB category (without one, a section first asks for it).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent dashboardIntent = shadowOf(app).getNextStartedActivity();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    private static void layOut(RecyclerView blocks, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        blocks.scrollToPosition(position);
        blocks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        blocks.layout(0, 0, 720, 1280);
    }

    private static String next(Application app) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
