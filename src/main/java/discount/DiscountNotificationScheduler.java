package discount;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import ru.mibevia.pdd.paid.notification.DiscountNotificationWorker;

/**
 * Schedules the paid themes discount reminder ({@link DiscountNotificationWorker}) once, after
 * {@code delayHours}, and cancels it after a purchase.
 */
public final class DiscountNotificationScheduler {

    private static final String WORK_NAME = "discount_notification";

    private final WorkManager workManager;
    private final long delayHours;

    public DiscountNotificationScheduler(WorkManager workManager, long delayHours) {
        this.workManager = workManager;
        this.delayHours = delayHours;
    }

    /** Keeps an already scheduled reminder, so opening the list again does not push it back. */
    public void schedule() {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DiscountNotificationWorker.class)
                .setInitialDelay(delayHours, TimeUnit.HOURS)
                .addTag(DiscountNotificationWorker.Companion.getTAG())
                .build();
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request);
    }

    public void cancel() {
        workManager.cancelUniqueWork(WORK_NAME);
    }
}
