/*
 * Holds one record of seven values: a theme id, start and finish times, a mistake count, time
 * spent, a nullable passed flag and a category id. ApiMelveVoSerializer builds it through the
 * constructor that takes a bit mask of the elements it read, and that constructor refuses
 * incomplete input. The plain constructor checks nothing. equals and hashCode cover all seven
 * fields, and toString prints them under the name ApiMelveVo.
 */
package app.melvevo;

import kotlinx.serialization.Serializable;

import hashing.HashUtils;

import jvm.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import text.Strings;

@Serializable
public final class MelveVoRecord {
    /**
     * Reached as MelveVoRecord.Companion.serializer() to obtain the serializer.
     */
    public static final ApiMelveVoCompanion Companion = new ApiMelveVoCompanion();
    public final int categoryId;
    public final long finishDate;
    public final int mistakeCount;
    public final Boolean passed;
    public final long startDate;
    public final int themeId;
    public final long timeSpent;

    /**
     * Used by deserialize; seen carries bit 0 for themeId through bit 6 for categoryId.
     */
    public MelveVoRecord(int seen, int themeId, long startDate, long finishDate, int mistakeCount, long timeSpent, Boolean passed, int categoryId) {
        // all seven elements are required
        if (127 != (seen & 0x7f)) {
            // Only the low seven bits count, so any higher bits are ignored; for example, seen
            // 0x5f lacks the category bit 0x40, and this call reports it against the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 127, ApiMelveVoSerializer.INSTANCE.getDescriptor());
            // Were the call above to return, throw null would raise a NullPointerException, so the
            // fields are never set from incomplete input.
            throw null;
        }
        this.themeId = themeId;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.mistakeCount = mistakeCount;
        this.timeSpent = timeSpent;
        this.passed = passed;
        this.categoryId = categoryId;
    }

    /**
     * Sets the fields with no completeness check; any values, including a null passed, are
     * accepted.
     */
    public MelveVoRecord(int themeId, long startDate, long finishDate, int mistakeCount, long timeSpent, Boolean passed, int categoryId) {
        this.themeId = themeId;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.mistakeCount = mistakeCount;
        this.timeSpent = timeSpent;
        this.passed = passed;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once; otherwise the fields are compared in order and the
        // first mismatch returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof MelveVoRecord)) {
            return false;
        }
        MelveVoRecord other = (MelveVoRecord) object;
        if (this.themeId != other.themeId) {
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
        // passed is compared with a null-aware equality, so two null flags count as equal.
        if (!Intrinsics.areEqual(this.passed, other.passed)) {
            return false;
        }
        return this.categoryId == other.categoryId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, starting from themeId; the
        // long fields go through Strings.combineLong.
        int hash = Strings.combineLong(Strings.combineLong(Integer.hashCode(this.themeId) * 31, this.startDate, 31), this.finishDate, 31);
        int hashWithTimes = Strings.combineLong(HashUtils.combine(this.mistakeCount, hash, 31), this.timeSpent, 31);
        Boolean passed = this.passed;
        // A null passed contributes 0 before the multiply by 31.
        int hashWithPassed = (hashWithTimes + (passed == null ? 0 : passed.hashCode())) * 31;
        // categoryId is added last, with no further multiply.
        return Integer.hashCode(this.categoryId) + hashWithPassed;
    }

    @Override
    public final String toString() {
        // Prints the name ApiMelveVo, not the class name.
        StringBuilder stringBuilder = new StringBuilder("ApiMelveVo(themeId=");
        stringBuilder.append(this.themeId);
        stringBuilder.append(", startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(", finishDate=");
        stringBuilder.append(this.finishDate);
        stringBuilder.append(", mistakeCount=");
        stringBuilder.append(this.mistakeCount);
        stringBuilder.append(", timeSpent=");
        stringBuilder.append(this.timeSpent);
        stringBuilder.append(", passed=");
        stringBuilder.append(this.passed);
        stringBuilder.append(", categoryId=");
        // Hands categoryId and ')' to HashUtils.finish, whose result is the returned text.
        return HashUtils.finish(stringBuilder, this.categoryId, ')');
    }
}
