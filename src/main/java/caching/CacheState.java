package caching;

/**
 * Where a cached value came from; the order matches the trace labels memory_hit, disk_hit, miss
 * and force.
 */
public enum CacheState {
    MEMORY_HIT,
    DISK_HIT,
    MISS,
    FORCE
}
