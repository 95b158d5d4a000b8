/*
 * Groups a list of measurements under a metric name and app version; all three constructor
 * arguments pass the null check and the list reference is stored as given.
 */
package app.metrics3;

import java.util.List;

import xq.Intrinsics;

public final class MeasurementsBatch {

    public final List measurements;
    public final String name;
    public final String appVersionName;

    public MeasurementsBatch(String name, String appVersionName, List measurements) {
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
        this.measurements = measurements;
        this.name = name;
        this.appVersionName = appVersionName;
    }
}
