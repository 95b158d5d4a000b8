/*
 * Marker interface shared by the dashboard's navigation actions, such as the deeplink and
 * start-screen actions.
 */
package app.dashboard.recommendation;

public interface NavigationAction {
}
