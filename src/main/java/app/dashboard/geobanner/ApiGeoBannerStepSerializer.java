/*
 * Converts a single ApiGeoBannerStep to and from kotlinx.serialization formats, and is also used
 * for each element inside ApiGeoBanner's steps list. The descriptor declares two int elements,
 * number and daysDelay. Decoding loops over the elements the decoder reports, keeps the latest
 * value for each and builds a presence mask that ApiGeoBannerStep's constructor checks. Encoding
 * writes both fields in descriptor order, nulls included.
 */
package app.dashboard.geobanner;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiGeoBannerStepSerializer implements GeneratedSerializer {
    public static final ApiGeoBannerStepSerializer INSTANCE = new ApiGeoBannerStepSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are required keys with nullable values; index 0 is number and index 1 is
        // daysDelay.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.dashboard.data.ApiGeoBannerStep", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        pluginGeneratedSerialDescriptor.addElement("daysDelay", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One int serializer instance serves both elements, since both are nullable ints.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
                com.facebook.imagepipeline.nativecode.b_2.q(intSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer num = null;
        boolean z = true;
        int i = 0;
        Integer num2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 once no elements are left.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                // Bit 1 records number as present regardless of its value.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num2);
                // Bit 2 records daysDelay; together with number's bit a complete step gives mask
                // 3.
                i |= 2;
            } else {
                // Only indexes 0 and 1 exist, so any other index aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Missing keys are not reported here; the constructor throws when the mask is not 3, e.g.
        // 1 when daysDelay is absent.
        return new ApiGeoBannerStep(i, num, num2);
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        ApiGeoBannerStep apiGeoBannerStep = (ApiGeoBannerStep) value;
        // A null step fails before the encoder begins writing.
        Intrinsics.checkNotNullParameter(apiGeoBannerStep, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null number is written as an explicit null, so the key is still present when the
        // output is decoded again.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, apiGeoBannerStep.number);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, apiGeoBannerStep.daysDelay);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
