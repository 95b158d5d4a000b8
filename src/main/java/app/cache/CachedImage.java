package app.cache;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class CachedImage {
    public Object sizeInBytes;

    public Object getSizeInBytes() {
        return sizeInBytes;
    }
}
