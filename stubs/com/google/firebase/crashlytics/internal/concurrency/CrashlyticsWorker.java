package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for firebase-crashlytics's CrashlyticsWorker (library not served): runs the submitted
 * tasks one after another, in submission order, on the given executor.
 */
public class CrashlyticsWorker implements Executor {

    private final Executor executor;
    private final Object tailLock = new Object();
    private Task<Void> tail = Tasks.forResult(null);

    public CrashlyticsWorker(Executor executor) {
        this.executor = executor;
    }

    /** Queues the runnable after every task submitted before it. */
    public Task<Void> submit(Runnable runnable) {
        synchronized (tailLock) {
            Task<Void> next = tail.continueWith(executor, task -> {
                runnable.run();
                return null;
            });
            tail = next;
            return next;
        }
    }

    @Override
    public void execute(Runnable command) {
        submit(command);
    }
}
