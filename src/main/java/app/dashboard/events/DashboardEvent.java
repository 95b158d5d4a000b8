/*
 * Empty marker interface implemented by the dashboard event classes.
 */
package app.dashboard.events;

public interface DashboardEvent {
}
