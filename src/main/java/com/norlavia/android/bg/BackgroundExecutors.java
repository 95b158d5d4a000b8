package com.norlavia.android.bg;

import java.util.concurrent.Executor;

/**
 * The shared background executor of the chat code: runs {@link BackgroundResult} tasks on the
 * common background thread pool and reports them by tag through a {@link BackgroundManager}.
 */
public class BackgroundExecutors implements app.delegates2.Component {

    private static BackgroundExecutors instance;

    private final BgTaskExecutor executor;
    private final BackgroundManager manager;

    public BackgroundExecutors(Executor executor) {
        this.manager = new BackgroundManager(executor);
        this.executor = new BgTaskExecutor(executor, manager);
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

    public BgTaskExecutor getExecutor() {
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

    /** Builds background executors over an executor of one's own (e.g. a single-thread pool). */
    public static class Builder {

        private Executor executor;

        /** The executor the built instance runs its tasks on. */
        public Builder add(ExecutorTask executor) {
            this.executor = executor;
            return this;
        }

        public BackgroundExecutors build() {
            if (executor == null) {
                throw new IllegalStateException("No executor added");
            }
            return new BackgroundExecutors(executor);
        }
    }
}
