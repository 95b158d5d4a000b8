package scheduling;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import work.WorkConfig;

/**
 * The app's entry to WorkManager: initializes it once with the app's configuration and enqueues
 * and cancels the app's background work on it.
 */
public final class WorkScheduler {

    public final WorkManager workManager;

    public WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** Initializes WorkManager for the process; called once, before any work is enqueued. */
    public static void initialize(Context context, WorkConfig config) {
        WorkManager.initialize(context.getApplicationContext(), config.configuration);
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context.getApplicationContext()));
    }

    public void enqueue(WorkRequest request) {
        workManager.enqueue(request);
    }

    public void enqueueUnique(String uniqueName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        workManager.enqueueUniqueWork(uniqueName, policy, request);
    }

    public void cancelUnique(String uniqueName) {
        workManager.cancelUniqueWork(uniqueName);
    }
}
