package com.norlavia.android.bg;

import com.norlavia.android.bg.callback.BackgroundCallback;

import java.util.concurrent.Executor;

/**
 * The background executor of the shared {@link BackgroundExecutors}: runs plain runnables on its
 * pool, and background tasks with their own callback (told on the main thread) through the
 * executors' {@link BackgroundManager}.
 */
public class BgTaskExecutor implements Executor {

    /** The pool the runnables and tasks run on. */
    public final Executor executor;
    private final BackgroundManager manager;

    public BgTaskExecutor(Executor executor, BackgroundManager manager) {
        this.executor = executor;
        this.manager = manager;
    }

    /** The shared instance's executor. */
    public static BgTaskExecutor getInstance() {
        return BackgroundExecutors.getInstance().getExecutor();
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    /** Runs the task in the background and reports it to the callback alone. */
    public <R> void execute(BackgroundResult<R> task, BackgroundCallback callback) {
        manager.execute(task, callback);
    }
}
