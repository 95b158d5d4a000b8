package pending;

/**
 * Work that waits on the user's answer to a dialog (the exit confirmation); the dialog cancels it
 * when it is released without the work having run.
 */
public interface PendingAction {

    /** Drops the work; it will not run. */
    void cancel();
}
