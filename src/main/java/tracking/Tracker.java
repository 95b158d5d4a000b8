package tracking;

/**
 * Tracks the analytics of a screen.
 */
public interface Tracker {
    /** Sends an event given by category and action string resources. */
    void trackEvent(int categoryResId, int actionResId);
}
