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
import ru.mibevia.pdd.android.app.stat.ui.StatisticsActivity;
import ru.mibevia.pdd.android.app.splash.SplashActivity;
import ru.mibevia.pdd.quiz.ui.activity.QuizActivity;

import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.question.db.QuestionResult;
import app.questions.tasks.ResultSubmitTask;
import app.quiz3.QuizOrigin;
import paper.PaperRepository;
import question.model.QuestionMode;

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
     * The statistics block shows what the user has done in the category, passed of total: here a
     * right and a wrong answer and a passed paper 1, stored as the paper screen stores them; a tap on
     * the block opens the statistics.
     */
    @Test
    public void theStatisticsBlockShowsTheAnswersAndOpensTheStatistics() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Thread answer = new Thread(() -> {
            PaperRepository papers = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getPaperRepository();
            papers.database.dictationQuestionDao().saveResults(new QuestionResult(1, 2, true, false, 0, 1L, 1L, null),
                    new QuestionResult(2, 1, false, false, 0, 1L, 1L, null));
            int session = papers.submitAnswer(1, QuestionMode.PAPER, 0).sessionId;
            new ResultSubmitTask(1, 20, session, true).run();
        });
        answer.start();
        answer.join();
        DashboardActivity dashboard = openDashboard(app);
        RecyclerView blocks = dashboard.findViewById(R.id.recycler);
        View block = null;
        // The figures come from a background load.
        for (int i = 0; (block == null || figures(block, R.id.dashboard_papers_statistics).equals(" / ")) && i < 100; i++) {
            Thread.sleep(50);
            layOut(blocks, 0);
            block = dashboard.findViewById(R.id.dashboard_statistics_container);
        }
        assertEquals("1 / 800", figures(block, R.id.dashboard_questions_statistics));
        assertEquals("1 / 40", figures(block, R.id.dashboard_papers_statistics));
        assertEquals("0 / 4", figures(block, R.id.dashboard_themes_statistics));

        block.performClick();
        assertEquals(StatisticsActivity.class.getName(), next(app));
    }

    /** A statistics row's figures: passed / total. */
    private static String figures(View block, int row) {
        View counts = block.findViewById(row);
        return ((TextView) counts.findViewById(R.id.passed_count)).getText() + " / "
                + ((TextView) counts.findViewById(R.id.max_count)).getText();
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
     * Job 18: a user whose profile has a city sees the stub server's recommendations for it on the
     * dashboard (a row per bulletin, with its title and spaced price), which the recommender blacklist
     * of main.db keeps; a tap on a row opens the store page with the dashboard's referrer, or, with
     * the partner app installed, the bulletin's page; scrolling to the end asks for the next page,
     * which is empty, so the feed ends: the "more cars" button (the answer's link) and the cards row
     * follow.
     */
    @Test
    public void theDashboardShowsRecommendationsForTheProfileCity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("profile.cache", 0).edit().putString("profile",
                "{\"nickName\":null,\"cityId\":23,\"school\":null,\"surname\":null,\"dromUserInfo\":null}").commit();
        RecyclerView blocks = openDashboard(app).findViewById(R.id.recycler);
        View row = firstRecommendation(blocks);
        // The first of the stub server's seed bulletins (all categories, no region limit).
        assertEquals("Lada Granta, 2019", ((TextView) row.findViewById(R.id.recommend_car_name)).getText().toString());
        assertEquals(app.getString(R.string.dashboard_recommend_cars_price, "650 000"),
                ((TextView) row.findViewById(R.id.recommend_car_price)).getText().toString());
        android.database.Cursor rows = io.sentry.config.ConfigValue.appXScope.mainDatabase.getOpenHelper()
                .getReadableDatabase().query("SELECT group_concat(bull_id) FROM recommender_black_list");
        rows.moveToFirst();
        assertEquals("101,102,103,104", rows.getString(0));
        rows.close();

        row.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.pdd"
                + "&referrer=utm_source%3Dsample_app%26utm_campaign%3Dpdd_dashboard_car", store.getDataString());
        // With the partner app installed, the tap opens the bulletin's page and reports it as
        // considered under the answer's rid (GET v1.2/bulls/101/extra).
        android.content.pm.PackageInfo partner = new android.content.pm.PackageInfo();
        partner.packageName = "ru.norlavia.dromfilter";
        shadowOf(app.getPackageManager()).installPackage(partner);
        row.performClick();
        assertEquals("https://www.autoportal.example/bulls/101/", shadowOf(app).getNextStartedActivity().getDataString());
        java.util.List<Long> considered = new java.util.ArrayList<>();
        for (int i = 0; considered.isEmpty() && i < 100; i++) {
            Thread.sleep(50);
            stub.store().viewedBulls().values().forEach(considered::addAll);
        }
        assertEquals(java.util.Arrays.asList(101L), considered);

        View last = null;
        for (int i = 0; (last == null || last.findViewById(R.id.recycler) == null) && i < 100; i++) {
            blocks.scrollBy(0, 10000);
            Thread.sleep(50);
            layOut(blocks, blocks.getAdapter().getItemCount() - 1);
            last = blocks.getLayoutManager().findViewByPosition(blocks.getAdapter().getItemCount() - 1);
        }
        assertEquals(app.getString(R.string.dashboard_card_test_title),
                ((TextView) last.findViewById(R.id.recycler).findViewById(R.id.title)).getText().toString());
        // The answer's link to all of its bulletins comes as the "more cars" button before the cards.
        View more = null;
        for (int p = blocks.getAdapter().getItemCount() - 1; more == null && p >= 0; p--) {
            layOut(blocks, p);
            View block = blocks.getLayoutManager().findViewByPosition(p);
            more = block == null ? null : block.findViewById(R.id.more_cars_container);
        }
        more.performClick();
        assertEquals("https://www.autoportal.example/bulls/?cityId=23", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /**
     * The dashboard's saved state keeps the loaded recommendations: a dashboard made again from it
     * (as after the system ended the app in the background) shows them again.
     */
    @Test
    public void theRecommendationsComeBackFromTheSavedState() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("profile.cache", 0).edit().putString("profile",
                "{\"nickName\":null,\"cityId\":23,\"school\":null,\"surname\":null,\"dromUserInfo\":null}").commit();
        DashboardActivity dashboard = openDashboard(app);
        firstRecommendation(dashboard.findViewById(R.id.recycler));
        android.os.Bundle saved = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(dashboard, saved);

        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class, dashboard.getIntent()).setup(saved).get();
        View row = firstRecommendation(again.findViewById(R.id.recycler));
        assertEquals("Lada Granta, 2019", ((TextView) row.findViewById(R.id.recommend_car_name)).getText().toString());
    }

    /** The first recommendation row of the dashboard's list, once the recommendations have come. */
    private static View firstRecommendation(RecyclerView blocks) throws InterruptedException {
        View row = null;
        for (int i = 0; row == null && i < 100; i++) {
            Thread.sleep(50);
            for (int p = 0; row == null && p < blocks.getAdapter().getItemCount(); p++) {
                layOut(blocks, p);
                View block = blocks.getLayoutManager().findViewByPosition(p);
                row = block != null && block.findViewById(R.id.recommend_car_name) != null ? block : null;
            }
        }
        return row;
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
