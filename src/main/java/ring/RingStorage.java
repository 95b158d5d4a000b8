package ring;

/**
 * Stores the user's ring (the session cookie of the partner services).
 */
public interface RingStorage {
}
