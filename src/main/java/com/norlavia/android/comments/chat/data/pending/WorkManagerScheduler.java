package com.norlavia.android.comments.chat.data.pending;

import androidx.work.a;
import androidx.work.c;
import androidx.work.g_2;
import androidx.work.m;
import androidx.work.n;
import androidx.work.u;

import java.util.concurrent.TimeUnit;

/**
 * Schedules CommentsSendWorker as a single unique work that needs network, either now or after
 * resendIntervalMillis.
 */
public class WorkManagerScheduler implements JobScheduler {

    private static final String WORK_NAME = "comments_sent_work";
    private static final String TAG = "comments_send";
    private static final long NOW = 0L;

    private final u workManager;
    private final Class<? extends CommentsSendWorker> workerClass;
    private final long resendIntervalMillis;

    public WorkManagerScheduler(u workManager,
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
        c constraints = new c.a()
                .a(m.CONNECTED)
                .a();

        n commentsSentWork = new n.a(workerClass)
                .a(TAG)
                .a(constraints)
                .a(a.LINEAR,
                        30_000L, TimeUnit.MILLISECONDS)
                .a(delay, TimeUnit.MILLISECONDS)
                .a();

        // REPLACE under one fixed name keeps at most one queued send; a new schedule drops the
        // earlier one, including its delay.
        workManager.a(WORK_NAME,
                g_2.REPLACE,
                commentsSentWork);
    }

}
