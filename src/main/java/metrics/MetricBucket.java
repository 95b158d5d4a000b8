/*
 * Mutable accumulator for one label set: labels are fixed, while bucketCounts, count and sum can
 * be updated in place.
 */
package metrics;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MetricBucket {
    public final Map labels;
    /**
     * Unlike labels, this is not null-checked, so it may hold null.
     */
    public HashMap bucketCounts;
    public int count;
    public float sum;

    public MetricBucket(Map labels, HashMap bucketCounts, int count, float sum) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.labels = labels;
        this.bucketCounts = bucketCounts;
        this.count = count;
        this.sum = sum;
    }
}
