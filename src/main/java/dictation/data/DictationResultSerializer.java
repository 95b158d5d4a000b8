/*
 * Encodes and decodes DictationResult with kotlinx.serialization as a structure of eight elements.
 * The descriptor fixes the order questionsCount, mistakesCount, answersCount, passed, startDate,
 * finishDate, questionResults, timeSpent, and marks only questionResults as optional. deserialize
 * records one mask bit per element it sees and decodes the list with the serializer kept in
 * DictationResult.childSerializers. serialize omits an empty list unless the encoder asks for
 * defaults; the constructor then restores the empty list when it sees bit 64 clear.
 */
package dictation.data;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DictationResultSerializer implements GeneratedSerializer {
    /**
     * Must be assigned before the static block, which passes it to the descriptor.
     */
    public static final DictationResultSerializer Instance = new DictationResultSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The last argument, 8, is the element count; it must match the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.mibevia.pdd.android.app.dictation.questions.data.model.DictationResult",
                Instance, 8);
        pluginGeneratedSerialDescriptor.addElement("questionsCount", false);
        pluginGeneratedSerialDescriptor.addElement("mistakesCount", false);
        pluginGeneratedSerialDescriptor.addElement("answersCount", false);
        pluginGeneratedSerialDescriptor.addElement("passed", false);
        pluginGeneratedSerialDescriptor.addElement("startDate", false);
        pluginGeneratedSerialDescriptor.addElement("finishDate", false);
        // true marks questionResults as optional: input may omit it without failing. This matches
        // the constructor's required mask of 191, which leaves out bit 64.
        pluginGeneratedSerialDescriptor.addElement("questionResults", true);
        pluginGeneratedSerialDescriptor.addElement("timeSpent", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public Object deserialize(Decoder decoder) {
        // Stays null when the list is absent; the constructor then ignores it and uses EmptyList
        // instead.
        List<DictationQuestionResult> questionResults = null;
        int unknownFieldsN = 0;
        int questionsCount = 0;
        int mistakesCount = 0;
        int answersCount = 0;
        boolean passed = false;
        long startDate = 0;
        long finishDate = 0;
        long timeSpent = 0;
        boolean decodeFlag = true;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Both deserialize and serialize take the list serializer from this shared array, so the
        // two directions use the same one for slot 6.
        KSerializer[] childSerializerArray = DictationResult.childSerializers;
        while (decodeFlag) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decodeFlag = false;
                    break;
                case 0:
                    questionsCount = compositeDecoder.decodeIntElement(descriptor2, 0);
                    unknownFieldsN |= 1;
                    break;
                case 1:
                    mistakesCount = compositeDecoder.decodeIntElement(descriptor2, 1);
                    unknownFieldsN |= 2;
                    break;
                case 2:
                    answersCount = compositeDecoder.decodeIntElement(descriptor2, 2);
                    unknownFieldsN |= 4;
                    break;
                case 3:
                    passed = compositeDecoder.decodeBooleanElement(descriptor2, 3);
                    unknownFieldsN |= 8;
                    break;
                case 4:
                    startDate = compositeDecoder.decodeLongElement(descriptor2, 4);
                    unknownFieldsN |= 16;
                    break;
                case 5:
                    finishDate = compositeDecoder.decodeLongElement(descriptor2, 5);
                    unknownFieldsN |= 32;
                    break;
                case 6:
                    // Decoded with the slot 6 list serializer. The current value is passed as the
                    // previous-value argument that decodeSerializableElement accepts.
                    questionResults = (List) compositeDecoder.decodeSerializableElement(descriptor2, 6, childSerializerArray[6], questionResults);
                    unknownFieldsN |= 64;
                    break;
                case 7:
                    timeSpent = compositeDecoder.decodeLongElement(descriptor2, 7);
                    // Example masks: a full input gives 255, and one without the list gives 191.
                    // Both satisfy the constructor's 191 check, while any missing required field
                    // does not.
                    unknownFieldsN |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // The raw mask goes to the constructor, which validates required fields and supplies the
        // list default.
        return new DictationResult(unknownFieldsN, questionsCount, mistakesCount, answersCount, passed, startDate, finishDate, questionResults, timeSpent);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DictationResult dictationResult = (DictationResult) value;
        // A null value throws before anything is encoded.
        Intrinsics.checkNotNullParameter(dictationResult, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        KSerializer[] childSerializerArray = DictationResult.childSerializers;
        int questionsCount = dictationResult.questionsCount;
        List<DictationQuestionResult> list = dictationResult.questionResults;
        // Elements are written in descriptor order, with questionResults in slot 6 between
        // finishDate and timeSpent.
        compositeEncoder.encodeIntElement(descriptor2, 0, questionsCount);
        compositeEncoder.encodeIntElement(descriptor2, 1, dictationResult.mistakesCount);
        compositeEncoder.encodeIntElement(descriptor2, 2, dictationResult.answersCount);
        compositeEncoder.encodeBooleanElement(descriptor2, 3, dictationResult.passed);
        compositeEncoder.encodeLongElement(descriptor2, 4, dictationResult.startDate);
        compositeEncoder.encodeLongElement(descriptor2, 5, dictationResult.finishDate);
        // The list is written if the encoder wants default values written, or if the list does not
        // equal EmptyList. Example: a result with no question results and an encoder that skips
        // defaults omits element 6 entirely; decoding then leaves bit 64 clear and the constructor
        // restores EmptyList.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 6) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor2, 6, childSerializerArray[6], list);
        }
        // timeSpent is always written, after the optional list.
        compositeEncoder.encodeLongElement(descriptor2, 7, dictationResult.timeSpent);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot 6 reuses the list serializer from DictationResult so it agrees with the one used
        // during decoding.
        KSerializer codec = DictationResult.childSerializers[6];
        KSerializer[] codecArr = new KSerializer[8];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        codecArr[0] = intSerializer;
        codecArr[1] = intSerializer;
        codecArr[2] = intSerializer;
        codecArr[3] = BooleanSerializer.INSTANCE;
        // One LongSerializer instance fills slots 4, 5 and 7, and one IntSerializer fills slots 0
        // to 2.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        codecArr[4] = longSerializer;
        codecArr[5] = longSerializer;
        codecArr[6] = codec;
        codecArr[7] = longSerializer;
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
