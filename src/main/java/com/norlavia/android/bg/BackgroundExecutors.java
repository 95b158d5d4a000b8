package com.norlavia.android.bg;

import java.util.concurrent.Executor;

/**
 * The shared background executor of the chat code: runs {@link BackgroundResult} tasks on the
 * common background thread pool and reports them by tag through a {@link BackgroundManager}.
 */
public class BackgroundExecutors implements app.delegates2.Component {

    private static BackgroundExecutors instance;

    private final Executor executor;
    private final BackgroundManager manager;

    public BackgroundExecutors(Executor executor) {
        this.executor = executor;
        this.manager = new BackgroundManager(executor);
    }

    /** The app-wide background pool, shared with {@link common2.BackgroundExecutors}. */
    public static Executor defaultExecutor() {
        return common2.BackgroundExecutors.EXECUTOR;
    }

    public static synchronized BackgroundExecutors getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutors(defaultExecutor());
        }
        return instance;
    }

    /** The shared instance (the interactors' executors), as {@link #getInstance()}. */
    public static BackgroundExecutors executor() {
        return getInstance();
    }

    /** The shared instance, as {@link #getInstance()}. */
    public static BackgroundExecutors getDefault() {
        return getInstance();
    }

    public Executor getExecutor() {
        return executor;
    }

    /** The callbacks by tag, to report results that were not computed by a task run here. */
    public BackgroundManager getListeners() {
        return manager;
    }

    /** Runs the task in the background; callbacks subscribed to the tag hear of it. */
    public <R> void execute(BackgroundResult<R> task, String tag) {
        manager.execute(task, tag);
    }
}
