/*
 * Immutable dashboard event holding a banner's numeric id and its type string.
 */
package app.dashboard.events;

public final class InformationBannerEvent implements DashboardEvent {
    public final long bannerId;
    public final String bannerType;

    public InformationBannerEvent(long bannerId, String bannerType) {
        this.bannerId = bannerId;
        this.bannerType = bannerType;
    }
}
