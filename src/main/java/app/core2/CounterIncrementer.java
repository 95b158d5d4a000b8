package app.core2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared runnable that bumps a global counter each time it runs.
 */
public final class CounterIncrementer implements Runnable {
    public static final CounterIncrementer INSTANCE;

    /**
     * The global counter (the measurement library's flag-cache version counter, a private static of
     * a library class that is not on the class path: kept here as this class's own state).
     */
    public static final AtomicInteger COUNTER = new AtomicInteger();

    static {
        INSTANCE = new CounterIncrementer();
    }

    @Override
    public final void run() {
        COUNTER.incrementAndGet();
    }
}
