package com.norlavia.android.bg;

/**
 * Starts one background task on the given executors under a tag; the callbacks subscribed to that
 * tag in the executors' {@link BackgroundManager} hear of its progress and result.
 */
public class TaskRunner {

    private final BackgroundExecutors executors;

    public TaskRunner(BackgroundExecutors executors) {
        this.executors = executors;
    }

    /** Runs the task in the background under the tag. */
    public <R> void run(BackgroundResult<R> task, String tag) {
        executors.execute(task, tag);
    }
}
