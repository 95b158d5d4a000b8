package ring;

/**
 * Stores the user's ring (the session cookie of the partner services).
 */
public interface RingStorage {

    /** The stored ring, or null while none is stored. */
    String getRing();

    /** Stores the ring. */
    void setRing(String ring);
}
