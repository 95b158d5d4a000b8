package useranalytics;

/**
 * The analytics' user data: the signed-in user's id and the user properties sent with every
 * event.
 */
public interface UserAnalytics {
    void setUserId(String userId);

    /** Sets a user property; a null value clears it. */
    void setUserProperty(String name, String value);
}
