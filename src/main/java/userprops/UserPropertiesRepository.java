package userprops;

/**
 * The user properties sent with the analytics.
 */
public interface UserPropertiesRepository {
}
