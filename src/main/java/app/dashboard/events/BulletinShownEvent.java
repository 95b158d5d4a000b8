/*
 * Immutable dashboard event describing a recommended bulletin that was shown: its id, category,
 * recommendation type and position.
 */
package app.dashboard.events;

import app.recommendations2.BulletinCategory;

import xq.Intrinsics;

public final class BulletinShownEvent implements DashboardEvent {
    public final BulletinCategory bulletinCategory;
    public final String id;
    /**
     * It has the same fields and constructor order as BulletinClickedEvent, so the two are told
     * apart only by their class.
     */
    public final int position;
    public final String recommendationType;

    public BulletinShownEvent(String id, BulletinCategory bulletinCategory, String recommendationType, int position) {
        Intrinsics.e(id, "id");
        Intrinsics.e(bulletinCategory, "bulletinCategory");
        this.id = id;
        this.bulletinCategory = bulletinCategory;
        this.recommendationType = recommendationType;
        this.position = position;
    }
}
