package measurement;

/**
 * Sums the engaged (foreground) time between resume and pause.
 */
public final class EngagementTimer {

    public final Object owner;
    public long startedAt = -1;
    public long engagedMillis;

    public EngagementTimer(MeasurementCore owner) {
        this.owner = owner;
    }

    /** Starts (kind 0) or stops (kind 1) engagement at the given elapsed realtime. */
    public synchronized void onTick(long elapsedRealtime, int kind) {
        if (kind == 0) {
            startedAt = elapsedRealtime;
        } else if (startedAt >= 0) {
            engagedMillis += elapsedRealtime - startedAt;
            startedAt = -1;
        }
    }
}
