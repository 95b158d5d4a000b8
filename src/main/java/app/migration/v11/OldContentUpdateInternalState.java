/*
 * Holds an OldContentVersion and an isLoaded flag as an immutable serializable value with
 * field-by-field equality, decoded and encoded by OldContentUpdateInternalStateSerializer. Its one
 * constructor takes the field mask produced by deserialize and requires both fields. Within this
 * code, instances therefore come from decoding.
 */
package app.migration.v11;

import content.OldContentVersion;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import text.StringBuilders;

@Serializable
public final class OldContentUpdateInternalState {

    public static final OldContentUpdateInternalStateCompanion Companion = new OldContentUpdateInternalStateCompanion();

    public final OldContentVersion version;

    public final boolean isLoaded;

    public OldContentUpdateInternalState(int seen, OldContentVersion version, boolean isLoaded) {
        // Bits 1 and 2 of seen mark version and isLoaded as read. Example: seen 1 gives 1 & 3 = 1,
        // so a missing-field exception is raised with the serializer's descriptor.
        if (3 != (seen & 3)) {
        PluginExceptionsKt.throwMissingFieldException(seen, 3, OldContentUpdateInternalStateSerializer.INSTANCE.getDescriptor());
        throw null;
    }

        this.version = version;
        this.isLoaded = isLoaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OldContentUpdateInternalState)) {
            return false;
        }
        OldContentUpdateInternalState oldContentUpdateInternalState = (OldContentUpdateInternalState) obj;
        // Intrinsics.areEqual counts two null versions as equal, and a null against a non-null
        // version as unequal.
        if (!Intrinsics.areEqual(this.version, oldContentUpdateInternalState.version)) {
            return false;
        }
        return this.isLoaded == oldContentUpdateInternalState.isLoaded;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * version.hashCode() plus 1231 for true or 1237 for false, consistent with
        // equals comparing both fields.
        return Boolean.hashCode(this.isLoaded) + (this.version.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String sb = StringBuilders.finish(new StringBuilder("OldContentUpdateInternalState(version=").append(this.version).append(", isLoaded="), this.isLoaded, ')');
        return sb;
    }
}
