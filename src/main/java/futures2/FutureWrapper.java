/*
 * Exposes a FutureImpl as a ListenableFuture, forwarding addListener, get, isDone and toString to
 * it. It holds the owning Job only through a WeakReference, so the wrapper does not keep the job
 * reachable. A successful cancel also clears the job's tag and future fields and sets its
 * cancellationFuture to null.
 */
package futures2;

import concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper implements ListenableFuture {
    public final WeakReference ownerRef;
    public final FutureImpl sync;

    public FutureWrapper(Job job) {
        this.sync = new FutureImpl(this);
        this.ownerRef = new WeakReference(job);
    }

    @Override
    public void addListener(Runnable r, Executor executor) {
        sync.addListener(r, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Job job = (Job) ownerRef.get();
        boolean cancelled = sync.cancel(mayInterruptIfRunning);
        // Job fields change only when sync really moved to cancelled and the job has not been
        // collected; a null from the weak reference leaves only the future's own state changed.
        if (cancelled && job != null) {
            job.tag = null;
            job.future = null;
            job.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return sync.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return sync.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        // Reads the stored value's type directly instead of asking sync, so only a Cancellation
        // object counts as cancelled.
        return sync.value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return sync.isDone();
    }

    @Override
    public String toString() {
        return sync.toString();
    }
}
