/*
 * Wraps an API reply as a success flag, a nullable Api3Error and a payload of the generic PAYLOAD
 * type. equals, hashCode and toString cover all three fields. Decoding goes through the
 * Api3ResponseSerializer that the companion builds for each payload serializer, and that
 * serializer hands the constructor a bitmask of the fields it read.
 */
package network.response2;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Api3Response<PAYLOAD> {
    public static final Api3ResponseCompanion Companion = new Api3ResponseCompanion();
    /**
     * Built with no serializer attached; the constructor uses it only to name missing fields when
     * it throws.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final Api3Error error;
    public final Object payload;
    public final boolean success;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.network.response.Api3Response", null, 3);
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("error", false);
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public Api3Response(int i, boolean z, Api3Error api3Error, Object obj) {
        // All three bits must be set; a mask of 3, for example, lacks payload (bit 4) and throws.
        // A payload that is present but null still sets its bit.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, descriptor);
            throw null;
        }
        this.success = z;
        this.error = api3Error;
        this.payload = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Api3Response)) {
            return false;
        }
        Api3Response api3Response = (Api3Response) obj;
        if (this.success != api3Response.success) {
            return false;
        }
        Api3Error api3Error = this.error;
        Api3Error api3Error2 = api3Response.error;
        if (!Intrinsics.areEqual(api3Error, api3Error2)) {
            return false;
        }
        Object obj2 = this.payload;
        Object obj3 = api3Response.payload;
        return Intrinsics.areEqual(obj2, obj3);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.success);
        Api3Error api3Error = this.error;
        // For success true with null error and payload: Boolean.hashCode(true) is 1231, then (0 +
        // 1231 * 31) * 31 = 1182991, plus 0.
        int hashCode2 = ((api3Error == null ? 0 : api3Error.hashCode()) + (hashCode * 31)) * 31;
        Object obj = this.payload;
        return hashCode2 + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Api3Response(success=" + this.success + ", error=" + this.error + ", payload=" + this.payload + ")";
    }
}
