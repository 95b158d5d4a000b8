package app.core;

import java.util.concurrent.TimeUnit;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * Fresco's encoded-memory-cache params supplier (DefaultEncodedMemoryCacheParamsSupplier's role).
 */
public final class MemoryCacheFactory implements Supplier<MemoryCacheParams> {
    public static final long EXPIRY_MILLIS = TimeUnit.MINUTES.toMillis(5);

    @Override
    public final MemoryCacheParams get() {
        // The heap limit is clamped to fit an int before the thresholds are compared.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);

        // Cache size grows with the heap limit: 1, 2 or 4 MiB
        int size;
        // The thresholds are 16 MiB and 32 MiB of heap.
        if (maxMemory < 0x01000000) {
            size = 0x00100000;
        } else if (maxMemory < 0x02000000) {
            size = 0x00200000;
        } else {
            size = 0x00400000;
        }

        // Each step is an eighth of the size, for example 128 KiB for a 1 MiB cache.
        final int step = size / 8;
        // Cache size, no entry limit, eviction queue as big as the cache and with no entry limit,
        // the largest entry an eighth of the cache, params re-read every five minutes.
        return new MemoryCacheParams(size, Integer.MAX_VALUE, size, Integer.MAX_VALUE, step, EXPIRY_MILLIS);
    }
}
