/*
 * Singleton holding the main-thread executor taken from DefaultExecutors and a shared background
 * ThreadPoolExecutor.
 */
package tasks;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import taskimpl.DefaultExecutors;
import taskimpl.MainThreadExecutor;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE;
    public final MainThreadExecutor mainExecutor = DefaultExecutors.INSTANCE.mainExecutor;
    public final ThreadPoolExecutor executor;

    static {
        TaskExecutors instance = new TaskExecutors();
        INSTANCE = instance;
    }

    public TaskExecutors() {
        DefaultExecutors defaults = DefaultExecutors.INSTANCE;
        int corePoolSize = DefaultExecutors.CORE_POOL_SIZE;
        // With an unbounded LinkedBlockingQueue, extra tasks wait in the queue instead of starting
        // threads. MAX_POOL_SIZE would only matter if the queue filled, which an unbounded queue
        // never does.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(corePoolSize, DefaultExecutors.MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Idle core threads exit after the one-second keep-alive, letting the pool shrink to zero.
        // This setting requires the nonzero keep-alive given above.
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
    }
}
