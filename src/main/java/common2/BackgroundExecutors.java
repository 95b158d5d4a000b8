/*
 * Provides one process-wide executor, created the first time this class is initialized.
 */
package common2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.executor.NamedThreadFactory;

/** Shared background executor service. */
public abstract class BackgroundExecutors {
  public static final ExecutorService EXECUTOR;

  static {
    NamedThreadFactory threadFactory = new NamedThreadFactory();
    // Core and maximum size are both 2 and the queue is unbounded, so extra tasks wait in line
    // rather than adding threads.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            2, 2, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            threadFactory);
    // Lets both threads exit after 60 idle seconds, and new ones start when work arrives.
    executor.allowCoreThreadTimeOut(true);
    // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize the pool.
    EXECUTOR = Executors.unconfigurableExecutorService(executor);
  }
}
