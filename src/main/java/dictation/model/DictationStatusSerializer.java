/*
 * Converts DictationStatus to and from any kotlinx.serialization format, using one descriptor of
 * fourteen named elements. deserialize accepts elements in whatever order the format yields them,
 * records each in a bit mask, and passes values and mask to the DictationStatus seen-mask
 * constructor, which enforces required elements and fills defaults. serialize always writes the
 * required elements and writes an optional one only when the encoder asks for defaults or the
 * value differs from what that constructor would derive, so decoding restores the same field
 * values. INSTANCE and descriptor are created once in the static initializer.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DictationStatusSerializer implements GeneratedSerializer {
    public static final DictationStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DictationStatusSerializer dictationStatusSerializer = new DictationStatusSerializer();
        INSTANCE = dictationStatusSerializer;
        // The order of the addElement calls fixes indices 0 to 13 used by childSerializers,
        // deserialize and serialize, and true marks an element optional. Reordering, renaming or
        // inserting an element changes the encoded names and every bit position in the mask.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.dictation.data.model.DictationStatus", dictationStatusSerializer, 14);
        generatedDescriptor.addElement("time", false);
        generatedDescriptor.addElement("timeStart", false);
        generatedDescriptor.addElement("timeStop", false);
        generatedDescriptor.addElement("dictationStartTime", true);
        generatedDescriptor.addElement("isDictationActive", false);
        generatedDescriptor.addElement("isStarted", false);
        generatedDescriptor.addElement("result", true);
        generatedDescriptor.addElement("login", true);
        generatedDescriptor.addElement("examinationCount", true);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("regionId", true);
        generatedDescriptor.addElement("cityId", true);
        generatedDescriptor.addElement("isPassed", true);
        generatedDescriptor.addElement("topPosition", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableStartTime = com.facebook.imagepipeline.nativecode.b_2.q(longSerializer);
        KSerializer nullableResult = com.facebook.imagepipeline.nativecode.b_2.q(TopInfoResultSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableLogin = com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer, longSerializer, nullableStartTime, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableResult, nullableLogin, intSerializer, stringSerializer, com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), BooleanSerializer.INSTANCE, com.facebook.imagepipeline.nativecode.b_2.q(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        TopInfoResult result = null;
        long time = 0L;
        long timeStart = 0L;
        long timeStop = 0L;
        String login = null;
        Integer regionId = null;
        Integer cityId = null;
        Integer topPosition = null;
        Long dictationStartTime = null;
        String id = null;
        int seen = 0;
        int reading = 1;
        boolean isDictationActive = false;
        boolean isStarted = false;
        int examinationCount = 0;
        boolean isPassed = false;
        while (reading != 0) {
            // Formats may return indices in any order and may skip optional ones; if an index
            // repeats, the later value overwrites the earlier one.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the library's end-of-structure signal and stops the loop.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    time = composite.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    timeStart = composite.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    timeStop = composite.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    dictationStartTime = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, dictationStartTime);
                    seen |= 8;
                    break;
                case 4:
                    isDictationActive = composite.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    isStarted = composite.decodeBooleanElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    result = (TopInfoResult) composite.decodeNullableSerializableElement(serialDescriptor, 6, TopInfoResultSerializer.INSTANCE, result);
                    seen |= 64;
                    break;
                case 7:
                    login = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, login);
                    seen |= 128;
                    break;
                case 8:
                    examinationCount = composite.decodeIntElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    id = composite.decodeStringElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    regionId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, regionId);
                    seen |= 1024;
                    break;
                case 11:
                    cityId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, cityId);
                    seen |= 2048;
                    break;
                case 12:
                    isPassed = composite.decodeBooleanElement(serialDescriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    topPosition = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, topPosition);
                    seen |= 8192;
                    break;
                // Any index other than -1 and 0 to 13 throws UnknownFieldException instead of
                // being skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before the required-field check, so a missing element is reported only
        // after the whole structure has been consumed.
        composite.endStructure(serialDescriptor);
        // Example: input holding only the six required elements gives seen 567. The constructor
        // then leaves dictationStartTime, result, login, regionId, cityId and topPosition null,
        // examinationCount 0 and isPassed false.
        return new DictationStatus(seen, time, timeStart, timeStop, dictationStartTime, isDictationActive, isStarted, result, login, examinationCount, id, regionId, cityId, isPassed, topPosition);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DictationStatus dictationStatus = (DictationStatus) value;
        Intrinsics.checkNotNullParameter(dictationStatus, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        long time = dictationStatus.time;
        Integer topPosition = dictationStatus.topPosition;
        boolean isPassed = dictationStatus.isPassed;
        Integer cityId = dictationStatus.cityId;
        Integer regionId = dictationStatus.regionId;
        String dictationId = dictationStatus.dictationId;
        int examinationCount = dictationStatus.examinationCount;
        String login = dictationStatus.login;
        Long dictationStartTime = dictationStatus.dictationStartTime;
        TopInfoResult topInfoResult = dictationStatus.result;
        composite.encodeLongElement(serialDescriptor, 0, time);
        composite.encodeLongElement(serialDescriptor, 1, dictationStatus.timeStart);
        composite.encodeLongElement(serialDescriptor, 2, dictationStatus.timeStop);
        // A null optional value is omitted, because decoding an absent element yields null anyway.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || dictationStartTime != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, dictationStartTime);
        }
        composite.encodeBooleanElement(serialDescriptor, 4, dictationStatus.isDictationActive);
        composite.encodeBooleanElement(serialDescriptor, 5, dictationStatus.isStarted);
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || topInfoResult != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, TopInfoResultSerializer.INSTANCE, topInfoResult);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || login != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, login);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || examinationCount != 0) {
            composite.encodeIntElement(serialDescriptor, 8, examinationCount);
        }
        composite.encodeStringElement(serialDescriptor, 9, dictationId);
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || regionId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, regionId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || cityId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, cityId);
        }
        // isPassed is omitted when it equals result != null, since decoding rebuilds that value.
        // For example, a present result with isPassed true is skipped, but isPassed false beside a
        // result is written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || isPassed != (topInfoResult != null)) {
            composite.encodeBooleanElement(serialDescriptor, 12, isPassed);
        }
        // topPosition is compared with result.position, or with null when there is no result.
        // Position 3 with topPosition 3 is skipped, while topPosition null beside a result is
        // written explicitly as null.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(topPosition, topInfoResult != null ? Integer.valueOf(topInfoResult.position) : null)) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, topPosition);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
