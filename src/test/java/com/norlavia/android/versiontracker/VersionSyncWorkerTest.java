/*
 * Exercises the version tracker against a stub version server that holds an update rule for the
 * installed versionName. One test runs the periodic worker by hand and sees the forced rule F
 * stored. The launcher then routes to NotSupportedActivity, whose button opens the store page. Two
 * further tests start the job service and wait for the update notification; the last one has a
 * shown flag already recorded for an earlier version.
 */
package com.norlavia.android.versiontracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.work.Data;

import com.firebase.jobdispatcher.JobParameters;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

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
 * Job 2, forced update: the tracker schedules the periodic version sync, the worker fetches a
 * forced ("F") rule for this version from the version server, the launcher then opens only the
 * not-supported screen, and that screen sends the user to the store page.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionSyncWorkerTest {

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
    public void aForcedUpdateRuleFromTheServerBlocksTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The unique work is enqueued when the app starts, so it is already there to read. Its id
        // is reused below for the worker's parameters.
        List<WorkInfo> scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("version_sync").get();
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());

        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The rule is keyed by pdd and the exact installed versionName, so it matches this build.
        stub.store().setUpdateRule("pdd", version, "F", "Обновите приложение");
        // In the tracker's prefs, update_time is written below as 43200001 ms (12 h plus 1 ms)
        // before now, which puts the last check just past the interval. update_type is where the
        // stored rule type is read back.
        SharedPreferences prefs = app.getSharedPreferences("version_tracker", 0);
        // The periodic run comes 12 h after the last check.
        prefs.edit().putLong("update_time", System.currentTimeMillis() - 43200001L).commit();
        // Parameters built by hand, with the scheduled work's id and empty input, so doWork can be
        // called directly instead of through the scheduler.
        WorkerParameters params = new WorkerParameters(scheduled.get(0).getId(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, null, null, null, null, null, null);
        // Created through the configured worker factory, with the default factory as fallback, so
        // the worker gets what the app's factory supplies.
        ListenableWorker worker = WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, VersionSyncWorker.class.getName(), params);

        // doWork is called directly on this thread. Success together with the stored F shows the
        // rule was fetched and saved before the splash reads it.
        assertEquals(ListenableWorker.Result.success(), ((VersionSyncWorker) worker).doWork());
        assertEquals("F", prefs.getString("update_type", ""));
        // The splash reads the stored type on start. Its next started activity, taken from the
        // shadow's queue, must be NotSupportedActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NotSupportedActivity.class.getName(), next.getComponent().getClassName());

        NotSupportedActivity blocked = Robolectric.buildActivity(NotSupportedActivity.class, next).setup().get();
        blocked.findViewById(R.id.to_google_play_btn).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent views a URL ending in details?id= followed by the package name.
        assertTrue(store.getDataString().endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void anUpdateRuleFromTheJobServiceShowsTheUpdateNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        stub.store().setUpdateRule("pdd", version, "U", "Вышла новая версия");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // An empty anonymous JobParameters is enough to start the job. The sync finishes later, so
        // the loop waits up to 100 times 50 ms (about 5 s), idling the main looper each pass, for
        // a notification.
        Robolectric.setupService(VersionSyncService.class).onStartJob(new JobParameters() { });
        for (int i = 0; i < 100 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The notification's text is the rule's message, and update_type now holds U.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Вышла новая версия", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("U", app.getSharedPreferences("version_tracker", 0).getString("update_type", ""));
    }

    @Test
    public void anUpdateRuleAfterAnAppUpdateShowsTheNotificationAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The version installed before had its update notification shown already.
        app.getSharedPreferences("version_tracker", 0).edit()
                .putString("update_for_version", version + "-old").putBoolean("update_notif_shown", true).commit();
        // The shown flag was recorded for versionName plus -old, not for this version. Expecting
        // exactly one notification shows that a flag kept for another version does not hold this
        // one back.
        stub.store().setUpdateRule("pdd", version, "U", "Вышла новая версия");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        Robolectric.setupService(VersionSyncService.class).onStartJob(new JobParameters() { });
        for (int i = 0; i < 100 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }
}
