package bitmaps;

/**
 * A pool of reusable bitmaps: get hands out one of at least the given size, releaseBitmap gives
 * one back for reuse.
 */
public interface BitmapPool {

    Object get(int size);

    void releaseBitmap(Object value);
}
