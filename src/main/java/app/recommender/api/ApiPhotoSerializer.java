/*
 * Converts ApiPhoto to and from any kotlinx.serialization format through one shared singleton
 * built when the class loads. The static block creates the instance, then builds a three-element
 * descriptor (url, width, height, all required) that both serialize and deserialize walk by index.
 * Serialization writes each field in index order, whether it is null or not. Deserialization
 * collects fields in whatever order the decoder yields them and records each one in a bit mask. It
 * then hands the mask to the ApiPhoto constructor, which rejects the result unless all three were
 * seen.
 */
package app.recommender.api;

import com.facebook.imagepipeline.nativecode.b_2;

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

public final class ApiPhotoSerializer implements GeneratedSerializer {
    public static final ApiPhotoSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Entries are positional and must line up with descriptor indexes 0 to 2: url as a string,
        // width and height as ints.
        return new KSerializer[]{b_2.q(StringSerializer.INSTANCE), b_2.q(IntSerializer.INSTANCE), b_2.q(IntSerializer.INSTANCE)};
    }

    static {
        // The instance is assigned before the descriptor is built because the descriptor
        // constructor receives it; the count 3 must equal the number of addElement calls.
        ApiPhotoSerializer apiPhotoSerializer = new ApiPhotoSerializer();
        instance = apiPhotoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.recommender.data.api.ApiPhoto", apiPhotoSerializer, 3);
        // The false flag marks each element as not optional, which is why the ApiPhoto constructor
        // demands mask 7.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApiPhoto apiPhoto = (ApiPhoto) obj;
        Intrinsics.checkNotNullParameter(apiPhoto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, apiPhoto.url);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, apiPhoto.width);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, apiPhoto.height);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        Integer num = null;
        Integer num2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            // A return of -1 means the decoder has no more elements; 0 to 2 name a field and
            // anything else raises UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                // Bits 1, 2 and 4 record which keys appeared; an explicit null still sets its bit,
                // so url null with width 1 and height 2 yields mask 7 and passes.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num2);
                i |= 4;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ApiPhoto(i, str, num, num2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
