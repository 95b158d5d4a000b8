package measurement;

/**
 * Counts the time a session is in the foreground; started and stopped by SessionTimerTask.
 */
public final class SessionTimer {

    public final Object owner;
    public long startedAt = -1;
    public long foregroundMillis;
    boolean enabled = true;

    public SessionTimer(MeasurementCore owner) {
        this.owner = owner;
    }

    /** Starts (kind 0) or stops (kind 1) the session clock at the given elapsed realtime. */
    public synchronized void onTick(long elapsedRealtime, int kind) {
        if (kind == 0) {
            startedAt = elapsedRealtime;
        } else if (startedAt >= 0) {
            foregroundMillis += elapsedRealtime - startedAt;
            startedAt = -1;
        }
    }
}
