package app.core2;

import com.google.android.gms.internal.measurement.k3_2;

/**
 * Shared runnable that bumps a global counter each time it runs.
 */
public final class CounterIncrementer implements Runnable {
    public static final CounterIncrementer INSTANCE;

    static {
        INSTANCE = new CounterIncrementer();
    }

    @Override
    public final void run() {
        k3_2.i.incrementAndGet();
    }
}
