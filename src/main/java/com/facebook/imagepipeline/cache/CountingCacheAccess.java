package com.facebook.imagepipeline.cache;

/**
 * App-side access to the package-private exclusive-entries map of Fresco's LruCountingMemoryCache,
 * for the app's client-reference releaser ({@code io.sentry.internal.debugmeta.c_2.release}), which
 * hands an entry whose last client is gone back to that map.
 */
public final class CountingCacheAccess {

    private CountingCacheAccess() {
    }

    /** The cache's entries that no client holds, in LRU order; guarded by the cache's monitor. */
    public static <K, V> CountingLruMap<K, CountingMemoryCache.Entry<K, V>> exclusiveEntries(
            LruCountingMemoryCache<K, V> cache) {
        return cache.mExclusiveEntries;
    }
}
