package app.dashboard.recommendation;

/**
 * An event the dashboard's recommendations send to its navigation (a bulletin click, a deeplink).
 */
public interface DashboardEvent {
}
