package com.norlavia.android.bg;

/**
 * Starts background tasks on the given {@link BackgroundExecutors}; callbacks subscribed there to
 * the tag hear of each task.
 */
public class BackgroundInteractor {

    private final BackgroundExecutors executors;

    public BackgroundInteractor(BackgroundExecutors executors) {
        this.executors = executors;
    }

    public <R> void execute(BackgroundResult<R> task, String tag) {
        executors.execute(task, tag);
    }

    /** The manager that runs the tasks (on the executors' pool) and reports them to callbacks. */
    public BackgroundManager getExecutor() {
        return executors.getListeners();
    }
}
