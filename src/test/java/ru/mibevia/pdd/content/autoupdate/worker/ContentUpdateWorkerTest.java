package ru.mibevia.pdd.content.autoupdate.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.autoupdate.ContentUpdater;
import app.version.model.DatabaseVersion;
import io.sentry.config.ConfigValue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import versions.FetchedVersionStorage;

/**
 * Content auto-update (jobs.md 25): with newer papers and rules databases fetched, the worker run by
 * the app's WorkManager downloads both, offers the restart in the tickets-update notification, and
 * the next start puts both databases into use.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentUpdateWorkerTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        Map<String, Object> questions = new HashMap<>();
        questions.put("questions", new ArrayList<>());
        questions.put("themes", new ArrayList<>());
        stub.store().setContent("questions", 999, questions);
        Map<String, Object> rules = new HashMap<>();
        rules.put("rootIDs", new ArrayList<>());
        rules.put("items", new HashMap<>());
        stub.store().setContent("rules", 998, rules);
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theDownloadedDatabasesAreUsedAtTheNextStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // What the version check stores when the server offers newer databases (papers, rules).
        FetchedVersionStorage fetched = (FetchedVersionStorage) ConfigValue.appXScope.createContentUpdateWorkerScope().picker;
        fetched.setVersion(new DatabaseVersion(999L, new ArrayList()));
        fetched.setDownloadedVersion(new DatabaseVersion(998L, new ArrayList()));
        WorkManager workManager = WorkManager.getInstance(app);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ContentUpdateWorker.class).build();
        workManager.enqueue(request);

        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(workManager, request).getState());
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals("tickets_update", posted.get(posted.size() - 1).getChannelId());
        assertEquals("Перезапустить", posted.get(posted.size() - 1).actions[0].title.toString());
        // The restart action opens RestartActivity (not started here: it ends the process).
        assertEquals("ru.mibevia.pdd.android.app.RestartActivity",
                shadowOf(posted.get(posted.size() - 1).actions[0].actionIntent).getSavedIntent().getComponent().getClassName());

        // The next start (InitializerContentProvider) puts the downloaded databases into use.
        ContentUpdater updater = ConfigValue.appXScope.getContentComponent().contentUpdater;
        assertTrue(updater.copyPaperContent());
        assertTrue(updater.copyRulesContent());
    }

    private static WorkInfo awaitFinished(WorkManager workManager, OneTimeWorkRequest request) throws Exception {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
            if (info != null && info.getState().isFinished()) {
                return info;
            }
            Thread.sleep(100);
        }
        fail("the work did not finish");
        return null;
    }
}
