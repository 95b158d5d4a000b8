package app.task;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.result.di.ImageAttachmentAdapter;

/**
 * A task bound to the object it works on, chosen by kind. Kind 15 prewarms the executor of an
 * {@link ImageAttachmentAdapter} built as a task executor: it schedules the executor's placeholder
 * task far in the future and cancels it again, {@link #PREWARM_COUNT} times, so the queue grows
 * ahead of real work, then purges the cancelled entries. A rejection (after shutdown) is ignored.
 */
public final class BoundTask implements Runnable {
    /** How many placeholder entries the prewarm puts into the queue. */
    public static final int PREWARM_COUNT = 40;

    public final int kind;
    public final Object target;

    public BoundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ImageAttachmentAdapter adapter = (ImageAttachmentAdapter) target;
            ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) adapter.first;
            Runnable placeholder = (Runnable) adapter.third;
            try {
                for (int i = 0; i < PREWARM_COUNT; i++) {
                    executor.schedule(placeholder, 365L, TimeUnit.DAYS).cancel(true);
                }
                executor.purge();
            } catch (RejectedExecutionException ignored) {
                // The executor is already shut down; there is nothing to prewarm.
            }
        }
    }
}
