package app.core;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class ImageCacheKey {
    public Object toString;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object callerContext;

    public ImageCacheKey(Object toString, Object arg1, Object arg2, Object arg3) {
        this.toString = toString;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
