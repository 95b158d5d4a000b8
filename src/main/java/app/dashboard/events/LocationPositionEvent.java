/*
 * Same shape as LocationIndexEvent, a location plus an index stored as position, and distinguished
 * from it only by class.
 */
package app.dashboard.events;

import geo.GeoLocation;

import xq.Intrinsics;

public final class LocationPositionEvent implements DashboardEvent {
    public final GeoLocation location;
    public final int position;

    public LocationPositionEvent(GeoLocation location, int index) {
        Intrinsics.e(location, "location");
        this.location = location;
        this.position = index;
    }
}
