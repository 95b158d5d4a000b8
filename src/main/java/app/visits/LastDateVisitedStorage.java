package app.visits;

/**
 * Stores the date the user last opened the app.
 */
public interface LastDateVisitedStorage {
}
