/*
 * Reads and writes QuestionState as a six-element structure. Its descriptor, built once in the
 * static block, names id, question, order, correctAnswer, answer and isShown as required elements
 * at indexes 0 to 5. deserialize takes element indexes from the decoder in whatever order they
 * arrive, stores each value and sets one mask bit per index. It then hands the mask to the
 * QuestionState constructor, which throws if any element is missing. serialize writes all six
 * elements in index order and delegates the nested question to the QuestionData serializer.
 */
package migration;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class QuestionStateSerializer implements GeneratedSerializer {
    /**
     * Singleton assigned in the static block before the descriptor that holds a reference to it.
     */
    public static final QuestionStateSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        QuestionStateSerializer $serializer = new QuestionStateSerializer();
        instance = $serializer;
        // The descriptor keeps this serializer and declares six elements; the serial name is the
        // identifier the format uses for this type.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.db.migration.main.v3.QuestionState", $serializer, 6);
        // The false argument marks each element as not optional, which is why the constructor
        // demands all six mask bits.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("question", false);
        serialDescriptor.addElement("order", false);
        serialDescriptor.addElement("correctAnswer", false);
        serialDescriptor.addElement("answer", false);
        serialDescriptor.addElement("isShown", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = QuestionStateSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were read
        int seenMask = 0;
        // Start values for elements not yet read. An object with a missing element is never
        // returned, because the constructor check throws first.
        int order = 0;
        int correctAnswer = 0;
        int answer = 0;
        boolean isShown = false;
        long id = 0L;
        QuestionData question = null;
        boolean decoding = true;
        while(decoding) {
            // The decoder returns element indexes in input order and -1 when the structure has no
            // more elements, so the elements need not arrive in declaration order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    continue;
                }
                case 0: {
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    // Each case sets bit 1 << index, e.g. index 3 sets 8; reading all six gives
                    // 63, or 0x3f.
                    seenMask |= 1;
                    continue;
                }
                case 1: {
                    // The question read so far is passed as the previous value, so a repeated
                    // question element is decoded with the earlier one available.
                    question = (QuestionData)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, QuestionDataSerializer.instance, question);
                    seenMask |= 2;
                    continue;
                }
                case 2: {
                    order = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                }
                case 3: {
                    correctAnswer = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                }
                case 4: {
                    answer = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                }
                case 5: {
                    isShown = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    seenMask |= 0x20;
                    continue;
                }
                default: {
                    // Any index other than -1 and 0 to 5 aborts decoding with
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed before construction, so a missing-element error is raised only
        // after the whole input structure has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        return new QuestionState(seenMask, id, question, order, correctAnswer, answer, isShown);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Null check on the value before any output is written.
        Intrinsics.checkNotNullParameter(((QuestionState)value), "value");
        SerialDescriptor serialDescriptor = QuestionStateSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All six elements are written unconditionally and in index order, matching the
        // descriptor; none is skipped as a default.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, ((QuestionState)value).id);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, QuestionDataSerializer.instance, ((QuestionState)value).question);
        // descriptor is the same static field as serialDescriptor, so element 2 is encoded against
        // the same descriptor as the others.
        compositeEncoder.encodeIntElement(descriptor, 2, ((QuestionState)value).order);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, ((QuestionState)value).correctAnswer);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, ((QuestionState)value).answer);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, ((QuestionState)value).isShown);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in index order, matching the descriptor; a new array is built
        // on each call.
        return new KSerializer[]{LongSerializer.INSTANCE, QuestionDataSerializer.instance, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // QuestionState is not generic, so this uses the interface's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
