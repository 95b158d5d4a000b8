/*
 * An immutable value sent with every state-change notification, carrying a list of updates and
 * optional transaction data. StoreImpl.setState always sends EMPTY.
 */
package store;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePayload {
    /**
     * The default payload has no transaction data and Kotlin's empty list.
     */
    public static final UpdatePayload EMPTY = new UpdatePayload(null, EmptyList.INSTANCE);
    public final List updates;
    public final Object transactionData;

    /**
     * The transaction data arrives as a String but is stored as an Object.
     */
    public UpdatePayload(String obj, List list) {
        this.updates = list;
        this.transactionData = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdatePayload)) {
                return false;
            }
            UpdatePayload updatePayload = (UpdatePayload) obj;
            // Intrinsics.areEqual is null-safe, so two payloads with null transaction data and
            // equal lists are equal.
            if (Intrinsics.areEqual(this.updates, updatePayload.updates)) {
                if (Intrinsics.areEqual(this.transactionData, updatePayload.transactionData)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an updates hash of 4 and null data give 4 * 31 + 0 = 124. updates is
        // dereferenced here, so it must not be null.
        int hashCode = this.updates.hashCode() * 31;
        Object obj = this.transactionData;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "UpdatePayload(updates=" + this.updates + ", transactionData=" + this.transactionData + ')';
    }
}
