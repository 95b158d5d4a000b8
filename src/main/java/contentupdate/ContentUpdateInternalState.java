/*
 * Immutable serializable state pairing a DatabaseVersion with a loaded flag. markLoaded builds a
 * new value from an existing one, and equals, hashCode and toString cover both fields. The second
 * constructor is the one ContentUpdateInternalStateSerializer calls after decoding: it checks a
 * bitmask of decoded fields before assigning them. Companion gives callers that serializer.
 */
package contentupdate;

import app.version.model.DatabaseVersion;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import xq.Intrinsics;

@Serializable
public final class ContentUpdateInternalState {

    public static final ContentUpdateInternalStateCompanion Companion = new ContentUpdateInternalStateCompanion();
    public final DatabaseVersion version;
    public final boolean isLoaded;

    /**
     * Returns a new state that keeps the input's version and sets isLoaded to true. The input
     * object is left unchanged.
     */
    public static final ContentUpdateInternalState markLoaded(ContentUpdateInternalState state) {
        final DatabaseVersion version = state.version;
        Intrinsics.e(version, "version");
        return new ContentUpdateInternalState(version, true);
    }

    public ContentUpdateInternalState(DatabaseVersion version, boolean isLoaded) {
        this.version = version;
        this.isLoaded = isLoaded;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentUpdateInternalState)) {
            return false;
        } else {
            ContentUpdateInternalState otherTyped = (ContentUpdateInternalState) other;

            if (!Intrinsics.a(this.version, otherTyped.version)) {
                return false;
            } else {
                return this.isLoaded == otherTyped.isLoaded;
            }
        }
    }

    /**
     * The version hash is multiplied by 31 and the flag's hash is added. Two states that are equal
     * by equals therefore hash alike.
     */
    public final int hashCode() {
        int result = this.version.hashCode();
        result *= 31;
        return result + Boolean.hashCode(this.isLoaded);
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("ContentUpdateInternalState(version=");
        result.append(this.version);
        result.append(", isLoaded=");
        result.append(this.isLoaded);
        result.append(')');

        return result.toString();
    }
    /**
     * seen0 records which fields the decoder saw. Bit 1 is version and bit 2 is isLoaded, so both
     * must be present. For example, seen0 = 1 (isLoaded missing) gives 1 & 3 = 1, which is not 3,
     * so a missing-field exception is thrown instead of building a half-filled state.
     */
    public ContentUpdateInternalState(int seen0, DatabaseVersion version, boolean isLoaded) {

        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen0, 3, ContentUpdateInternalStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.isLoaded = isLoaded;

    }

}
