package app.refcount;

/**
 * Frees a shared value once its last reference is closed.
 */
public interface ValueReleaser {

    void release(Object value);
}
