/*
 * Immutable key that groups metric data by app version, metric name, label map and bucket key set.
 * Two groupings are equal when all four fields are equal. The map and the set are compared with
 * their own equals, so their contents decide equality, not their identity.
 */
package metrics;

import hashing.HashUtils;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class FullGrouping {
    public final String appVersion;
    public final String metricName;
    /**
     * Raw map whose hash and equality feed into this key's. It must not change while the grouping
     * sits in a hash-based collection, or lookups will miss it.
     */
    public final Map labels;
    public final Set bucketKeys;

    public FullGrouping(String appVersion, String metricName, Map labels, Set bucketKeys) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(metricName, "metricName");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(bucketKeys, "bucketKeys");
        this.appVersion = appVersion;
        this.metricName = metricName;
        this.labels = labels;
        this.bucketKeys = bucketKeys;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullGrouping)) {
            return false;
        }
        FullGrouping fullGrouping = (FullGrouping) obj;
        return Intrinsics.areEqual(this.appVersion, fullGrouping.appVersion) && Intrinsics.areEqual(this.metricName, fullGrouping.metricName) && Intrinsics.areEqual(this.labels, fullGrouping.labels) && Intrinsics.areEqual(this.bucketKeys, fullGrouping.bucketKeys);
    }

    public int hashCode() {
        // Starts from appVersion's hash times 31, combines metricName through
        // HashUtils.combineString with multiplier 31, and adds the labels hash. It then multiplies
        // by 31 and adds the bucket keys hash. Only fields that equals compares are used, so equal
        // groupings hash alike.
        int hashCode = this.labels.hashCode() + HashUtils.combineString(this.appVersion.hashCode() * 31, 31, this.metricName);
        return this.bucketKeys.hashCode() + (hashCode * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FullGrouping(appVersion=");
        sb.append(this.appVersion);
        sb.append(", metricName=");
        sb.append(this.metricName);
        sb.append(", labels=");
        sb.append(this.labels);
        sb.append(", bucketKeys=");
        sb.append(this.bucketKeys);
        sb.append(")");
        return sb.toString();
    }
}
