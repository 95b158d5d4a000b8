/*
 * Converts QuestionState to and from kotlinx.serialization formats as a structure of six elements.
 * The static descriptor fixes the element names and indices 0 to 5. childSerializers lists each
 * element's serializer in that same index order, and deserialize and serialize walk the same
 * indices. The nested question element goes through QuestionV2Serializer. All six elements are
 * required: deserialize records each index it decodes in a bit mask, and the QuestionState mask
 * constructor throws when any bit is missing.
 */
package app.migration2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class QuestionStateSerializer implements GeneratedSerializer {

    public static final QuestionStateSerializer instance = new QuestionStateSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Position i must be the serializer of descriptor element i. Reordering this array without
        // also reordering the descriptor would pair values with the wrong serializers.
        return new KSerializer[]{LongSerializer.INSTANCE, QuestionV2Serializer.instance, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor desc = QuestionStateSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        // Bit n is set once element n has been decoded. When all six are present the mask is 63
        // (binary 111111).
        int seen = 0;
        long i = 0;
        QuestionV2 q = null;
        int o = 0, c = 0, a = 0;
        boolean s = false;
        boolean hasNext = true;
        // Elements can arrive in any order. The loop ends only when decodeElementIndex returns -1,
        // which means no elements remain.
        while (hasNext) {
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    hasNext = false;
                    break;
                case 0:
                    i = input.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // Passing the current q as the previous value lets a repeated key be decoded
                    // against the object that was already read.
                    q = (QuestionV2)input.decodeSerializableElement(desc, 1, QuestionV2Serializer.instance, q);
                    seen |= 2;
                    break;
                case 2:
                    o = input.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    c = input.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    a = input.decodeIntElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    s = input.decodeBooleanElement(desc, 5);
                    seen |= 32;
                    break;
                default:
                    // Any index other than -1 through 5 is rejected, so the decoder cannot return
                    // a seventh element.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input without "answer" leaves the mask at 47, which is not 63, so the
        // constructor throws a missing-field exception that names the absent element.
        return new QuestionState(seen, i, q, o, c, a, s);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuestionState value = (QuestionState) obj;
        final SerialDescriptor desc = QuestionStateSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        // Every element is always written, defaults included. This matches the descriptor, which
        // marks none of them optional.
        output.encodeLongElement(desc, 0, value.id);
        output.encodeSerializableElement(desc, 1, QuestionV2Serializer.instance, value.question);
        output.encodeIntElement(desc, 2, value.order);
        output.encodeIntElement(desc, 3, value.correctAnswer);
        output.encodeIntElement(desc, 4, value.answer);
        output.encodeBooleanElement(desc, 5, value.isShown);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The count 6 must match the number of addElement calls below. Each call's position
        // becomes the element index used by both loops. false marks the element as required.
        final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v0.QuestionState", instance, 6);
        desc.addElement("id", false);
        desc.addElement("question", false);
        desc.addElement("order", false);
        desc.addElement("correctAnswer", false);
        desc.addElement("answer", false);
        desc.addElement("isShown", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
