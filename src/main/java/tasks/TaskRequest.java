package tasks;

/**
 * A piece of work handed to the single-thread queue ({@code app.sync3.PurchaseHolder} kind 18,
 * submitTask): {@link #tracked} asks the queue to keep its future among the pending ones.
 */
public abstract class TaskRequest {

    public final boolean tracked;

    protected TaskRequest(boolean tracked) {
        this.tracked = tracked;
    }

    /** The work itself, run on the queue's thread. */
    public abstract void run();
}
