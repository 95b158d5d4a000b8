/*
 * Value object for one blacklisted bulletin, compared and hashed by bullId alone; toString and
 * hashCode describe a row whose id is fixed at 0.
 */
package app.recommender;

import strings.ToStringHelper;

public final class RecommenderBlackListItem {
    public final long bullId;

    public RecommenderBlackListItem(long bullId) {
        this.bullId = bullId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RecommenderBlackListItem) && this.bullId == ((RecommenderBlackListItem) obj).bullId);
    }

    /**
     * Long.hashCode(0L) is 0, so the added term vanishes and the hash is just
     * Long.hashCode(bullId), consistent with equals.
     */
    @Override
    public final int hashCode() {
        // the record id is always 0
        return Long.hashCode(this.bullId) + (Long.hashCode(0L) * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("DBRecommenderBlackListItem(id=0, bullId="), this.bullId, ')');
    }
}
