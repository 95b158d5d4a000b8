/*
 * Value object pairing a WorkManager request id with the Operation returned when that request was
 * enqueued. Equality, hashing and toString all cover both fields.
 */
package analytics.zenbebex.send;

import java.util.UUID;

import androidx.work.Operation;

import xq.Intrinsics;

public final class SendEventsRequestInfo {
    public final UUID requestId;
    public final Operation operation;

    public SendEventsRequestInfo(UUID id, Operation operation) {
        Intrinsics.e(id, "id");
        this.requestId = id;
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendEventsRequestInfo)) {
            return false;
        }
        SendEventsRequestInfo other = (SendEventsRequestInfo) obj;
        if (!Intrinsics.a(this.requestId, other.requestId)) {
            return false;
        }
        return Intrinsics.a(this.operation, other.operation);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as requestId.hashCode() * 31 + operation.hashCode(), matching
        // the two fields compared by equals.
        int result = this.requestId.hashCode() * 31;
        result += this.operation.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SendEventsRequestInfo(id=" + this.requestId + ", operation=" + this.operation + ")";
    }
}
