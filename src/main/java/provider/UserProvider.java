package provider;

/**
 * Gives the current user.
 */
public interface UserProvider {
}
