/*
 * Value key that groups records by label map, metric name and app version. Two conditions are
 * equal only when all three fields match. hashCode mixes the same three, so equal keys land in the
 * same bucket of a map or set.
 */
package app.metrics3;

import java.util.Map;

import support.CodeUtils;

import util.HashUtils;

import xq.Intrinsics;

public final class RecordsGroupingCondition {
    public final String appVersionName;
    public final Map labels;
    public final String metricsName;

    /**
     * Only metricsName and appVersionName go through the null check; labels is stored unchecked,
     * but hashCode calls labels.hashCode(), so labels must be non-null for the key to be hashed.
     */
    public RecordsGroupingCondition(Map labels, String metricsName, String appVersionName) {
        Intrinsics.checkNotNullParameter(metricsName, "metricsName");
        Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
        this.labels = labels;
        this.metricsName = metricsName;
        this.appVersionName = appVersionName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordsGroupingCondition)) {
            return false;
        }
        RecordsGroupingCondition recordsGroupingCondition = (RecordsGroupingCondition) o;
        if (!Intrinsics.areEqual(this.labels, recordsGroupingCondition.labels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metricsName, recordsGroupingCondition.metricsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersionName, recordsGroupingCondition.appVersionName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Reads exactly the fields equals compares, which keeps the equals/hashCode contract; if
        // equals gains or drops a field, this line has to change with it.
        return this.appVersionName.hashCode() + HashUtils.combine((this.labels.hashCode() * 31), 31, this.metricsName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RecordsGroupingCondition(labels=");
        sb.append(this.labels);
        sb.append(", metricsName=");
        sb.append(this.metricsName);
        sb.append(", appVersionName=");
        return CodeUtils.appendSuffix(sb, this.appVersionName, ")");
    }
}
