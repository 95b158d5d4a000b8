/*
 * Decides how push registration gets synced. requestSync posts a SyncRunnable to the main looper.
 * That runnable runs the sync as a background task when the tracker reports sync active, and
 * otherwise enqueues a WorkManager job. Retry state lives here: pendingRetry holds a delayed retry
 * posted on the main handler, and retryCount counts retries. SyncRunnable and SyncTaskListener
 * both read and reset these fields.
 */
package app.pushsync;

import android.os.Handler;
import android.os.Looper;

import com.norlavia.android.pushclient.sync.interact.PushSyncWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.activity.ActivityTracker;
import app.activity.ErrorCallback;
import app.di8.DashboardLogger;
import app.tasks.AppServices;

import androidx.work.impl.utils.NetworkRequestCompat;

import javax.inject.Provider;

import repository.SyncRepositoryProvider;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

import xq.j;

public final class PushSyncScheduler {
    public final ActivityTracker appState;
    public final DashboardLogger logger;
    public final WorkManager workManager;
    public final AppServices taskScheduler;
    public final Provider syncRepository;
    public final ErrorCallback errorHandler;

    public final Handler handler;
    /**
     * The delayed retry, kept so it can be cancelled; null when no retry is pending.
     */
    public SyncRunnable pendingRetry;
    /**
     * Used both as the WorkManager initial delay and as the retry post delay; set to 1 minute.
     */
    public final long retryDelayMinutes;
    /**
     * Retries run since the last reset. It is reset by a foreground request and when the retry
     * limit is reached.
     */
    public int retryCount;

    public PushSyncScheduler(ActivityTracker appState, DashboardLogger logger, WorkManager workManager, AppServices taskScheduler, SyncRepositoryProvider syncRepository, ErrorCallback errorHandler) {
        j.e(appState, "appState");
        j.e(logger, "logger");
        j.e(workManager, "workManager");
        j.e(syncRepository, "syncRepository");

        this.appState = appState;
        this.logger = logger;
        this.workManager = workManager;
        this.taskScheduler = taskScheduler;
        this.syncRepository = syncRepository;
        this.errorHandler = errorHandler;

        Looper looper = Looper.getMainLooper();
        this.handler = new Handler(looper);
        this.retryDelayMinutes = 1L;

        // Adds a holder that points back to this scheduler to the tracker's stopCallbacks set.
        SyncManagerHolder hook = new SyncManagerHolder(this);
        ActivityTracker state = appState;
        Set callbacks = state.stopCallbacks;

        callbacks.add(hook);
    }

    /**
     * Enqueues one PushSyncWorker that needs a connected network and starts after
     * retryDelayMinutes. Because the policy is KEEP under a fixed unique name, a call made while
     * that work is still pending keeps the existing job and drops the new request.
     */
    public final void scheduleWork() {
        NetworkType network = NetworkType.CONNECTED;


        {
            NetworkRequestCompat input = new NetworkRequestCompat(null);
            Set accumulator = new LinkedHashSet();
            Set triggers = jq.j.B0(accumulator);
            // Both content-trigger delays are -1 and the trigger set is empty; the four false
            // flags add no charging, idle, battery or storage requirement.
            long delay = -1L;

            androidx.work.Constraints constraints = new androidx.work.Constraints(
                input,
                network,
                false,
                false,
                false,
                false,
                delay,
                delay,
                triggers
            );

            OneTimeWorkRequest.Builder task = new OneTimeWorkRequest.Builder(PushSyncWorker.class);
            // This tag is what SyncRunnable cancels by when a foreground sync starts.
            OneTimeWorkRequest.Builder mark = task.addTag("com.norlavia.android.pushclient.sync.interact.PushSyncWorker");

            Object raw = mark.setInitialDelay(retryDelayMinutes, TimeUnit.MINUTES);
            OneTimeWorkRequest.Builder wrap = (OneTimeWorkRequest.Builder) raw;
            wrap.setConstraints(constraints);

            OneTimeWorkRequest finish = wrap.build();
            ExistingWorkPolicy duplicate = ExistingWorkPolicy.KEEP;
            String name = "push_sync_worker";

            WorkManager manager = workManager;
            manager.enqueueUniqueWork(name, duplicate, finish);
        }
    }

    /**
     * Posting to the main looper makes the state check and the retry bookkeeping in SyncRunnable
     * run on the main thread, whatever thread calls this.
     */
    public final void requestSync() {
        Object command = new SyncRunnable(this, 0);
        Handler main = handler;
        main.post((Runnable) command);
    }
}
