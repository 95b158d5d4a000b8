package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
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

    /**
     * Queues the callable after every task submitted before it and gives back the task it returns
     * (the later submissions wait for that task too).
     */
    public <T> Task<T> submitTask(Callable<Task<T>> callable) {
        synchronized (tailLock) {
            Task<T> next = tail.continueWithTask(executor, task -> callable.call());
            tail = next.continueWith(executor, task -> null);
            return next;
        }
    }

    @Override
    public void execute(Runnable command) {
        submit(command);
    }
}
