/*
 * Stores a boolean as an int primitive: true is written as 1 and false as 0. On reading, only 0
 * gives false, so for example 2 and -1 both decode to true.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a boolean as an int on the wire: 1 for true, 0 for false. Any non-zero int reads as
 * true.
 */
public final class BooleanIntSerializer implements KSerializer {
    public static final BooleanIntSerializer INSTANCE = new BooleanIntSerializer();

    /**
     * Because the descriptor's kind is INT, formats write a number here; JSON, for instance, gets
     * 1 instead of true.
     */
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("BooleanInt", PrimitiveKind.INT.INSTANCE);

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeInt(((Boolean) value).booleanValue() ? 1 : 0);
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeInt() != 0);
    }
}
