/*
 * Value type for one closed dashboard banner: two instances are equal and hash alike exactly when
 * their long ids match.
 */
package banner;

import helpers.ObjectHelpers;

public final class BannerItemId {

    public final long bannerId;

    public BannerItemId(long bannerId) {
        this.bannerId = bannerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerItemId)) {
            return false;
        }
        BannerItemId other = (BannerItemId) o;
        return bannerId == other.bannerId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bannerId);
    }

    @Override
    public String toString() {
        // Passes the label builder, the id and a closing parenthesis to
        // ObjectHelpers.appendAndClose, which builds the text.
        return ObjectHelpers.appendAndClose(new StringBuilder("DBDashboardBannerItem(id="), bannerId, ')');
    }
}
