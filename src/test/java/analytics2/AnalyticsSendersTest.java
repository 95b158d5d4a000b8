package analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.analytics6.ErrorTrackerFactory;
import app.delegates2.ScopeRegistry;
import app.monitoring.CrashlyticsReporter;
import report.CrashlyticsState;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.school.select.SchoolSelectActivity;
import ru.mibevia.pdd.android.app.splash.SplashActivity;

/**
 * Job 29, analytics and errors, on the school picker that the profile's school row opens (with its
 * "city_id" extra) for a city the dictionary does not have: its screen view reaches Firebase
 * Analytics through FirebaseEventTracker, and the missing city, which the screen only reports,
 * reaches Crashlytics through CompositeErrorTracker. The measurement library turns its data
 * collection off under Robolectric ("Failed to connect to measurement client"), so the shadow
 * below records what the app hands it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsSendersTest.RecordingFirebaseAnalytics.class)
public class AnalyticsSendersTest {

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
    public void theScreenViewAndTheReportedErrorReachTheirSenders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The start (an introduced user's launch opens the dashboard), then the picker as the
        // profile's school row opens it, for a city the dictionary no longer has.
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Robolectric.buildActivity(DashboardActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(app, SchoolSelectActivity.class).putExtra("city_id", 987654);
        SchoolSelectActivity screen = Robolectric.buildActivity(SchoolSelectActivity.class, intent).setup().get();
        CrashlyticsState crashlytics = ((CrashlyticsReporter) ((ErrorTrackerFactory) ScopeRegistry
                .resolve(ErrorTrackerFactory.class)).composite.trackers.get(0)).report.report;
        String expectedLine = "exception -> java.lang.IllegalStateException: no city 987654";
        for (int i = 0; i < 100 && !logOf(crashlytics).contains(expectedLine); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The screen view: the current screen set on the live screen, and an event of that name.
        assertEquals(screen, RecordingFirebaseAnalytics.screenActivity);
        assertEquals("Экран_автошколы", RecordingFirebaseAnalytics.screen);
        assertTrue(RecordingFirebaseAnalytics.events.contains("Экран_автошколы"));
        // The error: a non-fatal in Crashlytics, and its line in the Crashlytics log.
        assertEquals("no city 987654", crashlytics.nonFatals.getLast().getValue().getMessage());
        assertTrue(logOf(crashlytics).contains(expectedLine));
    }

    /** A full disk, reported as any error is, also leaves its own line in the Crashlytics log. */
    @Test
    public void aFullDiskIsReportedWithItsOwnLine() throws Exception {
        ErrorTrackerFactory errors = (ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class);
        CrashlyticsState crashlytics = ((CrashlyticsReporter) errors.composite.trackers.get(0)).report.report;
        errors.composite.logError(new android.database.sqlite.SQLiteFullException("database or disk is full"));
        for (int i = 0; i < 100 && !logOf(crashlytics).contains("Кончилось место на диске"); i++) {
            Thread.sleep(50);
        }
        assertTrue(logOf(crashlytics).contains("Кончилось место на диске"));
    }

    /**
     * An error report carries the device state: the A/B state (empty while the store holds no
     * assignments), the uptime and the storage figures, as Crashlytics keys.
     */
    @Test
    public void anErrorReportCarriesTheAbStateUptimeAndStorage() throws Exception {
        ErrorTrackerFactory errors = (ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class);
        CrashlyticsState crashlytics = ((CrashlyticsReporter) errors.composite.trackers.get(0)).report.report;
        errors.composite.logError(new IllegalStateException("report"));
        for (int i = 0; i < 100 && !crashlytics.customKeys.getKeys().containsKey("storage.internal.total"); i++) {
            Thread.sleep(50);
        }
        java.util.Map<String, String> keys = crashlytics.customKeys.getKeys();
        assertEquals("{}", keys.get("abt.state"));
        assertTrue(keys.get("device.uptime").endsWith(" Sec"));
        assertTrue(keys.containsKey("storage.internal.total"));
    }

    private static String logOf(CrashlyticsState crashlytics) {
        synchronized (crashlytics.logLines) {
            return String.join("\n", crashlytics.logLines);
        }
    }

    /** Records the events and the current screen that the app hands to Firebase Analytics. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingFirebaseAnalytics {
        static final List<String> events = new ArrayList<>();
        static Activity screenActivity;
        static String screen;

        @Implementation
        public void logEvent(String name, Bundle params) {
            events.add(name);
        }

        @Implementation
        public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
            screenActivity = activity;
            screen = screenName;
        }
    }
}
