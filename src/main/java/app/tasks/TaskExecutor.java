/*
 * Runs BgTasks on a ThreadPoolExecutor and keeps statistics about them. submit wraps a task in a
 * BackgroundTask and skips it if an equal one is already pending; otherwise it posts a start
 * notice when the task has a callback and records its Future in the tasks map. onTaskFinished
 * removes the task and folds its waiting and running times into the figures. Both methods are
 * synchronized, so the counters and maxima change under the instance lock, while collectTaskStats
 * can also read the concurrent map.
 */
package app.tasks;

import android.os.SystemClock;

import callbacks.ResultNotifier;

import app.core.ProxyHolder;
import observers.Listener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor implements BgExecutor, TaskSource {
    /**
     * Sizing constants that getInstance and the AppServices task constructor read for core and
     * maximum pool size and the keep-alive unit.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int MAX_POOL_SIZE = CPU_COUNT;
    public static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    /**
     * Maps each pending BackgroundTask to its Future; whether two tasks count as the same depends
     * on BackgroundTask's equals.
     */
    public final ConcurrentHashMap tasks = new ConcurrentHashMap();

    public int submittedCount = 0;
    public int finishedCount = 0;
    public int peakSize = 0;

    public long waitingTimeAvg = 0;
    public long waitingTimeMax = 0;
    public long runningTimeAvg = 0;
    public long runningTimeMax = 0;

    public final ProxyHolder handlers;
    public final ThreadPoolExecutor executor;

    public TaskExecutor(ProxyHolder handlers, ThreadPoolExecutor executor) {
        this.handlers = handlers;
        this.executor = executor;
    }

    public final void logStats() {
        this.collectTaskStats().toString();
        this.collectPoolStats().toString();
    }

    public final synchronized void submit(BgTask bgTask, Listener progress, Serializable attributes) {

        final BackgroundTask newTask = new BackgroundTask(bgTask, progress, attributes, this, (ErrorCallback) this.handlers.target);

        // A task equal to one still pending is not submitted again, and the else branch submits
        // nothing.
        if (this.tasks.get(newTask) == null) {

            bgTask.getClass();
            Objects.toString(attributes);

            // Only tasks with a callback get a start notification posted to the main thread
            // handler, before the task can run, so that it comes before the task's result.
            if (newTask.callback != null) {
                newTask.mainHandler.post(new ResultNotifier(newTask, 0, null));
            }

            // The Future is stored as the map value once the pool has accepted the task.
            final Future addedTask = this.executor.submit(newTask);

            this.tasks.put(newTask, addedTask);

            ++this.submittedCount;

            final int tasksCount = this.tasks.size();

            // peakSize keeps the largest pending count seen; for example, 3, then 5, then 2
            // pending leaves 5.
            if (tasksCount > this.peakSize) {
                this.peakSize = tasksCount;
            }

            this.logStats();
        } else {
            bgTask.getClass();
            Objects.toString(attributes);
        }
    }

    public final HashMap collectTaskStats() {

        final HashMap map = new HashMap(4);

        map.put("size", this.tasks.size());
        map.put("size-largest", this.peakSize);
        map.put("total", this.submittedCount);
        map.put("waiting-time.avg", this.waitingTimeAvg);
        map.put("waiting-time.max", this.waitingTimeMax);
        map.put("running-time.avg", this.runningTimeAvg);
        map.put("running-time.max", this.runningTimeMax);
        map.put("list", String.valueOf(this.tasks.keySet()));

        return map;
    }

    public final HashMap collectPoolStats() {

        final HashMap map = new HashMap(5);

        map.put("threads.size", this.executor.getPoolSize());
        map.put("threads.largest-size", this.executor.getLargestPoolSize());
        map.put("threads.active-count", this.executor.getActiveCount());
        map.put("tasks.queued", this.executor.getQueue().size());
        map.put("tasks.completed", this.executor.getCompletedTaskCount());

        return map;
    }

    /**
     * Counts every finished task, but only one with a nonzero executionStartMillis adds timings;
     * for example, queued at 1000 and started at 1300 gives a waiting time of 300, and the running
     * time is now minus 1300.
     */
    public final synchronized void onTaskFinished(BackgroundTask backgroundTask) {

        this.tasks.remove(backgroundTask);

        final int totalFinished = ++this.finishedCount;

        final long taskRunnedAt = backgroundTask.executionStartMillis;

        if (taskRunnedAt != 0) {

            final long waitingTime = taskRunnedAt - backgroundTask.startedAtMillis;

            if (waitingTime > this.waitingTimeMax) {
                this.waitingTimeMax = waitingTime;
            }

            // Each average adds the new time to the stored value and divides by the finished
            // count.
            this.waitingTimeAvg = (this.waitingTimeAvg + waitingTime) / totalFinished;

            final long runningTime = SystemClock.elapsedRealtime() - taskRunnedAt;

            if (runningTime > this.runningTimeMax) {
                this.runningTimeMax = runningTime;
            }

            this.runningTimeAvg = (this.runningTimeAvg + runningTime) / (long) this.finishedCount;
        }

        this.logStats();
    }
}
