/*
 * Immutable value holding a single record count, with equality, hashing and text form all derived
 * from that count alone.
 */
package app.metrics2;

import util.HashUtils;

public final class EnqueuedRecordsState {

    public final int count;

    public EnqueuedRecordsState(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EnqueuedRecordsState) {
            // Two states are equal exactly when their counts match; any other type is unequal.
            return this.count == ((EnqueuedRecordsState) obj).count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return HashUtils.concat(this.count, "EnqueuedRecordsState(count=", ")");
    }
}
