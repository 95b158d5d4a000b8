/*
 * Schedules the comment-sending worker through WorkManager as a single named one-time job that
 * waits for a connected network. scheduleNow enqueues it with no delay, and reschedule delays it
 * by the interval given at construction. Both go through scheduleWork.
 */
package com.norlavia.android.comments.chat.data.pending;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class WorkManagerScheduler implements JobScheduler {

    private static final String WORK_NAME = "comments_sent_work";
    private static final String TAG = "comments_send";
    private static final long NOW = 0L;

    private final WorkManager workManager;
    private final Class<? extends CommentsSendWorker> workerClass;
    private final long resendIntervalMillis;

    public WorkManagerScheduler(WorkManager workManager,
                                Class<? extends CommentsSendWorker> workerClass,
                                long resendIntervalMillis) {
        this.workManager = workManager;
        this.workerClass = workerClass;
        this.resendIntervalMillis = resendIntervalMillis;
    }

    @Override
    public void reschedule() {
        scheduleWork(resendIntervalMillis);
    }

    @Override
    public void scheduleNow() {
        scheduleWork(NOW);
    }

    private void scheduleWork(long delay) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Backoff is linear from 30 seconds, so successive retries wait 30, 60, 90 seconds and so
        // on; the initial delay is in milliseconds, and 0 means run as soon as the network
        // constraint holds.
        OneTimeWorkRequest commentsSentWork = new OneTimeWorkRequest.Builder(workerClass)
                .addTag(TAG)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR,
                        30_000L, TimeUnit.MILLISECONDS)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build();

        // REPLACE cancels any job queued under this name, so calling reschedule right after
        // scheduleNow leaves only the delayed job.
        workManager.enqueueUniqueWork(WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                commentsSentWork);
    }

}
