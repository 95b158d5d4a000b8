/*
 * Dashboard event that carries a deeplink string to navigate to.
 */
package app.dashboard.recommendation;

public final class DeeplinkNavigation implements DashboardEvent {
    public final String deeplink;

    public DeeplinkNavigation(String str) {
        xq.j.e(str, "deeplink");
        this.deeplink = str;
    }
}
