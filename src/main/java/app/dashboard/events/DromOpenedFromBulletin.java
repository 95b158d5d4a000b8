/*
 * Dashboard event carrying only a bulletin category, with value equality: two instances holding
 * the same category are equal.
 */
package app.dashboard.events;

import app.recommendations2.BulletinCategory;

import xq.Intrinsics;

public final class DromOpenedFromBulletin implements DashboardEvent {
    public final BulletinCategory bulletinCategory;

    public DromOpenedFromBulletin(BulletinCategory bulletinCategory) {
        Intrinsics.e(bulletinCategory, "bulletinCategory");
        this.bulletinCategory = bulletinCategory;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DromOpenedFromBulletin)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison of the categories is enough here.
        return this.bulletinCategory == ((DromOpenedFromBulletin) other).bulletinCategory;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the category; as an enum hash, the value can differ
        // between process runs.
        return this.bulletinCategory.hashCode();
    }

    @Override
    public String toString() {
        return "DromOpenedFromBulletin(bulletinCategory=" + this.bulletinCategory + ')';
    }
}
