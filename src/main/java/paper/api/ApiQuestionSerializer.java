/*
 * Converts ApiQuestion to and from a nine-element structure whose indices 0 to 8 follow the order
 * fixed in the static descriptor: id, ticketId, questionNumber, text, image, answers,
 * correctAnswerId, hint, category. Decoding fills local variables in whatever order the format
 * supplies the elements, records each one in a bit mask, and lets the ApiQuestion constructor
 * check the required ones. Encoding writes the elements in index order and skips answers when it
 * is empty and the format does not ask for defaults. The answers list serializer comes from
 * ApiQuestion.childSerializers, so both classes share one instance.
 */
package paper.api;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiQuestionSerializer implements GeneratedSerializer {
    public static final ApiQuestionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuestionSerializer obj = new ApiQuestionSerializer();
        INSTANCE = obj;
        // The count 9 must match the number of addElement calls below, and each call's position
        // becomes the index that deserialize and serialize use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.paper.api.ApiQuestion", obj, 9);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("ticketId", false);
        pluginGeneratedSerialDescriptor.addElement("questionNumber", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        // image is not optional, so its key must be present, though its value may be null through
        // the nullable Image serializer.
        pluginGeneratedSerialDescriptor.addElement("image", false);
        // answers is the only optional element, which matches the constructor's default of an
        // empty list.
        pluginGeneratedSerialDescriptor.addElement("answers", true);
        pluginGeneratedSerialDescriptor.addElement("correctAnswerId", false);
        pluginGeneratedSerialDescriptor.addElement("hint", false);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The returned array has one serializer per descriptor index, in the same order; slot 4
        // wraps ImageSerializer as nullable and slot 5 reuses the shared list serializer.
        KSerializer[] serializers = ApiQuestion.childSerializers;
        KSerializer imageSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ImageSerializer.INSTANCE);
        KSerializer answersSerializer = serializers[5];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, intSerializer, intSerializer, stringSerializer, imageSerializer, answersSerializer, intSerializer, stringSerializer, stringSerializer};
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiQuestion.childSerializers;
        // Loop flag cleared on DECODE_DONE; the locals stay at zero or null until their element
        // arrives.
        int i = 1;
        int ticketId = 0;
        int questionNumber = 0;
        int correctAnswerId = 0;
        long id = 0;
        int mask = 0;
        String text = null;
        Image image = null;
        List answers = null;
        String hint = null;
        String category = null;
        while (i != 0) {
            int index = d.decodeElementIndex(serialDescriptor);
            switch (index) {
                // DECODE_DONE ends the loop. Any index above 8 throws UnknownFieldException.
                case CompositeDecoder.DECODE_DONE:
                    i = 0;
                    break;
                case 0:
                    id = d.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    ticketId = d.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    questionNumber = d.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    text = d.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    // Passes the value decoded so far as the previous value. An explicit null in
                    // the input still sets bit 16, so a null image counts as present.
                    image = (Image) d.decodeNullableSerializableElement(serialDescriptor, 4, ImageSerializer.INSTANCE, image);
                    mask |= 16;
                    break;
                case 5:
                    // Bit 32 is the only bit the constructor treats as optional; if it stays
                    // clear, answers becomes an empty list.
                    answers = (List) d.decodeSerializableElement(serialDescriptor, 5, serializers[5], answers);
                    mask |= 32;
                    break;
                case 6:
                    correctAnswerId = d.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    hint = d.decodeStringElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    category = d.decodeStringElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        d.endStructure(serialDescriptor);
        // Construction happens after endStructure, so missing-field errors surface only once the
        // whole structure has been read; for example, input lacking category leaves bit 256 clear
        // and the constructor throws.
        return new ApiQuestion(mask, id, ticketId, questionNumber, text, image, answers, correctAnswerId, hint, category);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuestion apiQuestion = (ApiQuestion) obj;
        Intrinsics.checkNotNullParameter(apiQuestion, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiQuestion.childSerializers;
        long id = apiQuestion.id;
        d.encodeLongElement(serialDescriptor, 0, id);
        d.encodeIntElement(serialDescriptor, 1, apiQuestion.ticketId);
        d.encodeIntElement(serialDescriptor, 2, apiQuestion.questionNumber);
        d.encodeStringElement(serialDescriptor, 3, apiQuestion.text);
        d.encodeNullableSerializableElement(serialDescriptor, 4, ImageSerializer.INSTANCE, apiQuestion.image);
        // shouldEncodeElementDefault lets the format force default values into the output;
        // otherwise an empty answers list is left out.
        boolean shouldEncode = d.shouldEncodeElementDefault(serialDescriptor, 5);
        List list = apiQuestion.answers;
        // areEqual calls List.equals, so any empty list counts as the default, not just EmptyList
        // itself. An empty ArrayList is also skipped, and decoding restores it as an empty list.
        if (shouldEncode || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            d.encodeSerializableElement(serialDescriptor, 5, serializers[5], list);
        }
        d.encodeIntElement(serialDescriptor, 6, apiQuestion.correctAnswerId);
        d.encodeStringElement(serialDescriptor, 7, apiQuestion.hint);
        d.encodeStringElement(serialDescriptor, 8, apiQuestion.category);
        d.endStructure(serialDescriptor);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
