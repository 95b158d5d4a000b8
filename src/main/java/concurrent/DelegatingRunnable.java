package concurrent;

/**
 * Wraps a task for a thread factory: running it runs the wrapped task. {@code kind} tags the
 * wrapper as its creator passed it.
 */
public final class DelegatingRunnable implements Runnable {
    public final Runnable delegate;
    public final int kind;

    public DelegatingRunnable(Runnable delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.delegate.run();
    }
}
