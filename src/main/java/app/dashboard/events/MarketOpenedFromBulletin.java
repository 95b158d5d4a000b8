/*
 * Dashboard event carrying only a bulletin category, with value equality: two instances holding
 * the same category are equal.
 */
package app.dashboard.events;

import app.recommendations2.BulletinCategory;

import xq.Intrinsics;

public final class MarketOpenedFromBulletin implements DashboardEvent {
    public final BulletinCategory bulletinCategory;

    public MarketOpenedFromBulletin(BulletinCategory bulletinCategory) {
        Intrinsics.e(bulletinCategory, "bulletinCategory");
        this.bulletinCategory = bulletinCategory;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketOpenedFromBulletin)) {
            return false;
        }
        // Enum constants are singletons, so comparing the categories with == is sufficient.
        return this.bulletinCategory == ((MarketOpenedFromBulletin) other).bulletinCategory;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing the category alone; an enum hash may differ from
        // one process run to the next.
        return this.bulletinCategory.hashCode();
    }

    @Override
    public String toString() {
        return "MarketOpenedFromBulletin(bulletinCategory=" + this.bulletinCategory + ')';
    }
}
