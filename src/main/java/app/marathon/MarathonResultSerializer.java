/*
 * Reads and writes MarathonResult with kotlinx.serialization as a two-element structure: "result"
 * at index 0, required but nullable, and "top" at index 1, optional with an empty default.
 * deserialize loops over the element indices the decoder reports and records each one found in a
 * bit mask. It then hands the mask to MarathonResult's constructor, which throws if "result" is
 * absent and uses EmptyList when "top" is. serialize always writes "result" and writes "top" only
 * when it is non-empty or the encoder asks for defaults. Only the single INSTANCE is exposed, and
 * the descriptor is built once at class load.
 */
package app.marathon;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarathonResultSerializer implements GeneratedSerializer {
    public static final MarathonResultSerializer INSTANCE = new MarathonResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 matches the two addElement calls below. Their order fixes the indices 0 and
        // 1 that deserialize and serialize switch on.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.marathon.model.MarathonResult", INSTANCE, 2);
        // The boolean marks an element as optional: result is required (false) and top is optional
        // (true).
        serialDescriptor.addElement("result", false);
        serialDescriptor.addElement("top", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final KSerializer[] childSerializers = MarathonResult.childSerializers;
        MarathonUserResult result = null;
        int decoding = 1;
        // bit mask of the fields read so far
        int seen = 0;
        List top = null;
        // Keys can arrive in any order. decodeElementIndex returns each element's index, or -1
        // (DECODE_DONE) once the structure ends.
        while (decoding != 0) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 throws UnknownFieldException and stops
                        // decoding this object.
                        throw new UnknownFieldException(index);
                    }
                    // The previous top is passed in so a repeated key can build on it. Example: a
                    // body holding only result gives seen = 1, and the constructor then falls back
                    // to EmptyList for top.
                    top = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], top);
                    seen |= 2;
                }
                else {
                    // A JSON null here still sets bit 1, so result counts as present even though
                    // its value is null.
                    result = (MarathonUserResult) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, MarathonUserResultSerializer.INSTANCE, result);
                    seen |= 1;
                }
            }
            else {
                decoding = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // endStructure runs before construction, so a missing result is reported only after the
        // whole object has been consumed.
        return new MarathonResult(seen, result, top);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final MarathonResult marathonResult = (MarathonResult) value;
        SerialDescriptor descriptor = MarathonResultSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final KSerializer[] childSerializers = MarathonResult.childSerializers;
        final MarathonUserResultSerializer userResultSerializer = MarathonUserResultSerializer.INSTANCE;
        final MarathonUserResult result = marathonResult.result;
        final List top = marathonResult.top;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, userResultSerializer, result);
        // Any empty list equals EmptyList.INSTANCE under List equality, so an empty top is skipped
        // unless defaults are requested. A non-empty list is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(top, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 1, childSerializers[1], top);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] childSerializers = MarathonResult.childSerializers;
        // Slot 0 wraps the user-result serializer as nullable because
        // MarathonResult.childSerializers leaves that slot null. Slot 1 reuses the shared list
        // serializer.
        return new KSerializer[] { kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(MarathonUserResultSerializer.INSTANCE), childSerializers[1] };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MarathonResultSerializer.descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
