/*
 * Converts MigrationHistoryMessage to and from any kotlinx.serialization format through a
 * two-element descriptor, type at index 0 and text at index 1. deserialize reads whatever elements
 * the decoder reports, records each one's presence in a bit mask, and then fills a new mutable
 * message. serialize writes each string that is non-null, or both when the format asks for
 * defaults. Both directions use nullable String handling, so a missing element and an explicit
 * null give the same decoded result.
 */
package app.migration3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MigrationHistoryMessageSerializer implements GeneratedSerializer {
    public static final MigrationHistoryMessageSerializer INSTANCE = new MigrationHistoryMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 2 matches the two addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v1.MigrationHistoryMessage", INSTANCE, 2);
        // true marks the element optional, so input without it still decodes.
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("text", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MigrationHistoryMessageSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Loop flag that stays 1 until the decoder signals the end of the structure.
        int versionSafetyLoop = 1;
        // One bit per element that was present in the input.
        int bitMask = 0;
        String type = null;
        String text = null;
        while (versionSafetyLoop != 0) {
            // Elements can arrive in either order; -1 means none remain.
            int inputField = input.decodeElementIndex(descriptor);
            // Nested tests dispatch on the index: 0 reads type, 1 reads text, and any other value
            // throws UnknownFieldException.
            if (inputField != -1) {
                if (inputField != 0) {
                    if (inputField != 1) {
                        throw new UnknownFieldException(inputField);
                    }
                    text = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
                    bitMask |= 2;
                    continue;
                }
                // A repeated element passes its previous value back to the decoder; the last value
                // read is kept.
                type = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
                bitMask |= 1;
                continue;
            }
            versionSafetyLoop = 0;
        }
        input.endStructure(descriptor);
        // Fields are assigned after endStructure, so a decode that throws never yields a partial
        // message.
        MigrationHistoryMessage result = new MigrationHistoryMessage();
        // Bit 0 clear means type was absent, which gives null, the same as an explicit null.
        if ((bitMask & 1) == 0) {
            result.type = null;
        } else {
            result.type = type;
        }
        // Both branches return the same object, with text set or left null.
        if ((bitMask & 2) == 0) {
            result.text = null;
            return result;
        }
        result.text = text;
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MigrationHistoryMessage value = (MigrationHistoryMessage) o;
        String text = value.text;
        String type = value.type;
        SerialDescriptor descriptor = MigrationHistoryMessageSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Leaves a null type out of the output unless the format asks for defaults; decoding then
        // restores it as null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || type != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || text != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements use the same nullable String serializer, in index order.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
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
