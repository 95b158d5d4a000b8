/*
 * Immutable value holder keyed by an int paper id, with start and finish dates, a mistake count,
 * the time spent and a nullable passed flag. equals and hashCode use these six fields plus a
 * constant false. toString prints that constant as synced and appends a literal syncDate=null,
 * neither of which is stored.
 */
package migration;

import common.HashUtils;

import shared.Strings;

import java.util.Objects;

public final class MigrationV3PaperResult {
    /**
     * An int, so hashCode starts from Integer.hashCode rather than Long.hashCode as the long-keyed
     * records do.
     */
    public final int paperId;
    public final long startDate;
    public final long finishDate;
    public final int mistakeCount;
    public final long timeSpent;
    public final Boolean passed;

    public MigrationV3PaperResult(int paperId, long startDate, long finishDate, int mistakeCount, long timeSpent, Boolean passed) {
        this.paperId = paperId;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.mistakeCount = mistakeCount;
        this.timeSpent = timeSpent;
        this.passed = passed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationV3PaperResult)) {
            return false;
        }
        MigrationV3PaperResult other = (MigrationV3PaperResult) obj;
        if (this.paperId != other.paperId) {
            return false;
        }
        if (this.startDate != other.startDate) {
            return false;
        }
        if (this.finishDate != other.finishDate) {
            return false;
        }
        if (this.mistakeCount != other.mistakeCount) {
            return false;
        }
        if (this.timeSpent != other.timeSpent) {
            return false;
        }
        // passed is a boxed Boolean and may be null, so it is compared null-safely.
        if (!Objects.equals(this.passed, other.passed)) {
            return false;
        }
        Boolean otherSynced = false;
        if (!otherSynced.equals(otherSynced)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: paperId 4 starts the hash at 124, then startDate and finishDate are mixed in,
        // each with multiplier 31.
        int result = Strings.mixLong(Strings.mixLong(Integer.hashCode(this.paperId) * 31, this.startDate, 31), this.finishDate, 31);
        result = Strings.mixLong(HashUtils.mixInt(this.mistakeCount, result, 31), this.timeSpent, 31);
        // Objects.hashCode gives 0 for a null passed, and Boolean's own hash otherwise.
        result = (Objects.hashCode(this.passed) + result) * 31;
        // Boolean.FALSE adds the constant 1237 to every instance before the last multiply by 31.
        return (Boolean.FALSE.hashCode() + result) * 31;
    }

    @Override
    public final String toString() {
        // synced=false and syncDate=null are part of the literal text, not values read from
        // fields.
        return "MigrationV3PaperResult(paperId=" + paperId + ", startDate=" + startDate + ", finishDate=" + finishDate + ", mistakeCount=" + mistakeCount + ", timeSpent=" + timeSpent + ", passed=" + passed + ", synced=false, syncDate=null)";
    }
}
