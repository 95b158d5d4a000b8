/*
 * Converts ApiGeoBanner to and from any kotlinx.serialization format. The descriptor declares
 * three elements: subtitle at index 0, steps at index 1 and defaultDelayDays at index 2. Decoding
 * collects values in the order the decoder reports them and sets one bit per element seen;
 * ApiGeoBanner's constructor then requires all three bits. The steps list is handled by the list
 * serializer stored in ApiGeoBanner.serializers, and that serializer in turn uses
 * ApiGeoBannerStepSerializer for each step. Encoding writes the three fields in index order.
 */
package app.dashboard.geobanner;

import java.util.List;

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
import kotlinx.serialization.internal.StringSerializer;

public final class ApiGeoBannerSerializer implements GeneratedSerializer {
    public static final ApiGeoBannerSerializer INSTANCE = new ApiGeoBannerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is non-optional, so each key must be present, though any value may be
        // null; the order of the calls sets indexes 0 to 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.dashboard.data.ApiGeoBanner", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("subtitle", false);
        pluginGeneratedSerialDescriptor.addElement("steps", false);
        pluginGeneratedSerialDescriptor.addElement("defaultDelayDays", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] typeParams = ApiGeoBanner.serializers;
        // The steps entry comes from ApiGeoBanner.serializers so it is the same list serializer
        // used in decoding and encoding; the other two are built-in string and int serializers.
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(StringSerializer.INSTANCE),
                com.facebook.imagepipeline.nativecode.b_2.q(typeParams[1]),
                com.facebook.imagepipeline.nativecode.b_2.q(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Only index 1 of this array is used, because subtitle and defaultDelayDays have fixed
        // built-in serializers.
        KSerializer[] typeParams = ApiGeoBanner.serializers;
        String str = null;
        boolean z = true;
        int i = 0;
        List list = null;
        Integer num = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means the structure has no more elements, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Bit 1 marks subtitle as seen, even when it is null; steps uses bit 2 and
                // defaultDelayDays uses bit 4.
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The whole steps list is decoded in this one call, with each element read by the
                // step serializer.
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, typeParams[1], list);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                // A repeated key is decoded again, with the earlier value passed in as the old
                // value.
                i |= 4;
            } else {
                // An index of 3 or more does not exist in the descriptor and stops decoding with
                // an exception.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input carrying subtitle and defaultDelayDays but no steps yields mask 1 | 4 =
        // 5, which the constructor rejects.
        return new ApiGeoBanner(i, str, list, num);
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        ApiGeoBanner apiGeoBanner = (ApiGeoBanner) value;
        // A null value fails here, before any output is started.
        Intrinsics.checkNotNullParameter(apiGeoBanner, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer[] typeParams = ApiGeoBanner.serializers;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, apiGeoBanner.subtitle);
        // The list is encoded through the same serializer used when decoding, so the two
        // directions match; a null steps value is written as null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, typeParams[1], apiGeoBanner.steps);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, apiGeoBanner.defaultDelayDays);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
