package release;

/**
 * Frees a resource when it is no longer used, swallowing the failure to close it.
 */
public interface Releasable {
    void closeQuietly(Object resource);
}
