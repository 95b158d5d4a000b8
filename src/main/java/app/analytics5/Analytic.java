package app.analytics5;

/**
 * Receives the app's analytics events and sends them on to its trackers.
 */
public interface Analytic {

    void track(EventParams event);
}
