/*
 * Runs a BgTask on a worker thread and reports back to a Listener on the main thread through
 * ResultNotifier posts. Case 1 carries the task's result and case 2 carries a failure. execute()
 * always tells the owning TaskExecutor that the task finished. run() turns any throwable into a
 * case 2 post.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import callbacks.ResultNotifier;

import com.norlavia.android.bg.BgTaskException;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.util.concurrent.TimeUnit;

import observers.Listener;

import ru.mibevia.pdd.network.exception.ServerExpectedException;

public final class BackgroundTask implements Runnable {
    public final BgTask task;
    public final Listener callback;
    public final Object tag;
    public final ErrorCallback errorHandler;
    public final TaskExecutor queue;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This is captured at construction, so toString() can show time spent queued until execute()
     * sets executionStartMillis.
     */
    public final long startedAtMillis = SystemClock.elapsedRealtime();
    public long executionStartMillis;

    public BackgroundTask(BgTask task, Listener listener, Object tag, TaskExecutor queue, ErrorCallback errorHandler) {
        this.task = task;
        this.callback = listener;
        this.tag = tag;
        this.queue = queue;
        this.errorHandler = errorHandler;
    }

    /**
     * Lowers the thread to background priority before running the task. onTaskFinished runs in
     * finally, so the executor is told on success and on any exception.
     */
    public final void execute() throws BgTaskException, FileNotFoundException, ConnectException, ServerExpectedException {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            executionStartMillis = SystemClock.elapsedRealtime();
            Object result = task.run();
            Listener callback = this.callback;
            if (callback != null) {
                mainHandler.post(new ResultNotifier(this, 1, result));
            }
        } finally {
            queue.onTaskFinished(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their tasks are equal, regardless of listener or tag.
        // hashCode also uses only the task, so hash-based collections treat wrappers of equal
        // tasks as one entry.
        if (o == null || !o.getClass().equals(BackgroundTask.class)) {
            return false;
        }
        if (o == this) {
            return true;
        }

        BackgroundTask br = (BackgroundTask) o;
        return task.equals(br.task);
    }

    @Override
    public int hashCode() {
        return task.hashCode();
    }

    @Override
    public void run() {
        Handler mainHandler = this.mainHandler;
        Listener callback = this.callback;
        try {
            execute();
        } catch (BgTaskException e) {
            SentryLogcatAdapter.d("bg", "", e);
            if (callback != null) {
                mainHandler.post(new ResultNotifier(this, 2, e.failure));
            }
        } catch (Throwable t) {
            ErrorCallback errorHandler = this.errorHandler;
            if (errorHandler != null) {
                errorHandler.onError(t);
            }

            BgError error = new BgError(-1, "");
            if (callback != null) {
                mainHandler.post(new ResultNotifier(this, 2, error));
            }
        }
    }

    @Override
    public String toString() {
        String s = task.getClass().getName();

        Object tag = this.tag;
        if (tag != null) {
            s += "/" + tag;
        }

        // Example: a task queued 4500 ms ago and not yet started prints "TaskName/tag (4s, in
        // queue)", because toSeconds truncates.
        long stateMillis = executionStartMillis > 0
                ? SystemClock.elapsedRealtime() - executionStartMillis
                : SystemClock.elapsedRealtime() - startedAtMillis;
        s += " (" + TimeUnit.MILLISECONDS.toSeconds(stateMillis) + "s";
        if (executionStartMillis <= 0) {
            s += ", in queue";
        }
        return s + ")";
    }
}
