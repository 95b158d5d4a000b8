package callbacks;

/**
 * A Runnable whose kind picks the step it runs on its target. Kind 15 (CategoryInteractor's job
 * role): the target is a work.JobClient, whose queued work is run.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((work.JobClient) target).drain();
                return;
            default:
                throw new IllegalStateException("IndexedRunnable kind " + kind + " has no step");
        }
    }
}
