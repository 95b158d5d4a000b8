package app.analytics2;

/**
 * Delivery priority of an analytics event.
 */
public enum AnalyticsPriority {
    NORMAL
}
