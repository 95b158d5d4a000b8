/*
 * Immutable value holding a learning period, a count of days learned and a shown flag, with
 * field-wise equals, hashCode and toString. For kotlinx.serialization, the companion supplies
 * LearningStreakInfoSerializer, which reads the enum through childSerializers and builds instances
 * through the mask constructor.
 */
package app.learning.streak;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import text.TextSupport;

import util.HashUtils;

@Serializable
public final class LearningStreakInfo {
    public static final LearningStreakInfoCompanion Companion = new LearningStreakInfoCompanion();
    public static final KSerializer[] childSerializers;
    public final int daysLearned;
    public final LearningPeriod learningPeriod;
    public final boolean shown;

    static {
        KSerializer[] s = new KSerializer[3];
        // Only the enum slot needs its own serializer. Slots 1 and 2 stay null because the int and
        // the boolean are encoded directly.
        s[0] = EnumsKt.createSimpleEnumSerializer("ru.mibevia.pdd.learning.streak.domain.entity.LearningPeriod", LearningPeriod.values());
        s[1] = null;
        s[2] = null;
        childSerializers = s;
    }

    public LearningStreakInfo(LearningPeriod learningPeriod, int daysLearned, boolean shown) {
        this.learningPeriod = learningPeriod;
        this.daysLearned = daysLearned;
        this.shown = shown;
    }

    /**
     * Used by deserialization. Bits 1, 2 and 4 mark learningPeriod, daysLearned and shown as
     * present, and all three are required. For example, mask 5 lacks bit 2, so 7 != (5 & 7) and a
     * missing-field exception names daysLearned's absence.
     */
    public LearningStreakInfo(int mask, LearningPeriod learningPeriod, int daysLearned, boolean shown) {
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, LearningStreakInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.learningPeriod = learningPeriod;
        this.daysLearned = daysLearned;
        this.shown = shown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningStreakInfo)) {
            return false;
        }
        LearningStreakInfo o = (LearningStreakInfo) other;
        if (this.learningPeriod != o.learningPeriod || this.daysLearned != o.daysLearned || this.shown != o.shown) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // It uses the same three fields as equals, so equal instances hash alike.
        int i = this.learningPeriod.hashCode() * 31;
        int combined = HashUtils.combine(this.daysLearned, i, 31);
        return Boolean.hashCode(this.shown) + combined;
    }

    @Override
    public final String toString() {
        return TextSupport.finish(new StringBuilder("LearningStreakInfo(learningPeriod=").append(this.learningPeriod).append(", daysLearned=")
                .append(this.daysLearned).append(", shown="), this.shown, ')');
    }
}
