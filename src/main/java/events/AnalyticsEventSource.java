package events;

/** Marks a screen that sends analytics events of its own. */
public interface AnalyticsEventSource {
}
