package app.core;

import com.facebook.common.internal.Predicate;
import com.facebook.common.references.CloseableReference;

/**
 * Each stored value is held as a Fresco CloseableReference; entries are counted by a key predicate.
 */
public interface MemoryCache {
    int sizeOf(Predicate<Object> filter);

    CloseableReference<Object> get(Object key);

    /**
     * Returns a CloseableReference for the stored entry.
     */
    CloseableReference<Object> put(Object key, CloseableReference<Object> value);
}
