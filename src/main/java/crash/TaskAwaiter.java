package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits for a crash-handling task even on the main thread (where Tasks.await refuses to block): the
 * crash reporter's uncaught-exception step blocks the crashing thread until its task is done, for at
 * most {@link #TIMEOUT_SECONDS} seconds.
 */
public final class TaskAwaiter {
    /** How long the crashing thread waits for the task. */
    public static final long TIMEOUT_SECONDS = 4L;

    private TaskAwaiter() {
    }

    /**
     * The task's result once it completes; a failed task rethrows its exception wrapped in an
     * IllegalStateException, a cancelled one a CancellationException, and a task still running after
     * the timeout a TimeoutException.
     */
    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        // The continuation runs on the completing thread, so a blocked main thread cannot stall it.
        task.continueWith(Runnable::run, completed -> {
            latch.countDown();
            return null;
        });
        latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
