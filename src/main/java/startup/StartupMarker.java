package startup;

/**
 * Marks the moment app start began, on the uptime clock, so later frames can measure the start.
 */
public final class StartupMarker {

    public final long startUptimeMillis;

    public StartupMarker(long startUptimeMillis) {
        this.startUptimeMillis = startUptimeMillis;
    }
}
