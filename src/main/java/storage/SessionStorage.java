package storage;

/**
 * Stores the data of the user's session.
 */
public interface SessionStorage {
}
