/*
 * Converts MelveVoRecord to and from a structured form with kotlinx.serialization, using a
 * descriptor of seven required elements at indices 0 to 6. Serialize writes the fields in index
 * order. Deserialize accepts elements in whatever order the decoder reports them and records each
 * one in a bit mask. That mask goes to MelveVoRecord's checking constructor, which rejects the
 * input unless all seven bits are set. Element 5 uses a nullable BooleanIntSerializer and element
 * 6 uses CategorySerializer; the rest are plain ints and longs.
 */
package app.melvevo;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import jvm.Intrinsics;

import app.network.BooleanIntSerializer;

import app.quiz2.CategorySerializer;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for MelveVoRecord with seven required elements at fixed indices 0 to 6.
 */
public final class ApiMelveVoSerializer
implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor built below and ApiMelveVoCompanion both refer to it.
     */
    public static final ApiMelveVoSerializer INSTANCE = new ApiMelveVoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor names this serializer as its own and declares 7 elements; the order of
        // the addElement calls fixes each element's index, which the switch in deserialize and the
        // calls in serialize rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.synchronization.api.melvevo.model.ApiMelveVo", INSTANCE, 7);
        // The false argument marks each element as not optional, so every one is required.
        pluginGeneratedSerialDescriptor.addElement("themeId", false);
        pluginGeneratedSerialDescriptor.addElement("startDate", false);
        pluginGeneratedSerialDescriptor.addElement("finishDate", false);
        pluginGeneratedSerialDescriptor.addElement("mistakeCount", false);
        pluginGeneratedSerialDescriptor.addElement("timeSpent", false);
        pluginGeneratedSerialDescriptor.addElement("passed", false);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in index order, matching the descriptor's element list.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only passed may be null, so its BooleanIntSerializer is wrapped as nullable.
        KSerializer codec = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanIntSerializer.INSTANCE);
        KSerializer[] codecArray = new KSerializer[7];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        codecArray[0] = intSerializer;
        // Indices 1, 2 and 4 (startDate, finishDate, timeSpent) share the long serializer.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        codecArray[1] = longSerializer;
        codecArray[2] = longSerializer;
        codecArray[3] = intSerializer;
        codecArray[4] = longSerializer;
        codecArray[5] = codec;
        codecArray[6] = CategorySerializer.INSTANCE;
        return codecArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiMelveVoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Stays non-zero while elements remain; index -1 from the decoder clears it.
        int reading = 1;
        Boolean passed = null;
        long startDate = 0L;
        long timeSpent = 0L;
        long finishDate = 0L;
        // bit mask of the elements read so far
        int seen = 0;
        // Locals keep their defaults for any element the input lacks, and the mask then reports
        // that element as missing.
        int mistakeCount = 0;
        int themeId = 0;
        int categoryId = 0;
        while (reading != 0) {
            // Any index outside -1 to 6 falls to the default case and throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case 6: {
                    Integer previousCategoryId = categoryId;
                    // The previous categoryId is passed as the old value, and the result is
                    // unboxed through Number, so CategorySerializer must yield a number.
                    categoryId = ((Number) compositeDecoder.decodeSerializableElement(descriptor, 6, CategorySerializer.INSTANCE, previousCategoryId)).intValue();
                    // Each case sets its own bit; index 6 sets 0x40, so reading all seven gives
                    // 0x7f, which is 127.
                    seen |= 0x40;
                    break;
                }
                case 5: {
                    // passed may decode to null, yet its bit is still set, so a null value counts
                    // as present.
                    passed = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BooleanIntSerializer.INSTANCE, passed);
                    seen |= 0x20;
                    break;
                }
                case 4: {
                    timeSpent = compositeDecoder.decodeLongElement(descriptor, 4);
                    seen |= 0x10;
                    break;
                }
                case 3: {
                    mistakeCount = compositeDecoder.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                }
                case 2: {
                    finishDate = compositeDecoder.decodeLongElement(descriptor, 2);
                    seen |= 4;
                    break;
                }
                case 1: {
                    startDate = compositeDecoder.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                }
                case 0: {
                    themeId = compositeDecoder.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                }
                case -1: {
                    reading = 0;
                    break;
                }
            }
        }
        // Closes the structure begun above, once the decoder has signalled the end.
        compositeDecoder.endStructure(descriptor);
        // The checking constructor throws when any bit is missing, for example seen 0x3f when
        // category never arrived.
        return new MelveVoRecord(seen, themeId, startDate, finishDate, mistakeCount, timeSpent, passed, categoryId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        MelveVoRecord value = (MelveVoRecord) object;
        // Throws if value is null, before any structure is begun.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = ApiMelveVoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeIntElement(descriptor, 0, value.themeId);
        compositeEncoder.encodeLongElement(descriptor, 1, value.startDate);
        compositeEncoder.encodeLongElement(descriptor, 2, value.finishDate);
        compositeEncoder.encodeIntElement(descriptor, 3, value.mistakeCount);
        compositeEncoder.encodeLongElement(descriptor, 4, value.timeSpent);
        // A null passed is written as a null element rather than skipped.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, BooleanIntSerializer.INSTANCE, value.passed);
        Integer categoryId = value.categoryId;
        compositeEncoder.encodeSerializableElement(descriptor, 6, CategorySerializer.INSTANCE, categoryId);
        compositeEncoder.endStructure(descriptor);
    }

    @Override // GeneratedSerializer
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Uses the default implementation, as this serializer's class takes no type parameters.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
