/*
 * Encodes and decodes DictationResultRequest with kotlinx.serialization as a structure of six
 * elements. The descriptor built in the static block fixes their order: isSuccess, questionsCount,
 * errorsCount, answersCount, stopTime, answersLog. deserialize loops until the decoder reports the
 * end, storing each element and setting bit 1 << index in a mask; the constructor then rejects any
 * missing field. serialize writes all six elements in index order, and childSerializers returns
 * their serializers in that same order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DictationResultRequestSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, because the descriptor constructor receives this
     * instance.
     */
    public static final DictationResultRequestSerializer Instance = new DictationResultRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // None of the six elements is optional. Adding an element or reordering these calls
        // changes the indices used in the switch below, in serialize and in childSerializers, so
        // all four must change together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.mibevia.pdd.android.app.dictation.questions.data.model.DictationResultRequest",
                Instance, 6);
        pluginGeneratedSerialDescriptor.addElement("isSuccess", false);
        pluginGeneratedSerialDescriptor.addElement("questionsCount", false);
        pluginGeneratedSerialDescriptor.addElement("errorsCount", false);
        pluginGeneratedSerialDescriptor.addElement("answersCount", false);
        pluginGeneratedSerialDescriptor.addElement("stopTime", false);
        pluginGeneratedSerialDescriptor.addElement("answersLog", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public Object deserialize(Decoder decoder) {
        // answersLog starts as null. If index 5 never arrives, bit 32 stays clear and the
        // constructor throws, so the null is never stored.
        String answersLog = null;
        int unknownFieldsN = 0;
        int errorsCount = 0;
        int answersCount = 0;
        long stopTime = 0;
        boolean isSuccess = false;
        boolean decodeFlag = true;
        int questionsCount = 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        while (decodeFlag) {
            // An index of -1 ends the loop; each other index selects the matching decode call.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decodeFlag = false;
                    break;
                case 0:
                    isSuccess = compositeDecoder.decodeBooleanElement(descriptor2, 0);
                    // Each case sets bit 1 << index. Example: a complete input sets 1 + 2 + 4 + 8
                    // + 16 + 32 = 63, exactly the mask the constructor requires.
                    unknownFieldsN |= 1;
                    break;
                case 1:
                    questionsCount = compositeDecoder.decodeIntElement(descriptor2, 1);
                    unknownFieldsN |= 2;
                    break;
                case 2:
                    errorsCount = compositeDecoder.decodeIntElement(descriptor2, 2);
                    unknownFieldsN |= 4;
                    break;
                case 3:
                    answersCount = compositeDecoder.decodeIntElement(descriptor2, 3);
                    unknownFieldsN |= 8;
                    break;
                case 4:
                    // stopTime is the only long element; the three counts are decoded as ints.
                    stopTime = compositeDecoder.decodeLongElement(descriptor2, 4);
                    unknownFieldsN |= 16;
                    break;
                case 5:
                    answersLog = compositeDecoder.decodeStringElement(descriptor2, 5);
                    unknownFieldsN |= 32;
                    break;
                // An index outside 0 to 5 means the decoder found an element this descriptor does
                // not know, and UnknownFieldException is thrown.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop has consumed every element.
        compositeDecoder.endStructure(descriptor2);
        return new DictationResultRequest(unknownFieldsN, isSuccess, questionsCount, errorsCount, answersCount, stopTime, answersLog);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DictationResultRequest dictationResultRequest = (DictationResultRequest) value;
        // A null value throws before the structure is opened.
        Intrinsics.checkNotNullParameter(dictationResultRequest, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Written in the descriptor's order, and every element is always written because none has
        // a default.
        compositeEncoder.encodeBooleanElement(descriptor2, 0, dictationResultRequest.isSuccess);
        compositeEncoder.encodeIntElement(descriptor2, 1, dictationResultRequest.questionsCount);
        compositeEncoder.encodeIntElement(descriptor2, 2, dictationResultRequest.errorsCount);
        compositeEncoder.encodeIntElement(descriptor2, 3, dictationResultRequest.answersCount);
        compositeEncoder.encodeLongElement(descriptor2, 4, dictationResultRequest.stopTime);
        compositeEncoder.encodeStringElement(descriptor2, 5, dictationResultRequest.answersLog);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Slots line up with the descriptor: boolean, three ints sharing one IntSerializer, long,
        // string.
        return new KSerializer[]{BooleanSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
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
