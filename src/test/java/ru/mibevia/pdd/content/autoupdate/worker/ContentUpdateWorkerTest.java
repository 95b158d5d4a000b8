/*
 * Runs ContentUpdateWorker through the app's WorkManager after seeding the fetched-version
 * storage, then follows the restart notification the work posts. The action's saved intent is
 * replayed into RestartActivity under a security manager that refuses process exit. The test then
 * checks that the pid passed in the intent was killed and that a splash was started in a cleared
 * task. Finally it calls the ContentUpdater copy steps that the next start runs. For the whole
 * class the server holds empty content for papers 999 and rules 998.
 */
package ru.mibevia.pdd.content.autoupdate.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.autoupdate.ContentUpdater;
import app.version.model.DatabaseVersion;
import io.sentry.config.ConfigValue;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import ru.mibevia.pdd.android.app.RestartActivity;
import ru.mibevia.pdd.android.app.splash.SplashActivity;
import versions.FetchedVersionStorage;

/**
 * Content auto-update: with newer papers and rules databases fetched, the worker run by
 * the app's WorkManager downloads both, offers the restart in the tickets-update notification, whose
 * action leads through RestartActivity to the splash, and the next start puts both databases into use.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentUpdateWorkerTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        // Empty question and theme lists are enough here, because this test checks only the
        // download and the copy, not the content.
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
        // These two numbers match the papers and rules versions the server was given in
        // startServer.
        fetched.setVersion(new DatabaseVersion(999L, new ArrayList()));
        fetched.setDownloadedVersion(new DatabaseVersion(998L, new ArrayList()));
        WorkManager workManager = WorkManager.getInstance(app);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ContentUpdateWorker.class).build();
        workManager.enqueue(request);

        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(workManager, request).getState());
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // The last posted notification is the one checked, since other notifications may have been
        // posted before it.
        assertEquals("tickets_update", posted.get(posted.size() - 1).getChannelId());
        assertEquals("Перезапустить", posted.get(posted.size() - 1).actions[0].title.toString());
        // The restart action opens RestartActivity, which ends the main process, opens the splash in a fresh task and
        // exits its own process (here the exit is stopped and seen).
        Intent restart = shadowOf(posted.get(posted.size() - 1).actions[0].actionIntent).getSavedIntent();
        assertEquals("ru.mibevia.pdd.android.app.RestartActivity", restart.getComponent().getClassName());
        assertTrue(exitsOnCreate(restart));
        // The default of -1 makes the check fail if the intent carries no pid extra.
        assertTrue(ShadowProcess.wasKilled(restart.getIntExtra("RestartActivity.main_pid", -1)));
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The flag is tested by its bit, so other flags set on the intent do not matter.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The next start (InitializerContentProvider) puts the downloaded databases into use.
        ContentUpdater updater = ConfigValue.appXScope.getContentComponent().contentUpdater;
        assertTrue(updater.copyPaperContent());
        assertTrue(updater.copyRulesContent());
    }

    /** Creates RestartActivity with the intent; true when it asked to exit the process (the exit is refused). */
    private static boolean exitsOnCreate(Intent intent) {
        // The previous manager is saved so that the finally block can put it back whatever create
        // does.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Robolectric.buildActivity(RestartActivity.class, intent).create();
            return false;
        } catch (RuntimeException e) {
            // The refused exit reaches this point wrapped in other exceptions, so the whole cause
            // chain is searched for the SecurityException whose message starts with "exit"; any
            // other failure is rethrown unchanged.
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause instanceof SecurityException && String.valueOf(cause.getMessage()).startsWith("exit")) {
                    return true;
                }
            }
            throw e;
        } finally {
            System.setSecurityManager(before);
        }
    }

    private static WorkInfo awaitFinished(WorkManager workManager, OneTimeWorkRequest request) throws Exception {
        // Polls for up to 150 rounds with 100 ms sleeps, about 15 seconds. fail throws, so the
        // final return null is never reached.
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
