/*
 * Adapts a FutureTask, built from either a Runnable plus result or a Callable, to the
 * RunnableFuture and ScheduledFuture interfaces. Every Future and Runnable call is forwarded to
 * that single task, so its state, completion and cancellation rules are FutureTask's. getDelay and
 * compareTo always throw UnsupportedOperationException, so an instance can go where a
 * ScheduledFuture is expected but cannot report or order by delay.
 */
package futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskFuture implements RunnableFuture, ScheduledFuture {
    public final FutureTask task;

    public TaskFuture(Runnable runnable, Object result) {
        this.task = new FutureTask(runnable, result);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.task.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast runs first, so a non-Delayed argument raises ClassCastException rather than
        // UnsupportedOperationException.
        Delayed delayed = (Delayed) obj;
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return this.task.get();
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.task.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.task.isDone();
    }

    @Override // java.util.concurrent.RunnableFuture, java.lang.Runnable
    public final void run() {
        // FutureTask runs its work at most once; later calls do nothing.
        this.task.run();
    }

    public TaskFuture(Callable callable) {
        this.task = new FutureTask(callable);
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.task.get(timeout, unit);
    }
}
