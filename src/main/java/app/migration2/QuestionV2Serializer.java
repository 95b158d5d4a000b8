/*
 * Reads and writes QuestionV2 as seven required elements. The strings and the answer list are not
 * nullable, unlike in QuestionV1. deserialize gathers the elements in any order and records each
 * in a bit mask. The QuestionV2 mask constructor throws unless all seven bits are set. serialize
 * always writes every element in index order, and the answer list goes through the
 * ArrayListSerializer in QuestionV2.serializers.
 */
package app.migration2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class QuestionV2Serializer implements GeneratedSerializer {

    public static final QuestionV2Serializer instance = new QuestionV2Serializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] serializers = QuestionV2.serializers;
        // The order must match the descriptor. Position 2 is the list serializer, and no element
        // is wrapped as nullable, so a JSON null in a string or list element fails to decode.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, serializers[2], IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor desc = QuestionV2Serializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        final KSerializer[] serializers = QuestionV2.serializers;
        String text = null, imageUrl = null, hint = null;
        List<String> answer = null;
        int c = 0, paperId = 0, paperOrder = 0;
        // A complete object sets bits 0 to 6, which gives 127.
        int seen = 0;
        boolean hasNext = true;
        while (hasNext) {
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    hasNext = false;
                    break;
                case 0:
                    // decodeStringElement expects a non-null string, unlike the nullable decoding
                    // used for QuestionV1.
                    text = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    imageUrl = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current list is passed as the previous value when a repeated key is
                    // decoded.
                    answer = (List<String>)input.decodeSerializableElement(desc, 2, serializers[2], answer);
                    seen |= 4;
                    break;
                case 3:
                    c = input.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    hint = input.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    paperId = input.decodeIntElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    paperOrder = input.decodeIntElement(desc, 6);
                    seen |= 64;
                    break;
                default:
                    // Any index other than -1 through 6 is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input without "hint" gives mask 111, not 127, so the constructor throws a
        // missing-field exception for that element.
        return new QuestionV2(seen, text, imageUrl, answer, c, hint, paperId, paperOrder);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuestionV2 value = (QuestionV2) obj;
        int i3 = value.paperOrder;
        int i2 = value.paperId;
        String str5 = value.hint;
        int i1 = value.correctAnswer;
        List<String> list = value.answers;
        String str4 = value.image;
        String str3 = value.question;
        final SerialDescriptor desc = QuestionV2Serializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(desc);
        final KSerializer[] serializers = QuestionV2.serializers;
        // The string fields are written without a null check. encodeStringElement takes a non-null
        // String, so each one must hold text.
        c.encodeStringElement(desc, 0, str3);
        c.encodeStringElement(desc, 1, str4);
        // The list is encoded as a JSON array through the shared ArrayListSerializer.
        c.encodeSerializableElement(desc, 2, serializers[2], list);
        c.encodeIntElement(desc, 3, i1);
        c.encodeStringElement(desc, 4, str5);
        c.encodeIntElement(desc, 5, i2);
        c.encodeIntElement(desc, 6, i3);
        c.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The count 7 must match the number of addElement calls below. false makes every element
        // required, which matches the mask check in QuestionV2.
        final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v0.QuestionV2", instance, 7);
        desc.addElement("question", false);
        desc.addElement("image", false);
        desc.addElement("answers", false);
        desc.addElement("correctAnswer", false);
        desc.addElement("hint", false);
        desc.addElement("paperId", false);
        desc.addElement("paperOrder", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
