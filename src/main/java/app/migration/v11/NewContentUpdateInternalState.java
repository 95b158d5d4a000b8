/*
 * Holds a NewContentVersion and an isLoaded flag as an immutable serializable value with
 * field-by-field equality. The mask constructor is the one
 * NewContentUpdateInternalStateSerializer.deserialize calls, and it rejects data missing either
 * field. The two-argument constructor builds instances directly without that check.
 */
package app.migration.v11;

import content.NewContentVersion;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import text.StringBuilders;

@Serializable
public final class NewContentUpdateInternalState {

    public static final NewContentUpdateInternalStateCompanion Companion = new NewContentUpdateInternalStateCompanion();

    public final NewContentVersion version;

    public final boolean isLoaded;

    public NewContentUpdateInternalState(int seen, NewContentVersion version, boolean isLoaded) {
        // Bit 1 of seen marks version as read and bit 2 marks isLoaded; both are required.
        // Example: seen 2 gives 2 & 3 = 2, so a missing-field exception is raised with the
        // serializer's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NewContentUpdateInternalStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.isLoaded = isLoaded;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewContentUpdateInternalState)) {
            return false;
        }
        NewContentUpdateInternalState newContentUpdateInternalState = (NewContentUpdateInternalState) obj;
        // Versions are compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.version, newContentUpdateInternalState.version)) {
            return false;
        }
        return this.isLoaded == newContentUpdateInternalState.isLoaded;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31 * version.hashCode() plus Boolean.hashCode(isLoaded), which is 1231 for true
        // and 1237 for false, so states that are equal hash alike.
        return Boolean.hashCode(this.isLoaded) + (this.version.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String sb = StringBuilders.finish(new StringBuilder("NewContentUpdateInternalState(version=").append(this.version).append(", isLoaded="), this.isLoaded, ')');
        return sb;
    }

    public NewContentUpdateInternalState(NewContentVersion version, boolean isLoaded) {
        this.version = version;
        this.isLoaded = isLoaded;
    }
}
