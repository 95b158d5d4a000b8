package app.nps6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norlavia.android.survey.ui.nps.NpsActivity;

import io.sentry.config.ConfigValue;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.splash.SplashActivity;

/**
 * NPS survey: with the survey fetched from the survey server and a result screen having
 * asked for it, the dashboard opens the NPS screen when it starts; the user's vote is sent by the NPS
 * send worker to the survey server.
 */
@RunWith(RobolectricTestRunner.class)
public class NpsLifecycleObserverTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        stub.store().addSurvey("pdd_nps", "Посоветуете приложение друзьям?");
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theDashboardOpensTheSurveyAndTheVoteReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        for (int i = 0; i < 50 && ConfigValue.appXScope.getGlobalNpsStorage().readNpsModel("pdd_nps") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Intent dashboard = shadowOf(app).getNextStartedActivity();
        // What a result screen does when its NPS condition is met (ResultPresenter: selectById("pdd_nps")).
        ConfigValue.appXScope.getStreakStore().selectById("pdd_nps");
        Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        Intent survey = shadowOf(app).getNextStartedActivity();
        assertEquals(NpsActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("pdd_nps", survey.getStringExtra("extra_slug_key"));

        NpsActivity screen = Robolectric.buildActivity(NpsActivity.class, survey).setup().get();
        assertEquals("Посоветуете приложение друзьям?", ((TextView) screen.findViewById(R.id.nps_title)).getText().toString());
        // The slider at its right end is the score 10 (progress 0 is "no vote", votes 0 to 10 are 1 to 11).
        SeekBar slider = screen.findViewById(R.id.nps_slider);
        slider.setProgress(slider.getMax());
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_apply));
        assertTrue(screen.isFinishing());
        List<Map<String, String>> votes = awaitVotes(1);
        assertEquals("pdd_nps", votes.get(0).get("slug"));
        assertEquals("10", votes.get(0).get("rate"));

        // Opened again, dragged to the right end and back to the left end: no vote (-1).
        screen = Robolectric.buildActivity(NpsActivity.class, survey).setup().get();
        slider = screen.findViewById(R.id.nps_slider);
        slider.setProgress(slider.getMax());
        slider.setProgress(0);
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_apply));
        assertEquals("-1", awaitVotes(2).get(1).get("rate"));
    }

    /** The votes the server has, once it has {@code count} of them (the send worker runs in the background). */
    private static List<Map<String, String>> awaitVotes(int count) throws InterruptedException {
        List<Map<String, String>> votes = stub.store().votes();
        for (int i = 0; i < 100 && votes.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            votes = stub.store().votes();
        }
        assertEquals(count, votes.size());
        return votes;
    }
}
