package timing;

/**
 * The clock of the app's reports: time since boot, in ms.
 */
public interface TimeSource {
    long elapsedRealtimeMillis();
}
