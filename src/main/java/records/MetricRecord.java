package records;

import java.util.Set;

/**
 * One metric sample as the metrics recorder stores it (a measure_record row): its type (e.g.
 * "HISTOGRAM"), value, name and labels.
 */
public final class MetricRecord {
    public final String type;
    public final long value;
    public final String name;
    public final Set tags;

    public MetricRecord(String type, long value, String name, Set tags) {
        this.type = type;
        this.value = value;
        this.name = name;
        this.tags = tags;
    }
}
