package pooling;

/**
 * Frees a pooled resource (e.g. recycles a Bitmap) once its last reference is gone.
 */
public interface ResourceReleaser {
    void recycleBitmap(Object resource);
}
