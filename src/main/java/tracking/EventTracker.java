package tracking;

import app.analytics5.EventParams;

/**
 * Sends a screen's analytics events (the camera, onboarding, reminder and rules-search screens, and
 * the paid solving screen's theme choice).
 */
public interface EventTracker {

    /** Sends the event to analytics. */
    void track(EventParams event);

    /** Sends the event to analytics; the same as {@link #track}. */
    default void send(EventParams event) {
        track(event);
    }

    /** Reports that the user picked a theme. */
    void onThemeSelected();
}
