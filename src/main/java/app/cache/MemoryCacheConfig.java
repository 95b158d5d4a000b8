/*
 * Builds a fixed cache configuration in its constructor: a large, a medium and a small
 * CacheParams, each with a bucket-size map, plus the shared QuestionFactory and Cache singletons.
 * Large limits scale with Navigator.count, medium limits with the JVM heap, and small limits are
 * constant. All fields are final and set once, between two TextBinder.trace() calls.
 */
package app.cache;

import android.util.SparseIntArray;

import io.sentry.hints.ConfigBuilder;
import memory.Cache;
import tracing.TextBinder;

public final class MemoryCacheConfig {
    public final String cacheType;
    public final CacheParams defaultParams;
    public final QuestionFactory factory;
    public final CacheParams largeCacheParams;
    public final int maxSize;
    public final Cache mediumCache;
    public final CacheParams mediumCacheParams;
    public final QuestionFactory mediumFactory;
    public final CacheParams smallCacheParams;
    public final QuestionFactory smallFactory;

    public MemoryCacheConfig(ConfigBuilder builder) {
        TextBinder.trace();
        this.defaultParams = DefaultCacheParams.create();
        this.factory = QuestionFactory.getInstance();
        int count = Navigator.count;
        // With Navigator.count of 2 this gives 2 * 4194304 = 8388608 bytes.
        int largeMax = count * 4194304;
        SparseIntArray largeBuckets = new SparseIntArray();
        // Doubles from 128 KiB to 4 MiB, giving six buckets (131072, 262144, 524288, 1048576,
        // 2097152, 4194304), each mapped to the count.
        for (int bucketSize = 131072; bucketSize <= 4194304; bucketSize *= 2) {
            largeBuckets.put(bucketSize, count);
        }
        // The 4 MiB minimum passes the CacheParams check only if largeMax is at least 4194304, so
        // the count must be 1 or more.
        this.largeCacheParams = new CacheParams(4194304, largeMax, largeBuckets, Navigator.count);
        this.mediumCache = Cache.getInstance();
        SparseIntArray mediumBuckets = new SparseIntArray();
        mediumBuckets.put(1024, 5);
        mediumBuckets.put(2048, 5);
        mediumBuckets.put(4096, 5);
        mediumBuckets.put(8192, 5);
        mediumBuckets.put(16384, 5);
        mediumBuckets.put(32768, 5);
        mediumBuckets.put(65536, 5);
        mediumBuckets.put(131072, 5);
        mediumBuckets.put(262144, 2);
        mediumBuckets.put(524288, 2);
        mediumBuckets.put(1048576, 2);
        // Medium limits scale with the heap available to the app
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        // A 24 MiB heap (25165824 bytes) is at least 16 MiB but under 32 MiB, so the minimum is
        // 6291456.
        int mediumMin = maxMemory < 16777216 ? 3145728 : maxMemory < 33554432 ? 6291456 : 12582912;
        int memoryLimit = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        // A 64 MiB heap (67108864) gives 67108864 / 4 * 3 = 50331648; heaps under 16 MiB get half
        // instead.
        int mediumMax = memoryLimit < 16777216 ? memoryLimit / 2 : memoryLimit / 4 * 3;
        this.mediumCacheParams = new CacheParams(mediumMin, mediumMax, mediumBuckets, -1);
        this.mediumFactory = QuestionFactory.getInstance();
        SparseIntArray smallBuckets = new SparseIntArray();
        smallBuckets.put(16384, 5);
        // The 81920 minimum equals five 16384-byte buckets, the count set just above.
        this.smallCacheParams = new CacheParams(81920, 1048576, smallBuckets, -1);
        this.smallFactory = QuestionFactory.getInstance();
        this.cacheType = "legacy";
        this.maxSize = 4194304;
        TextBinder.trace();
    }
}
