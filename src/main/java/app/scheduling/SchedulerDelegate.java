package app.scheduling;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import ru.mibevia.pdd.review.interact.SendRalvoZoWorker;
import scheduling.WorkScheduler;

/**
 * Merged holder of the school-review screen (RalvoZoPresenter, RalvoZoCallback), by kind:
 * 1 the send-review scheduler over a {@link WorkScheduler}: {@link #schedule()} queues the review
 * send (SendRalvoZoWorker) to run once the device is online, replacing a send still waiting;
 * 2 the saved "cityId" state property (target: its BooleanPreference), held for the presenter.
 */
public final class SchedulerDelegate {

    /** Unique work name of the queued review send. */
    public static final String SEND_REVIEW_WORK = "send_school_review";

    public final int kind;
    public final Object target;

    public SchedulerDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The send-review scheduler (kind 1). */
    public SchedulerDelegate(WorkScheduler scheduler) {
        this(1, scheduler);
    }

    /** Kind 1: queues the review send for when the network is available. */
    public void schedule() {
        if (kind != 1) {
            throw new IllegalStateException("SchedulerDelegate kind " + kind + " schedules nothing");
        }
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SendRalvoZoWorker.class)
                .setConstraints(constraints)
                .build();
        ((WorkScheduler) target).enqueueUnique(SEND_REVIEW_WORK, ExistingWorkPolicy.REPLACE, request);
    }
}
