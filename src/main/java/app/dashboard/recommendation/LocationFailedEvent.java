/*
 * Recommendation event dispatched when loading failed, with the location and the page number the
 * failure callback received.
 */
package app.dashboard.recommendation;

import geo.GeoLocation;

public final class LocationFailedEvent implements RecommendationEvent {
    public final GeoLocation location;
    public final int page;

    public LocationFailedEvent(GeoLocation geoLocation, int i) {
        xq.j.e(geoLocation, "location");
        this.location = geoLocation;
        this.page = i;
    }
}
