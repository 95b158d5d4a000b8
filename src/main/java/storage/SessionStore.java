package storage;

/**
 * Stores the user's session.
 */
public interface SessionStore {
}
