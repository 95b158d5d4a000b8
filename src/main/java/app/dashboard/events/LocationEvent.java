package app.dashboard.events;

import location.GeoLocation;

import xq.Intrinsics;

/**
 * Event carrying a non-null location.
 */
public final class LocationEvent implements DashboardEvent {
    public final GeoLocation location;

    public LocationEvent(GeoLocation location) {
        Intrinsics.e(location, "location");
        this.location = location;
    }
}
