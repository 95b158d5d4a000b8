package app.resource;

/**
 * Holds a resource until {@link #release()} gives it up.
 */
public interface ResourceHolder {
    void release();
}
