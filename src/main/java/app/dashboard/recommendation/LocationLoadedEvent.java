/*
 * Recommendation event dispatched once a user location is known, before any page load it triggers.
 */
package app.dashboard.recommendation;

import geo.GeoLocation;

public final class LocationLoadedEvent implements RecommendationEvent {
    public final GeoLocation location;

    public LocationLoadedEvent(GeoLocation geoLocation) {
        xq.j.e(geoLocation, "location");
        this.location = geoLocation;
    }
}
