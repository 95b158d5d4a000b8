package app.traces;

import app.metrics.MetricSample;

import java.util.Set;

/**
 * Builds the histogram sample a finished trace is reported as: its name, its value in
 * milliseconds and its labels (launch source and type).
 */
public final class TraceFactory {

    private TraceFactory() {
    }

    public static MetricSample create(String name, long valueMillis, Set labels) {
        return new MetricSample(name, valueMillis, labels);
    }
}
