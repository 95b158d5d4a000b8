package app.analytics5;

/**
 * Receives the app's analytics events and sends them on to its trackers.
 */
public interface Analytic {

    void track(EventParams event);

    /** An event by category string resource and label; trackers that do not log these ignore it. */
    default void trackEvent(int categoryResId, String label) {
    }

    /** An image picker event by action and label; ignored unless the tracker logs these. */
    default void trackImagePickerEvent(String action, String label) {
    }

    /** A screen view by screen-name string resource; ignored unless the tracker logs screens. */
    default void trackScreen(int screenNameResId) {
    }

    /** The signed-in user's id, or null after sign-out; ignored unless the tracker keeps users. */
    default void setUserId(String userId) {
    }

    /** A user property; ignored unless the tracker keeps user properties. */
    default void setUserProperty(String name, String value) {
    }
}
