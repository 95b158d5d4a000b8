/*
 * Follows content auto-update from the launcher path: the splash, started from the launcher
 * intent, starts the dashboard, which the test then builds from that intent. Before any test runs,
 * the class's server is given papers version 999, holding one question in theme 7, and rules
 * version 998. The first test waits for the "content_update_worker" unique work, reads the
 * downloaded databases, checks that no "tickets_update" notification was posted, and checks that a
 * second version check enqueues nothing. The second test seeds the preferences a start leaves
 * after putting the databases into use, and expects the changes sheet on the first dashboard only.
 */
package ru.mibevia.pdd.content.autoupdate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.autoupdate.ContentUpdater;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.splash.SplashActivity;
import ru.mibevia.pdd.db.paper.PaperDatabase;

/**
 * Content auto-update from its trigger: when the server offers newer papers and rules
 * databases, the dashboard's version check enqueues the content update worker, which downloads both
 * and offers the restart on the dashboard (its card replaces the tickets-update notification); a downloaded
 * update is not fetched again.
 * Once the next start put an update into use, the dashboard shows its changes in a sheet, once.
 */
@RunWith(RobolectricTestRunner.class)
public class FetchVersionsControllerTest {

    /**
     * The version check writes this key; the first test removes it and waits for it to come back
     * as the sign that the second check has run.
     */
    private static final String LAST_FETCHED_PAPERS = "content_autoupdate_last_fetched_paper_db_versions";

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        // Newer papers (one question, in theme 7) and newer rules.
        Map<String, Object> question = map("id", 1001L, "ticketId", 1, "questionNumber", 1, "text", "Какой знак?",
                "image", null, "answers", Arrays.asList(map("text", "Первый"), map("text", "Второй")),
                "correctAnswerId", 1, "hint", "Знак 1.1", "category", "AB");
        // The versions 999 and 998 are also the ones the first test passes to
        // ContentUpdater.databaseName to find the downloaded files.
        stub.store().setContent("questions", 999, map("questions", Arrays.asList(question), "themes", Arrays.asList(
                map("id", 7, "name", "Знаки", "questionsAB", Arrays.asList(1001), "questionsCD", new ArrayList<>()))));
        stub.store().setContent("rules", 998, map("rootIDs", new ArrayList<>(), "items", new HashMap<>()));
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void aNewerVersionOnTheServerIsDownloadedFromTheDashboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the work runs, so a missing "tickets_update"
        // notification below cannot be blamed on a missing permission.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The introduction is marked as done so that the splash starts the dashboard instead of
        // the introduction.
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent dashboard = shadowOf(app).getNextStartedActivity();
        ActivityController<DashboardActivity> screen = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();

        WorkInfo work = awaitWork(app);
        assertEquals(WorkInfo.State.SUCCEEDED, work.getState());
        // The downloaded papers database, as the app opens it once the next start put it into use.
        PaperDatabase papers = Room.databaseBuilder(app, PaperDatabase.class, ContentUpdater.databaseName("paper", 999)).build();
        Cursor rows = papers.getOpenHelper().getReadableDatabase().query("SELECT text FROM question");
        assertTrue(rows.moveToFirst());
        assertEquals("Какой знак?", rows.getString(0));
        rows.close();
        papers.close();
        assertTrue(app.getDatabasePath(ContentUpdater.databaseName("rules", 998)).exists());
        // The dashboard is open, so its restart card stands in for the tickets-update notification.
        for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            assertNotEquals("tickets_update", posted.getChannelId());
        }

        // Back on the dashboard the check runs again and finds the offered versions downloaded
        // already: no new work is enqueued.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The key is removed first, so its return proves that the resumed dashboard's check ran
        // and is not left over from the first check.
        prefs.edit().remove(LAST_FETCHED_PAPERS).commit();
        // Pausing and then resuming the same dashboard runs its check again without building a new
        // activity.
        screen.pause().resume();
        // Up to 20 idle rounds of 100 ms, about two seconds, wait for the key to reappear.
        for (int i = 0; i < 20 && !prefs.contains(LAST_FETCHED_PAPERS); i++) {
            idle();
        }
        assertTrue(prefs.contains(LAST_FETCHED_PAPERS));
        // Ten more rounds, about one second, give any wrongly enqueued work time to show up before
        // the ids are compared.
        for (int i = 0; i < 10; i++) {
            idle();
        }
        // awaitWork returns the last info of the unique work, so an unchanged id means no newer
        // request was added under that name.
        assertEquals(work.getId(), awaitWork(app).getId());
    }

    @Test
    public void theDashboardShowsTheChangesOfAnUpdateOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        // What the start leaves when it put the downloaded databases into use (InitializerContentProvider);
        // the rules update brought no changes.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("content_autoupdate_database_update_state", "ALL_DATABASES")
                .putString("content_autoupdate_used_rules_db_versions", "{\"version\":998,\"changelogInfos\":null}")
                .putString("content_autoupdate_used_paper_db_versions", "{\"version\":999,\"changelogInfos\":"
                        + "[{\"title\":\"Билеты 2025\",\"logs\":[{\"header\":\"Билет 3\",\"changes\":[\"Новый вопрос 7\"]}]}]}")
                .commit();
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent dashboard = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView changes = sheet.findViewById(R.id.list);
        assertEquals("Билеты 2025", text(changes, 0));
        assertEquals("Билет 3", text(changes, 1));
        assertEquals("Новый вопрос 7", text(changes, 2));
        sheet.findViewById(R.id.cancel_button).performClick();
        assertFalse(sheet.isShowing());
        // Shown once: the next dashboard shows no sheet.
        ShadowDialog.reset();
        Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        // Reads the arguments as key-value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException, a key that is not a String throws ClassCastException, a
        // repeated key keeps its last value, and null values are kept, as the question's "image"
        // entry shows.
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String text(RecyclerView list, int position) {
        // Reads the first child of the laid-out row at that position, so the row must be a
        // ViewGroup whose first child is a TextView.
        return ((TextView) ((ViewGroup) list.getChildAt(position)).getChildAt(0)).getText().toString();
    }

    private static void idle() throws InterruptedException {
        // Runs the main looper's pending work and then sleeps 100 ms, which gives work on other
        // threads time to advance between polls.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
    }

    private static WorkInfo awaitWork(Application app) throws Exception {
        // Polls for up to 150 rounds of about 100 ms each and keeps the newest info of the unique
        // work. It returns null when nothing was enqueued, and may return an unfinished info if
        // time runs out, so callers check the state themselves.
        WorkInfo info = null;
        for (int i = 0; i < 150 && (info == null || !info.getState().isFinished()); i++) {
            idle();
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("content_update_worker").get();
            info = infos.isEmpty() ? null : infos.get(infos.size() - 1);
        }
        return info;
    }
}
