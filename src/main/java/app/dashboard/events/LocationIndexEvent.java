/*
 * Immutable dashboard event pairing a location with an index, which the constructor stores in
 * position.
 */
package app.dashboard.events;

import geo.GeoLocation;

import xq.Intrinsics;

public final class LocationIndexEvent implements DashboardEvent {
    public final GeoLocation location;
    public final int position;

    public LocationIndexEvent(GeoLocation location, int index) {
        Intrinsics.e(location, "location");
        this.location = location;
        this.position = index;
    }
}
