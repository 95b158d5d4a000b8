package app.metrics;

/**
 * How a recorded metric is aggregated before it is sent; records are matched to it by their
 * upper-cased type name.
 */
public enum DisplayType {
    HISTOGRAM
}
