package tasks;

/**
 * Runnable adapter of the task queue ({@code app.sync3.PurchaseHolder}.submitTask): kind 0 runs the
 * request it wraps.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((TaskRequest) target).run();
        }
    }
}
