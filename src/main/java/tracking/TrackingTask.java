package tracking;

import com.google.android.gms.common.util.Clock;

/**
 * One measurement of a measurement-type holder: keeps the holder it belongs to and the clock that
 * stamps it, and the time it was started.
 */
public class TrackingTask {
    public final Object owner;
    public final Clock clock;
    public final long startedAt;

    public TrackingTask(Object owner, Clock clock) {
        this.owner = owner;
        this.clock = clock;
        this.startedAt = clock.elapsedRealtime();
    }
}
