/*
 * Immutable dashboard event carrying one location, compared by identity because equals is not
 * overridden.
 */
package app.dashboard.events;

import geo.GeoLocation;

import xq.Intrinsics;

public final class LocationEvent implements DashboardEvent {
    public final GeoLocation location;

    public LocationEvent(GeoLocation location) {
        Intrinsics.e(location, "location");
        this.location = location;
    }
}
