/*
 * Holds an API error as three values: a non-null type, an optional userMessage and an optional
 * JSON payload. equals, hashCode and toString all cover those three fields. Instances come from
 * Api3ErrorSerializer, which passes a bitmask of the fields it read so the constructor can reject
 * input that lacks any of them.
 */
package network.response2;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

@Serializable
public final class Api3Error {
    public static final Api3ErrorCompanion Companion = new Api3ErrorCompanion();
    public final String type;
    public final String userMessage;
    public final JsonElement payload;

    /**
     * Bit 1 marks type, bit 2 userMessage and bit 4 payload as present; a field sent as JSON null
     * still counts as present.
     */
    public Api3Error(int i, String str, String str2, JsonElement payload) {
        // For example, a mask of 5 (type and payload only) gives 5 & 7 = 5, not 7, so a
        // missing-field error is thrown.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, Api3ErrorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = str;
        this.userMessage = str2;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Api3Error)) {
            return false;
        }
        Api3Error api3Error = (Api3Error) obj;
        if (!Intrinsics.areEqual(this.type, api3Error.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.userMessage, api3Error.userMessage) && Intrinsics.areEqual(this.payload, api3Error.payload);
    }

    @Override
    public final int hashCode() {
        // type is hashed directly, while the two nullable fields hash as 0 when null.
        int hashCode = this.type.hashCode() * 31;
        String str = this.userMessage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        JsonElement payload = this.payload;
        return hashCode2 + (payload != null ? payload.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Api3Error(type=" + this.type + ", userMessage=" + this.userMessage + ", payload=" + this.payload + ")";
    }
}
