/*
 * Holds fixed size limits for one cache: a minimum and maximum size, a map from bucket size to
 * count, and an eviction limit.
 */
package app.cache;

import android.util.SparseIntArray;

import com.facebook.common.internal.Preconditions;

public final class CacheParams {
    public final int maxSize;
    public final int evictionLimit;
    public final int minSize;
    public final SparseIntArray sizeByCategory;

    public CacheParams(int minSize, int maxSize, SparseIntArray sizeByCategory, int evictionLimit) {
        // Rejects a negative minimum or a maximum below the minimum with an
        // IllegalArgumentException, so every built instance has 0 <= minSize <= maxSize.
        Preconditions.checkArgument(minSize >= 0 && maxSize >= minSize);
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.sizeByCategory = sizeByCategory;
        this.evictionLimit = evictionLimit;
    }
}
