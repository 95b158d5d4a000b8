/*
 * Serializes ClearResult as a structure with one required long element, and rebuilds it by reading
 * elements until the decoder reports the end. The descriptor is built in the static block after
 * INSTANCE exists, because INSTANCE is passed to it. Every method addresses elements through the
 * descriptor by index. Decoding records which elements arrived in a bit mask that the ClearResult
 * constructor checks.
 */
package app.model.serializers;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import xq.Intrinsics;

public final class ClearResultSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ClearResultSerializer INSTANCE = new ClearResultSerializer();

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.core.mvp.model.ClearResult", INSTANCE, 1);
        // Passing false marks clearDate as not optional, so it must be present in the input.
        serialDescriptor.addElement("clearDate", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int decodeElementIndex;
        long clearDate = 0;
        boolean reading = true;
        // bit mask of the fields that were present
        int seen = 0;
        // decodeElementIndex returns -1 once no elements remain. A repeated clearDate simply
        // overwrites the earlier value.
        while (reading && (decodeElementIndex = composite.decodeElementIndex(descriptor)) != -1) {
            if (decodeElementIndex != 0) {
                // Index 0 is the only element, so any other index throws UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
            clearDate = composite.decodeLongElement(descriptor, 0);
            seen |= 1;
        }
        composite.endStructure(descriptor);
        // Input without clearDate leaves seen at 0, so the constructor throws a missing-field
        // exception instead of producing a zero date.
        return new ClearResult(clearDate, seen);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ClearResult clearResult = (ClearResult) value;
        Intrinsics.e(clearResult, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Serialization writes element 0 every time, so the output always holds clearDate.
        composite.encodeLongElement(desc, 0, clearResult.clearDate);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
