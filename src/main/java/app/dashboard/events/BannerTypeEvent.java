/*
 * Immutable dashboard event pairing a banner identifier with a banner type string, with the type
 * passed as the second constructor argument.
 */
package app.dashboard.events;

import xq.Intrinsics;

public final class BannerTypeEvent implements DashboardEvent {
    public final long bannerId;
    public final String bannerType;

    public BannerTypeEvent(long bannerId, String type) {
        Intrinsics.e(type, "type");
        this.bannerId = bannerId;
        this.bannerType = type;
    }
}
