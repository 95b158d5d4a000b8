/*
 * Recommendation event that announces which location and page loadRecommendations is about to
 * request; the page has already been advanced by one.
 */
package app.dashboard.recommendation;

import geo.GeoLocation;

public final class LocationPageEvent implements RecommendationEvent {
    public final GeoLocation location;
    public final int page;

    public LocationPageEvent(GeoLocation geoLocation, int i) {
        xq.j.e(geoLocation, "location");
        this.location = geoLocation;
        this.page = i;
    }
}
