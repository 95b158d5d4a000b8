package com.norlavia.android.alrevio.notification.action.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.norlavia.android.alrevio.notification.action.service.AlrevioNotificationActionService;
import com.norlavia.android.pushclient.gms.service.GmsService;

import app.analytics4.DependencyContainer;
import app.settings3.AppPreferences;
import app.tasks.TaskExecutor;
import io.sentry.config.ConfigValue;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.splash.SplashActivity;

/**
 * Notification actions: a tap on the daily reminder that a "daily" push posts opens the
 * notification action activity, which hands the tap to the daily channel's listener; that opens the
 * app from its launcher in a task of its own, and the action activity closes. A notification's action
 * button goes to the notification action service, which runs the channel's action listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AlrevioNotificationActionActivityTest {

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

    /** The notification that a push of the given type and payload (key, value, ...) posts. */
    private static Notification receive(String... payload) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Bundle push = new Bundle();
        push.putString("from", "YOUR_FCM_SENDER_ID");
        for (int i = 0; i < payload.length; i += 2) {
            push.putString(payload[i], payload[i + 1]);
        }
        Robolectric.buildService(GmsService.class).create().get().onMessageReceived(new RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        return posted.get(posted.size() - 1);
    }

    @Test
    public void aTapOnTheDailyReminderOpensTheApp() {
        Notification daily = receive("type", "daily");
        assertEquals("daily_channel_new", daily.getChannelId());

        Intent tap = shadowOf(daily.contentIntent).getSavedIntent();
        assertEquals(AlrevioNotificationActionActivity.class.getName(), tap.getComponent().getClassName());
        AlrevioNotificationActionActivity activity = Robolectric.buildActivity(AlrevioNotificationActionActivity.class, tap).setup().get();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDownloadActionOfAnAppUpdatePushOpensItsLink() {
        // The user turned the new-app news on: the settings' switch and the system's channel setting.
        AppPreferences settings = ConfigValue.appXScope.authHolder.getSharedPrefsManager();
        settings.notifyNewApps$delegate.setValue(settings, AppPreferences.propertyDelegates[2], true);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        NotificationChannel newApps = notifications.getNotificationChannel("new_apps");
        newApps.setImportance(NotificationManager.IMPORTANCE_HIGH);
        notifications.createNotificationChannel(newApps);
        Notification newApp = receive("type", "app_update", "package_id", "ru.example.cars", "message", "Новое приложение",
                "apk_download_url", "https://example.org/cars.apk");

        Intent tap = shadowOf(newApp.actions[1].actionIntent).getSavedIntent();
        AlrevioNotificationActionService service = Robolectric.buildService(AlrevioNotificationActionService.class, tap).create().get();
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(tap, 0, 1));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.org/cars.apk", String.valueOf(opened.getData()));
    }

    /**
     * Swiping the daily reminder away sends its delete intent to the notification action service, which hands it to
     * the daily channel's listener: the reminder's closing is tracked into the analytics queue (zenbebex.db).
     */
    @Test
    public void swipingTheDailyReminderAwayIsTracked() throws Exception {
        Notification daily = receive("type", "daily");

        Intent swipe = shadowOf(daily.deleteIntent).getSavedIntent();
        assertEquals(AlrevioNotificationActionService.class.getName(), swipe.getComponent().getClassName());
        AlrevioNotificationActionService service = Robolectric.buildService(AlrevioNotificationActionService.class, swipe).create().get();
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(swipe, 0, 1));
        shadowOf(Looper.getMainLooper()).idle();
        // The events are stored by the analytics queue's one background thread, in order: a task queued after them ends
        // after them. The reminder's showing is stored under the same label, so the closing is asked for by its action.
        DependencyContainer analytics = ConfigValue.appXScope.getDependencyContainer();
        ((TaskExecutor) analytics.getErrorTracker().source).executor.submit(() -> { }).get();
        try (Cursor closed = analytics.getDatabase().getOpenHelper().getWritableDatabase().query(
                "SELECT COUNT(*) FROM zenbebex_events WHERE action = ? AND label = ?", new Object[] {"Закрытие", "Пора повторить"})) {
            closed.moveToFirst();
            assertEquals(1, closed.getInt(0));
        }
    }
}
