/*
 * Recommendation event dispatched when loading for the given location returned no recommendations.
 */
package app.dashboard.recommendation;

import geo.GeoLocation;

public final class LocationEmptyEvent implements RecommendationEvent {
    public final GeoLocation location;

    public LocationEmptyEvent(GeoLocation geoLocation) {
        xq.j.e(geoLocation, "location");
        this.location = geoLocation;
    }
}
