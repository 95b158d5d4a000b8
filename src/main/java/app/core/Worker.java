package app.core;

import androidx.work.ListenableWorker;
import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.Continuation;
import work.WorkerLimits;
import work.WorkerSpec;

/**
 * A worker built by AppServices.createWorker from a WorkerConfig: what it is (spec), who hears of
 * its runs (listener), how much it keeps queued (limits), its logger and credentials, and its own
 * single-thread executor, so its tasks run in submission order and never overlap.
 * It is the worker.Worker an injected coroutine worker hands its run to: doWork runs the queued
 * tasks on the executor and reports success, or retry when a task failed.
 */
public class Worker implements worker.Worker {
    public final WorkerSpec spec;
    public final Object listener;
    public final WorkerLimits limits;
    public final Object logger;
    public final Object credentials;
    public final ExecutorService executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public Worker(WorkerSpec spec, Object listener, WorkerLimits limits, Object logger, Object credentials,
            ExecutorService executor) {
        this.spec = spec;
        this.listener = listener;
        this.limits = limits;
        this.logger = logger;
        this.credentials = credentials;
        this.executor = executor;
    }

    /** Queues a task; when the queue holds more than the limit's item count, the oldest is dropped. */
    public synchronized void submit(Runnable task) {
        queue.addLast(task);
        Object max = limits.maxItems;
        if (max instanceof Number) {
            while (queue.size() > ((Number) max).intValue()) {
                queue.removeFirst();
            }
        }
    }

    private synchronized Runnable next() {
        return queue.pollFirst();
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        try {
            executor.submit(() -> {
                Runnable task;
                while ((task = next()) != null) {
                    task.run();
                }
            }).get();
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            return ListenableWorker.Result.retry();
        }
    }
}
