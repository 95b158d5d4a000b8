package app.core;

import filter.KeyFilter;
import reference.ResourceReference;

/**
 * Each stored value is held as a ResourceReference.
 */
public interface MemoryCache {
    int sizeOf(KeyFilter filter);

    ResourceReference get(Object key);

    /**
     * Returns a ResourceReference for the stored entry.
     */
    ResourceReference put(Object key, ResourceReference value);
}
