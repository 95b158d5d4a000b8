package tracking;

/**
 * Properties of the current user that analytics events are reported with.
 */
public interface UserProperties {

    /** Sets a property; a null value removes it. */
    void set(String key, String value);
}
