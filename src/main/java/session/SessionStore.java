package session;

/**
 * Stores the user's session.
 */
public interface SessionStore {
}
