package timing;

import android.os.SystemClock;

/**
 * A stopwatch: the time accumulated over its running spans plus the current span; startedAt is
 * -1 while stopped.
 */
public final class ElapsedTimer {
    /** Milliseconds of the finished spans. */
    public long accumulated;
    /** When the current span started (elapsed realtime), or -1 while stopped. */
    public long startedAt = -1L;

    /** Ends the current span, adding it to the accumulated time. */
    public void stop() {
        if (startedAt != -1L) {
            accumulated += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1L;
        }
    }

    /** The accumulated time plus the current span, in milliseconds. */
    public long elapsedMillis() {
        long running = startedAt == -1L ? 0L : SystemClock.elapsedRealtime() - startedAt;
        return accumulated + running;
    }

    /** Counts again from zero, running from now. */
    public void restart() {
        accumulated = 0L;
        startedAt = SystemClock.elapsedRealtime();
    }
}
