package app.reviewtasks;

import app.executors.CallbackExecutor;

/**
 * Executors for review task listeners.
 */
public final class ReviewExecutors {

    /** Runs listeners on the main thread. */
    public static final CallbackExecutor defaultExecutor = new CallbackExecutor();

    private ReviewExecutors() {
    }
}
