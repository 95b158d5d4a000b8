package ru.mibevia.pdd.android.app.dashboard.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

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

/**
 * Job 4, dashboard: an introduced user's launch opens the dashboard with all of its parts (the real
 * preload), and its training buttons start the screens of jobs 5 to 8.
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
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        // A user who has chosen the AB category (without one, a section first asks for it).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent dashboardIntent = shadowOf(app).getNextStartedActivity();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView blocks = dashboard.findViewById(R.id.recycler);
        for (int i = 0; dashboard.findViewById(R.id.dashboard_exam_button) == null && i < blocks.getAdapter().getItemCount(); i++) {
            blocks.scrollToPosition(i);
            blocks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            blocks.layout(0, 0, 720, 1280);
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

    private static String next(Application app) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
