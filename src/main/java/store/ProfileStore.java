package store;

/**
 * The user profile the store shows.
 */
public interface ProfileStore {
}
