/*
 * Holds a named metric, the app version it belongs to and its bucket measure; the constructor
 * null-checks name and appVersionName but stores the measure unchecked.
 */
package app.metrics3;

import com.norlavia.android.metrics.analytics.zenbebex.timeseries.BucketMeasure;

import xq.Intrinsics;

public final class BucketMetric {

    public final BucketMeasure measure;
    public final String name;
    public final String appVersionName;

    public BucketMetric(String name, String appVersionName, BucketMeasure bucketMeasure) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
        this.measure = bucketMeasure;
        this.name = name;
        this.appVersionName = appVersionName;
    }
}
