/*
 * Reads and writes AnalyticsConfig as one eight-element structure whose element order matches
 * AnalyticsConfig.childSerializers. The decoder fills a raw array by element index and hands it to
 * the AnalyticsConfig constructor, which chooses between the two sets of collections. The encoder
 * writes that same raw array back, so a round trip keeps both sets exactly as they were read.
 */
package app.migration2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for {@link AnalyticsConfig}: eight optional, nullable elements (the first set of
 * collections and the "a".."d" set of the old Gson class).
 */
public final class AnalyticsConfigSerializer implements GeneratedSerializer {
    public static final AnalyticsConfigSerializer instance = new AnalyticsConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 8 must equal the length of AnalyticsConfig.childSerializers and of
        // the raw array that deserialize builds.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v0.QuestionsCacheV1", instance, 8);
        // Every element is optional, so a key missing from the input leaves its raw slot null and
        // no missing-field check runs.
        desc.addElement("questionIds", true);
        desc.addElement("shownQuestionIds", true);
        desc.addElement("questions", true);
        desc.addElement("answers", true);
        // Elements 4 to 7 form the "a" to "d" set; AnalyticsConfig prefers each of them over its
        // counterpart in 0 to 3 when it holds data.
        desc.addElement("a", true);
        desc.addElement("b", true);
        desc.addElement("c", true);
        desc.addElement("d", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] serializers = AnalyticsConfig.childSerializers;
        Object[] raw = new Object[8];
        while (true) {
            // Elements arrive in input order, not descriptor order, and -1 means that none are
            // left.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index < 0 || index >= 8) {
                throw new UnknownFieldException(index);
            }
            // The slot's earlier value is passed as the previous value, so a key that appears
            // twice is decoded against what was already read.
            raw[index] = input.decodeNullableSerializableElement(desc, index, serializers[index], raw[index]);
        }
        input.endStructure(desc);
        return new AnalyticsConfig(raw);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnalyticsConfig config = (AnalyticsConfig) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // All eight slots are written, null ones included; the choice made in the constructor has
        // no effect on the output.
        for (int index = 0; index < 8; index++) {
            output.encodeNullableSerializableElement(desc, index, AnalyticsConfig.childSerializers[index], config.raw[index]);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = AnalyticsConfig.childSerializers;
        KSerializer[] nullable = new KSerializer[serializers.length];
        for (int index = 0; index < serializers.length; index++) {
            // Each element serializer is wrapped as nullable to match the nullable element calls
            // in deserialize and serialize.
            nullable[index] = BuiltinSerializersKt.getNullable(serializers[index]);
        }
        return nullable;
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
