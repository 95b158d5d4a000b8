/*
 * Schedules the discount reminder on the application's WorkManager and polls the unique work
 * "discount_notification" until it finishes. It then checks that the work succeeded and posted
 * exactly one notification, on the "paid_themes_discount_notification" channel. That
 * notification's content intent must open DorneNoActivity.
 */
package ru.mibevia.pdd.paid.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import discount.DiscountNotificationScheduler;
import ru.mibevia.pdd.paid.themes.ui.DorneNoActivity;

/**
 * Job 10 (paid themes): the discount reminder, scheduled as the paid list schedules it (unique work
 * "discount_notification"), runs on the app's WorkManager and posts one notification on the discount channel
 * whose tap opens the paid themes list.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountNotificationWorkerTest {

    @Test
    public void theReminderIsPostedAndOpensThePaidThemes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(app);
        new DiscountNotificationScheduler(workManager, 0).schedule();

        WorkInfo info = null;
        // Runs at most 100 rounds of roughly 100 ms each, about ten seconds in all, and stops as
        // soon as the state is finished (SUCCEEDED, FAILED or CANCELLED).
        for (int i = 0; i < 100 && (info == null || !info.getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("discount_notification").get();
            // The list is empty until the unique work is visible; info stays null then, which
            // keeps the loop going.
            info = infos.isEmpty() ? null : infos.get(0);
        }
        // If the loop timed out while info was still null, this throws a NullPointerException
        // instead of an assertion failure.
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("paid_themes_discount_notification", posted.get(0).getChannelId());
        assertEquals(DorneNoActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
