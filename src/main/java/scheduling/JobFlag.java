package scheduling;

/**
 * A condition a scheduled upload job waits for.
 */
public enum JobFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
