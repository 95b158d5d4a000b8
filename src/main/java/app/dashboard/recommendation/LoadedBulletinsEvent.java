/*
 * Recommendation event dispatched after a successful load. It carries the location, the page read
 * from the recommendations state and the category of the loaded bulletins.
 */
package app.dashboard.recommendation;

import app.recommendations2.BulletinCategory;
import geo.GeoLocation;

public final class LoadedBulletinsEvent implements RecommendationEvent {
    public final GeoLocation location;
    public final int page;
    public final BulletinCategory bulletinCategory;

    public LoadedBulletinsEvent(GeoLocation location, int page, BulletinCategory bulletinCategory) {
        xq.j.e(location, "location");
        xq.j.e(bulletinCategory, "bulletinsCategory");
        this.location = location;
        this.page = page;
        this.bulletinCategory = bulletinCategory;
    }
}
