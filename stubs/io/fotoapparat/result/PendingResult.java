package io.fotoapparat.result;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Stand-in for fotoapparat's PendingResult (library not served): the future result of a camera
 * operation, awaited on the pending-result executor; {@code logger} is the session's logger.
 */
public class PendingResult<T> {

    public final Future<T> future;
    public final Object logger;
    public final Executor executor;

    public PendingResult(Future<T> future, Object logger, Executor executor) {
        this.future = future;
        this.logger = logger;
        this.executor = executor;
    }

    /** Blocks until the operation is done and returns its result. */
    public T await() throws ExecutionException, InterruptedException {
        return future.get();
    }
}
