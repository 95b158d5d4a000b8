/*
 * Sums monotonic-clock time over start/pause stretches. accumulated holds the closed stretches and
 * startedAt the open stretch's start, or -1 while stopped. Every method is synchronized on the
 * instance, so calls from different threads don't interleave.
 */
package timing;

import android.os.SystemClock;

import state.StateRegistry;

/**
 * Measures elapsed time across start/pause pairs, on the monotonic clock.
 */
public final class Stopwatch {

    public final StateRegistry stateRegistry;
    private long accumulated;
    private long startedAt = -1;

    public Stopwatch(StateRegistry stateRegistry) {
        this.stateRegistry = stateRegistry;
    }

    /**
     * A repeated start while running keeps the first start time.
     */
    public synchronized void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void pause() {
        if (startedAt >= 0) {
            accumulated += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    /** The time counted so far, including a running stretch. */
    public synchronized long elapsed() {
        long running = startedAt >= 0 ? SystemClock.elapsedRealtime() - startedAt : 0;
        return accumulated + running;
    }

    public synchronized void reset() {
        accumulated = 0;
        // A running stopwatch keeps running, with its open stretch counted from now.
        if (startedAt >= 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }
}
