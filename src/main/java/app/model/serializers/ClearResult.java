/*
 * Serializable value holding one long, clearDate. Its constructor is the deserializer's entry
 * point and rejects input that lacked the field.
 */
package app.model.serializers;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ClearResult {
    public static final ClearResultSerializerProvider Companion = new ClearResultSerializerProvider();
    public final long clearDate;

    public ClearResult(long clearDate, int seen) {
        // Bit 0 of seen marks clearDate as read. A seen of 0 fails this test, while 1 passes.
        if (1 != (seen & 1)) {
            // the call above always throws
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ClearResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clearDate = clearDate;
    }
}
