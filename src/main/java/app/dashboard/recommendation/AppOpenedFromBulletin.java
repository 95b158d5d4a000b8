/*
 * Value action that carries the BulletinCategory of a bulletin. Two instances are equal only when
 * they hold the same category, and the hash follows that category.
 */
package app.dashboard.recommendation;

import app.recommendations2.BulletinCategory;

public final class AppOpenedFromBulletin implements BulletinAction {
    public final BulletinCategory bulletinCategory;

    public AppOpenedFromBulletin(BulletinCategory bulletinCategory) {
        xq.j.e(bulletinCategory, "bulletinCategory");
        this.bulletinCategory = bulletinCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppOpenedFromBulletin)) {
            return false;
        }
        // Reference comparison: two actions match only when they hold the very same
        // BulletinCategory object, which keeps the result consistent with hashCode below.
        return this.bulletinCategory == ((AppOpenedFromBulletin) obj).bulletinCategory;
    }

    @Override
    public final int hashCode() {
        return this.bulletinCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "DromOpenedFromBulletin(bulletinCategory=" + this.bulletinCategory + ")";
    }
}
