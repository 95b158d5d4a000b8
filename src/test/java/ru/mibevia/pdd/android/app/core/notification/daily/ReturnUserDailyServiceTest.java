package ru.mibevia.pdd.android.app.core.notification.daily;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import ru.mibevia.pdd.android.app.splash.SplashActivity;

/**
 * Local notifications: the daily "come back" job, run by the job dispatcher, posts the
 * reminder on the daily channel; its tap opens the app's start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnUserDailyServiceTest {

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
    public void theDailyJobPostsTheReminder() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");

        Robolectric.buildService(ReturnUserDailyService.class).create().get().onStartJob(null);

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("daily_channel_new", posted.get(0).getChannelId());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * After a reboot (which drops the alarms) the system's boot broadcast arms the reminder alarm again at the user's
     * reminder time; the alarm goes to the return-user receiver, which arms the next one.
     */
    @Test
    public void theBootBroadcastArmsTheReminderAlarmAgain() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(alarm.operation);
        }

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm armed = shadowOf(alarms).getNextScheduledAlarm();
        Intent fired = shadowOf(armed.operation).getSavedIntent();
        assertEquals("action_user_return_daily", fired.getAction());
        assertEquals(ReturnUserReceiver.class.getName(), fired.getComponent().getClassName());
        alarms.cancel(armed.operation);
        app.sendBroadcast(fired);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }
}
