/*
 * Immutable dashboard event describing a click on a recommended bulletin: its id, category,
 * recommendation type and position.
 */
package app.dashboard.events;

import app.recommendations2.BulletinCategory;

import xq.Intrinsics;

public final class BulletinClickedEvent implements DashboardEvent {
    public final BulletinCategory bulletinCategory;
    public final String id;
    /**
     * The position of the bulletin as passed by the caller, stored without any range check.
     */
    public final int position;
    public final String recommendationType;

    public BulletinClickedEvent(String id, BulletinCategory bulletinCategory, String recommendationType, int position) {
        Intrinsics.e(id, "id");
        Intrinsics.e(bulletinCategory, "bulletinCategory");
        this.id = id;
        this.bulletinCategory = bulletinCategory;
        this.recommendationType = recommendationType;
        this.position = position;
    }
}
