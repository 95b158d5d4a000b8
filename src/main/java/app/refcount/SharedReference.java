/*
 * Holds a value, its releaser and a count of the handles that share it. The count starts at 1 and
 * is raised and lowered by CloseableReference under this object's lock. With leak tracking on,
 * each construction also raises the value's entry in the static liveObjects map.
 */
package app.refcount;

import java.util.IdentityHashMap;

public final class SharedReference {
    /** Live values with the number of tracking references to each. */
    public static final IdentityHashMap liveObjects = new IdentityHashMap<>();
    public final ValueReleaser releaser;
    public Object value;
    public int refCount;

    public SharedReference(Object value, ValueReleaser releaser, boolean trackLeaks) {
        // Rejects a null value with a NullPointerException.
        value.getClass();

        this.value = value;
        this.releaser = releaser;
        this.refCount = 1;

        // Keyed by identity, so equal but distinct objects are counted apart. Wrapping the same
        // object twice leaves its entry at 2.
        if (trackLeaks) {
            synchronized (liveObjects) {
                Integer refCount = (Integer) liveObjects.get(value);
                if (refCount == null) {
                    liveObjects.put(value, 1);
                } else {
                    liveObjects.put(value, refCount + 1);
                }
            }
        }
    }

    /**
     * Returns null once the last handle has released the value.
     */
    public final synchronized Object getValue() {
        return value;
    }
}
