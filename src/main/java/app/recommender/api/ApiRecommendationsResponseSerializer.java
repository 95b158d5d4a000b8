/*
 * Encodes and decodes ApiRecommendationsResponse with one shared singleton and a seven-element
 * descriptor whose elements are all required. serialize writes every element in index order with
 * the nullable encode call, so null fields are written as nulls rather than skipped. deserialize
 * loops over the indexes the decoder reports, stores each value in a local and sets the matching
 * mask bit. It then calls the response's mask constructor, which rejects any mask other than 127.
 * The bulls element delegates to the bulletin list codec, which in turn uses
 * ApiRecommendedBulletinSerializer.
 */
package app.recommender.api;

import com.facebook.imagepipeline.nativecode.b_2;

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

public final class ApiRecommendationsResponseSerializer implements GeneratedSerializer {
    /**
     * instance is initialised in its declaration, which runs before the static block below because
     * Java runs static initialisers in textual order; otherwise the descriptor constructor there
     * would receive null.
     */
    public static final ApiRecommendationsResponseSerializer instance = new ApiRecommendationsResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] codecArr = ApiRecommendationsResponse.fieldSerializers;
        // The array is positional like the descriptor: index 0 is the bulletin list, 1 to 4 are
        // the four strings, and 5 and 6 are the two ints.
        return new KSerializer[]{b_2.q(codecArr[0]), b_2.q(StringSerializer.INSTANCE), b_2.q(StringSerializer.INSTANCE), b_2.q(StringSerializer.INSTANCE), b_2.q(StringSerializer.INSTANCE), b_2.q(IntSerializer.INSTANCE), b_2.q(IntSerializer.INSTANCE)};
    }

    static {
        // The count 7 must equal the number of addElement calls, and every false flag makes that
        // key required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.recommender.data.api.ApiRecommendationsResponse", instance, 7);
        pluginGeneratedSerialDescriptor.addElement("bulls", false);
        pluginGeneratedSerialDescriptor.addElement("deepLink", false);
        pluginGeneratedSerialDescriptor.addElement("rid", false);
        pluginGeneratedSerialDescriptor.addElement("recommendationType", false);
        pluginGeneratedSerialDescriptor.addElement("vehicleType", false);
        pluginGeneratedSerialDescriptor.addElement("page", false);
        pluginGeneratedSerialDescriptor.addElement("totalPages", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApiRecommendationsResponse response = (ApiRecommendationsResponse) obj;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element 0 uses the shared list codec from ApiRecommendationsResponse.fieldSerializers,
        // so changes to the bulletin type flow through that table.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, ApiRecommendationsResponse.fieldSerializers[0], response.bulls);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, response.deepLink);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, response.rid);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, response.recommendationType);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, response.vehicleType);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, response.page);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, response.totalPages);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] codecArr = ApiRecommendationsResponse.fieldSerializers;
        List list = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Integer num = null;
        Integer num2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Each case stores one element and sets bit 1 << index; -1 stops the loop and unknown
            // indexes throw UnknownFieldException.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    // continue only jumps to the loop test, which sees z now false and exits.
                    continue;
                case 0:
                    // The current local is passed as the previous value; a repeated key replaces
                    // the local and leaves the mask unchanged.
                    list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, codecArr[0], list);
                    i |= 1;
                    continue;
                case 1:
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                    continue;
                case 2:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    continue;
                case 3:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                    i |= 8;
                    continue;
                case 4:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                    i |= 16;
                    continue;
                case 5:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num);
                    i |= 32;
                    continue;
                case 6:
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num2);
                    i |= 64;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: a body lacking totalPages yields mask 63, which fails the 127 check with a
        // missing-field exception; a body with totalPages set to null yields 127 and succeeds.
        return new ApiRecommendationsResponse(i, list, str, str2, str3, str4, num, num2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The response has no type parameters, so the interface default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
