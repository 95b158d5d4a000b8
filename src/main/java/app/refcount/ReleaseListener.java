/*
 * Called by CloseableReference.finalize with the shared reference and creation stack of a handle
 * that was never closed.
 */
package app.refcount;

public interface ReleaseListener {
    void onRelease(SharedReference ref, Throwable creationStack);
}
