/*
 * Encodes and decodes DictationQuestionResult with kotlinx.serialization as a structure of three
 * elements. One descriptor, built once in the static block, fixes the indices: id is 0, isCorrect
 * is 1 and time is 2. deserialize reads elements in whatever order the decoder reports them and
 * sets one mask bit per element it sees. It then hands the mask to the constructor, which throws
 * if any field is missing. serialize writes the three elements in index order, and
 * childSerializers lists their serializers in the same order.
 */
package dictation.data;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DictationQuestionResultSerializer implements GeneratedSerializer {
    /**
     * Instance is declared before the static block, so it is already assigned when the descriptor
     * is built with a reference to it. Static initialisers run in textual order, so moving this
     * field below the block would pass null.
     */
    public static final DictationQuestionResultSerializer Instance = new DictationQuestionResultSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Each element is added with false as its optional flag, so none has a default. The order
        // of these calls sets the indices that deserialize, serialize and childSerializers rely
        // on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.mibevia.pdd.android.app.dictation.questions.data.model.DictationQuestionResult",
                Instance, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("isCorrect", false);
        pluginGeneratedSerialDescriptor.addElement("time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public Object deserialize(Decoder decoder) {
        // These locals reach the result only if their mask bit ends up set; otherwise the
        // constructor throws before using them.
        long id = 0;
        long time = 0;
        boolean isCorrect = false;
        int unknownFieldsN = 0;
        boolean decodeFlag = true;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        while (decodeFlag) {
            // An index of -1 means the decoder has no more elements. Any index other than 0, 1 or
            // 2 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decodeFlag = false;
            } else {
                if (index == 0) {
                    id = compositeDecoder.decodeLongElement(descriptor2, 0);
                    // Example: input with id and time but no isCorrect gives a mask of 1 | 4 = 5.
                    // Since 5 & 7 != 7, the constructor rejects it.
                    unknownFieldsN |= 1;
                } else {
                    if (index == 1) {
                        isCorrect = compositeDecoder.decodeBooleanElement(descriptor2, 1);
                        unknownFieldsN |= 2;
                    } else {
                        if (index == 2) {
                            time = compositeDecoder.decodeLongElement(descriptor2, 2);
                            unknownFieldsN |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
        }
        // endStructure closes the structure opened by beginStructure and must run after the loop
        // has consumed every element.
        compositeDecoder.endStructure(descriptor2);
        return new DictationQuestionResult(unknownFieldsN, id, isCorrect, time);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DictationQuestionResult dictationQuestionResult = (DictationQuestionResult) value;
        // A null value throws here, before any element is written.
        Intrinsics.checkNotNullParameter(dictationQuestionResult, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // The indices 0, 1 and 2 passed to the encoder must match the element order in the
        // descriptor.
        compositeEncoder.encodeLongElement(descriptor2, 0, dictationQuestionResult.id);
        compositeEncoder.encodeBooleanElement(descriptor2, 1, dictationQuestionResult.isCorrect);
        compositeEncoder.encodeLongElement(descriptor2, 2, dictationQuestionResult.time);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slots line up with the descriptor indices: long for id, boolean for isCorrect, long for
        // time. The same LongSerializer instance fills both long slots.
        KSerializer[] codecArr = new KSerializer[3];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        codecArr[0] = longSerializer;
        codecArr[1] = BooleanSerializer.INSTANCE;
        codecArr[2] = longSerializer;
        return codecArr;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so this uses the interface's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
