/*
 * Immutable dashboard event that carries only the numeric identifier of a banner.
 */
package app.dashboard.events;

public final class BannerIdEvent implements DashboardEvent {
    public final long bannerId;

    public BannerIdEvent(long bannerId) {
        this.bannerId = bannerId;
    }
}
