/*
 * Immutable dashboard event holding a single location, shaped like LocationEvent but a separate
 * class.
 */
package app.dashboard.events;

import geo.GeoLocation;

import xq.Intrinsics;

public final class LocationOpenedEvent implements DashboardEvent {
    public final GeoLocation location;

    public LocationOpenedEvent(GeoLocation location) {
        Intrinsics.e(location, "location");
        this.location = location;
    }
}
