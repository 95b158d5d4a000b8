package io.fotoapparat.hardware;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for fotoapparat's hardware/Executors.kt (library not served): the single thread on which
 * pending camera results are awaited and handed to their callbacks.
 */
public final class ExecutorsKt {

    public static final Executor pendingResultExecutor = Executors.newSingleThreadExecutor();

    private ExecutorsKt() {
    }
}
