package useranalytics;

/**
 * The analytics' user data: the signed-in user's id and the user properties sent with every
 * event; screens also send their screen views through it.
 */
public interface UserAnalytics {
    void setUserId(String userId);

    /** Sets a user property; a null value clears it. */
    void setUserProperty(String name, String value);

    /** Sends a view of the screen named by the string resource. */
    void trackScreen(int screenNameRes);
}
