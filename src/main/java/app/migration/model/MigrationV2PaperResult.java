/*
 * Holds one paper result as an immutable value of five fields. Equality compares all five fields.
 * hashCode and toString both also include a "passed" value that no field stores and that is always
 * false, so equal objects still hash alike.
 */
package app.migration.model;

import format.Strings;
import hashing.HashUtils;

public final class MigrationV2PaperResult {
    public final int paperId;
    public final long startDate;
    public final long finishDate;
    public final int mistakeCount;
    public final long timeSpent;

    public MigrationV2PaperResult(int paperId, long startDate, long finishDate, int mistakeCount, long timeSpent) {
        this.paperId = paperId;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.mistakeCount = mistakeCount;
        this.timeSpent = timeSpent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationV2PaperResult)) {
            return false;
        }
        MigrationV2PaperResult migrationV2PaperResult = (MigrationV2PaperResult) obj;
        // Any one of the five fields differing makes the objects unequal.
        if (this.paperId != migrationV2PaperResult.paperId || this.startDate != migrationV2PaperResult.startDate || this.finishDate != migrationV2PaperResult.finishDate || this.mistakeCount != migrationV2PaperResult.mistakeCount || this.timeSpent != migrationV2PaperResult.timeSpent) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds paperId, startDate and finishDate through the helpers with multiplier 31;
        // mistakeCount and timeSpent follow on the next line.
        int hash = Strings.combineLong(Strings.combineLong(Integer.hashCode(this.paperId) * 31, this.startDate, 31), this.finishDate, 31);
        int withTime = Strings.combineLong(HashUtils.combineInt(this.mistakeCount, hash, 31), this.timeSpent, 31);
        // Boolean.FALSE.hashCode() is the constant 1237, so each hash is offset by the same
        // amount.
        return Boolean.FALSE.hashCode() + withTime;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MigrationV2PaperResult(paperId=");
        sb.append(this.paperId);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", finishDate=");
        sb.append(this.finishDate);
        sb.append(", mistakeCount=");
        sb.append(this.mistakeCount);
        sb.append(", timeSpent=");
        sb.append(this.timeSpent);
        // Always printed as false, since no field holds it.
        sb.append(", passed=");
        sb.append(Boolean.FALSE);
        sb.append(")");
        return sb.toString();
    }
}
