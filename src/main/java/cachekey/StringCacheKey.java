package cachekey;

import com.facebook.cache.common.SimpleCacheKey;

/**
 * The image cache key of a resource, made from its uri string.
 */
public class StringCacheKey extends SimpleCacheKey {

    public StringCacheKey(String key) {
        super(key);
    }
}
