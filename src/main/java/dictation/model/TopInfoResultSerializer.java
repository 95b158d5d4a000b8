/*
 * Encodes and decodes TopInfoResult with kotlinx.serialization, using a descriptor of six required
 * elements. deserialize collects elements into locals while marking each one in a bit mask. After
 * endStructure it checks that all six arrived, then fills a new TopInfoResult field by field.
 * serialize writes every element in index order, with no default skipping.
 * DictationStatusSerializer uses INSTANCE for its nullable result element.
 */
package dictation.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import jvm.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TopInfoResultSerializer implements GeneratedSerializer {
    public static final TopInfoResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TopInfoResultSerializer topInfoResultSerializer = new TopInfoResultSerializer();
        INSTANCE = topInfoResultSerializer;
        // All six elements are non-optional, so decoded input must contain each one; indices 0 to
        // 5 follow the order of the calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.dictation.data.model.TopInfoResult", topInfoResultSerializer, 6);
        generatedDescriptor.addElement("questionsCount", false);
        generatedDescriptor.addElement("correctCount", false);
        generatedDescriptor.addElement("elapsedTime", false);
        generatedDescriptor.addElement("position", false);
        generatedDescriptor.addElement("finishedCount", false);
        generatedDescriptor.addElement("success", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor index order: ints at 0, 1, 3 and 4, a long at 2 and a boolean
        // at 5.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, LongSerializer.INSTANCE, intSerializer, intSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        long elapsedTime = 0L;
        int reading = 1;
        int seen = 0;
        int questionsCount = 0;
        int correctCount = 0;
        int position = 0;
        int finishedCount = 0;
        boolean success = false;
        while (reading != 0) {
            // Reads until the library returns -1. Each decoded index sets bit 1 << index; for
            // example, position at index 3 sets 8.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    questionsCount = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    correctCount = composite.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    elapsedTime = composite.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    position = composite.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    finishedCount = composite.decodeIntElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    success = composite.decodeBooleanElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                // Indices beyond 5 throw UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // 63 covers bits 0 through 5. For example, input lacking success leaves seen at 31, and
        // the library throws MissingFieldException naming the absent element.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, descriptor);
            throw null;
        }
        // The object is created only after the mask check passes, so a partly filled result is
        // never returned.
        TopInfoResult topInfoResult = new TopInfoResult();
        topInfoResult.questionsCount = questionsCount;
        topInfoResult.correctCount = correctCount;
        topInfoResult.elapsedTime = elapsedTime;
        topInfoResult.position = position;
        topInfoResult.finishedCount = finishedCount;
        topInfoResult.success = success;
        return topInfoResult;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TopInfoResult topInfoResult = (TopInfoResult) value;
        Intrinsics.checkNotNullParameter(topInfoResult, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Every element is written whatever its value, because none has a default to skip.
        composite.encodeIntElement(serialDescriptor, 0, topInfoResult.questionsCount);
        composite.encodeIntElement(serialDescriptor, 1, topInfoResult.correctCount);
        composite.encodeLongElement(serialDescriptor, 2, topInfoResult.elapsedTime);
        composite.encodeIntElement(serialDescriptor, 3, topInfoResult.position);
        composite.encodeIntElement(serialDescriptor, 4, topInfoResult.finishedCount);
        composite.encodeBooleanElement(serialDescriptor, 5, topInfoResult.success);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
