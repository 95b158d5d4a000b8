/*
 * Immutable pair of app version and metric name used as a value key. Equality and hashing cover
 * both strings, and toString gives a readable form.
 */
package metrics;

import kotlin.jvm.internal.Intrinsics;

import text.StringFormat;

public final class MetricAndVersionGrouping {
    public final String appVersion;
    public final String metricName;

    public MetricAndVersionGrouping(String appVersion, String metricName) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(metricName, "metricName");
        this.appVersion = appVersion;
        this.metricName = metricName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricAndVersionGrouping)) {
            return false;
        }
        MetricAndVersionGrouping metricAndVersionGrouping = (MetricAndVersionGrouping) obj;
        return Intrinsics.areEqual(this.appVersion, metricAndVersionGrouping.appVersion) && Intrinsics.areEqual(this.metricName, metricAndVersionGrouping.metricName);
    }

    public int hashCode() {
        // Example: if appVersion hashes to 1 and metricName to 2, the result is 2 + 1 * 31 = 33.
        // Swapping the strings gives 1 + 2 * 31 = 63, because only appVersion is scaled.
        return this.metricName.hashCode() + (this.appVersion.hashCode() * 31);
    }

    public String toString() {
        return StringFormat.concat("MetricAndVersionGrouping(appVersion=", this.appVersion, ", metricName=", this.metricName, ")");
    }
}
