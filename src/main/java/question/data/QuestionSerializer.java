/*
 * kotlinx.serialization serializer for Question2. A static descriptor declares six required
 * elements. serialize writes them in index order 0 to 5. deserialize accepts them in any order,
 * records which ones arrived in a bitmask, and lets Question2's checking constructor reject
 * incomplete input. childSerializers reports the per-element serializers the framework uses for
 * the same six indices.
 */
package question.data;

import kotlinx.serialization.KSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import jvm.Intrinsics;

public final class QuestionSerializer implements GeneratedSerializer {
    public static final QuestionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        QuestionSerializer questionSerializer = new QuestionSerializer();
        INSTANCE = questionSerializer;
        // Six is the element count, and every index used below must stay within 0 to 5.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.solving.question.data.Question", questionSerializer, 6);
        // The false flag marks each element as not optional. That is why deserialization requires
        // all six bits (mask 63).
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("answers", false);
        pluginGeneratedSerialDescriptor.addElement("correctAnswer", false);
        pluginGeneratedSerialDescriptor.addElement("hint", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = Question2.childSerializers;
        String id = null;
        List answers = null;
        String text = null;
        String image = null;
        String hint = null;
        boolean decoding = true;
        // bit n is set once the element with index n has been read
        int seen = 0;
        // Stays 0 if element 4 never arrives, but the missing bit 16 then makes the constructor
        // throw, so the default is never used.
        int correctAnswer = 0;
        while (decoding) {
            // Elements may arrive in any order; DECODE_DONE means the structure has ended.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // The bits are 1, 2, 4, 8, 16 and 32, so a complete read gives 63. A repeated
                    // element simply overwrites the earlier value and sets the same bit again.
                    seen |= 1;
                    break;
                case 1:
                    text = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The image may be encoded as null. The current value is passed as the
                    // previous value for the decoder.
                    image = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, image);
                    seen |= 4;
                    break;
                case 3:
                    answers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], answers);
                    seen |= 8;
                    break;
                case 4:
                    correctAnswer = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    hint = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // Any index other than DECODE_DONE or 0 to 5 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // Ends the structure before the object is built, so a missing-field error comes only after
        // the whole input has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // The argument order differs from field order: seen, correctAnswer, then the strings, with
        // answers last.
        return new Question2(seen, correctAnswer, id, text, image, hint, answers);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Question2 question2 = (Question2) obj;
        // The cast lets a null through, so this check is what rejects a null value.
        Intrinsics.checkNotNullParameter(question2, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = Question2.childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, question2.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, question2.text);
        // Only the image is written through a nullable serializer; the other strings go through
        // plain string elements.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, question2.image);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], question2.answers);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, question2.correctAnswer);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, question2.hint);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = Question2.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match descriptor indices; image is wrapped as nullable, and answers reuses
        // the list serializer from Question2.
        return new KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), fieldSerializers[3], IntSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Question2 is not generic, so the interface default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
