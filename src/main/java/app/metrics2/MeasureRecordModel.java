/*
 * Immutable record model carrying a type, a cost, an optional objective and a set of event labels,
 * with value-based equality and hashing over all four fields. Only the type is checked for null on
 * construction; the other reference fields are stored as given.
 */
package app.metrics2;

import util.HashUtils;

import text.Strings;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureRecordModel {

    public final String type;

    public final long cost;

    public final String objective;

    public final Set eventLabels;

    public MeasureRecordModel(String type, long cost, String objective, Set eventLabels) {
        // A null type throws here, so type is always non-null in equals and hashCode.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.cost = cost;
        this.objective = objective;
        this.eventLabels = eventLabels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureRecordModel)) {
            return false;
        }
        MeasureRecordModel measureRecordModel = (MeasureRecordModel) obj;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.type, measureRecordModel.type)) {
            return false;
        }
        if (this.cost != measureRecordModel.cost) {
            return false;
        }
        if (!Intrinsics.areEqual(this.objective, measureRecordModel.objective)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventLabels, measureRecordModel.eventLabels);
    }

    /**
     * The hash starts from type's hash times 31, passes it with cost and 31 to Strings.hashLong,
     * folds in objective, then adds the eventLabels hash, so equal models give equal hashes.
     */
    @Override
    public final int hashCode() {
        // objective may be null; the helper folds it in null-safely
        return this.eventLabels.hashCode() + HashUtils.hashNullable(Strings.hashLong(this.type.hashCode() * 31, this.cost, 31), 31, this.objective);
    }

    @Override
    public final String toString() {
        return "MeasureRecordModel(type=" + this.type + ", cost=" + this.cost + ", objective=" + this.objective + ", eventLabels=" + this.eventLabels + ')';
    }
}
