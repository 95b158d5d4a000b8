/*
 * Immutable dashboard event linking a location, an index and a bulletin category.
 */
package app.dashboard.events;

import app.recommendations2.BulletinCategory;

import geo.GeoLocation;

import xq.Intrinsics;

public final class LocationCategoryEvent implements DashboardEvent {
    public final BulletinCategory bulletinCategory;
    public final GeoLocation location;
    public final int position;

    public LocationCategoryEvent(GeoLocation location, int index, BulletinCategory bulletinCategory) {
        Intrinsics.e(location, "location");
        Intrinsics.e(bulletinCategory, "bulletinCategory");
        this.location = location;
        // The index argument is stored as position. Arguments come as location, index, category,
        // which differs from the field order.
        this.position = index;
        this.bulletinCategory = bulletinCategory;
    }
}
