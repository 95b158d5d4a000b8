/*
 * Checks the work App.onCreate does at start before any test code runs: the rate prompt is
 * re-armed and version 197 is saved. It also clears the flag that marks an activity as created and
 * checks that launching the splash screen sets it again.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.splash.SplashActivity;

/**
 * The app-start step (ContextHolder.onAppStarted, run by App.onCreate): a start of a new version
 * re-arms the rate prompt and saves the version, and its start-tracing callbacks see the first
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextHolderTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        // The URL is set here because Robolectric creates the application for each test after this
        // runs, so the start step reads it.
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theFirstStartOfAVersionReArmsTheRatePromptAndTracesTheFirstScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences("rateapp", 0).getBoolean("IS_STILL_AVAILABLE_TO_SHOW", false));
        assertEquals(197, PreferenceManager.getDefaultSharedPreferences(app).getInt("LAST_SAVED_APP_VERSION", -1));

        Map<?, ?> startFlags = (Map<?, ?>) ((app.dashboard.geobanner.FeatureCacheHolder) App.dictionaryConfig.featureCacheHolder).source;
        // Removing the flag first makes the later assertion prove that creating SplashActivity
        // sets it, not an earlier start.
        startFlags.remove("at_least_one_activity_has_been_created");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        assertEquals(Boolean.TRUE, startFlags.get("at_least_one_activity_has_been_created"));
    }
}
