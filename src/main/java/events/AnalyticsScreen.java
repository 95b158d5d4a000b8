package events;

/** Marks a screen whose views are reported to analytics as screen events. */
public interface AnalyticsScreen {
}
