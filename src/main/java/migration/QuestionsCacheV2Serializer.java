/*
 * Reads and writes QuestionsCacheV2 as a one-element structure holding the questionStates map. Its
 * descriptor is built once in the static block. Both directions use the map serializer from
 * QuestionsCacheV2.childSerializers through nullable calls, so a null map is written and read back
 * as null. deserialize records whether the element was seen, and the QuestionsCacheV2 constructor
 * rejects input without it.
 */
package migration;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.Map;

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

public final class QuestionsCacheV2Serializer implements GeneratedSerializer {
    public static final QuestionsCacheV2Serializer instance;
    private static final SerialDescriptor descriptor;

    static {
        QuestionsCacheV2Serializer $serializer = new QuestionsCacheV2Serializer();
        instance = $serializer;
        // Declares a single required element; the serial name identifies this type to the format.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.db.migration.main.v3.QuestionsCacheV2", $serializer, 1);
        serialDescriptor.addElement("questionStates", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = QuestionsCacheV2Serializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Reuses the static array from QuestionsCacheV2 instead of building serializers on each
        // call.
        KSerializer[] serializers = QuestionsCacheV2.childSerializers;
        boolean decoding = true;
        int seenMask = 0;
        Map questionStates = null;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the structure. An input with no elements leaves the mask at 0, and the
            // constructor then throws.
            if(index == -1) {
                decoding = false;
            }
            else {
                if(index != 0) {
                    // Only index 0 exists; any other index aborts with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // Decoded as nullable, so an explicit null still sets the mask bit and yields a
                // cache whose map is null.
                questionStates = (Map)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], questionStates);
                seenMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new QuestionsCacheV2(seenMask, questionStates);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(((QuestionsCacheV2)value), "value");
        SerialDescriptor serialDescriptor = QuestionsCacheV2Serializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written through the nullable path, so a null questionStates is encoded as null rather
        // than rejected.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, QuestionsCacheV2.childSerializers[0], ((QuestionsCacheV2)value).questionStates);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = QuestionsCacheV2.childSerializers;
        // getNullable wraps the map serializer so the element is declared nullable, matching the
        // nullable encode and decode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(serializers[0])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
