/*
 * Holds one named sample with a timestamp and a label set, kept in public final fields as event
 * parameters.
 */
package app.metrics;

import app.analytics5.EventParams;

import java.util.Set;

public final class MetricSample implements EventParams
{
    public final Set labels;
    public final String name;
    public final long timestamp;

    public MetricSample(String name, long timestamp, Set labels)
    {
        this.name = name;
        this.timestamp = timestamp;
        this.labels = labels;
    }
}
