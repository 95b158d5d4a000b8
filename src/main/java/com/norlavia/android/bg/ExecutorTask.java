package com.norlavia.android.bg;

import java.util.concurrent.Executor;

/**
 * An executor for {@link BackgroundExecutors.Builder}: runs each runnable on the given executor;
 * what a runnable throws goes to the error handler, and is thrown on afterwards when rethrow is set.
 */
public class ExecutorTask implements Executor {

    private final ErrorHandler errorHandler;
    private final boolean rethrow;
    private final Executor executor;

    public ExecutorTask(ErrorHandler errorHandler, boolean rethrow, Executor executor) {
        this.errorHandler = errorHandler;
        this.rethrow = rethrow;
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(() -> {
            try {
                command.run();
            } catch (RuntimeException | Error e) {
                errorHandler.handle(e);
                if (rethrow) {
                    throw e;
                }
            }
        });
    }
}
