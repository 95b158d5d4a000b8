package u2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cancellation listener of a future run on an executor: marks the job cancelled so the queued
 * block is skipped.
 */
public final class q_2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public q_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.cancelled.set(true);
    }
}
