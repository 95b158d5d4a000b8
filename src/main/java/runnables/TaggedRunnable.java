package runnables;

import kotlinx.coroutines.Job;

/**
 * A runnable over one target, the kind choosing the action. Kind 14: cancel the coroutine Job
 * (a future bridged from a launched block was cancelled). Other kinds: run the target if it is a
 * Runnable.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaggedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 14) {
            if (target != null) {
                ((Job) target).cancel(null);
            }
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
