/*
 * Converts ApiRuleResponse to and from kotlinx.serialization structures through one shared
 * instance and a seven-element descriptor. serialize writes the elements in index order 0 to 6;
 * deserialize accepts them in whatever order the decoder yields, tracks which indexes arrived in a
 * bitmask, and leaves the required-field check to the ApiRuleResponse constructor. Element indexes
 * must stay in step across the descriptor, childSerializers, serialize, deserialize and
 * ApiRuleResponse.childSerializers.
 */
package rules;

import java.util.List;

import com.facebook.imagepipeline.nativecode.b_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import xq.Intrinsics;

public final class ApiRuleResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block together with the descriptor that refers
     * back to it.
     */
    public static final ApiRuleResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ApiRuleResponseSerializer apiRuleResponseSerializer = new ApiRuleResponseSerializer();
        instance = apiRuleResponseSerializer;
        // The count 7 must equal the number of addElement calls below; each element's index is its
        // call order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.rules.api.ApiRuleResponse", apiRuleResponseSerializer, 7);
        // false marks each element as required, matching the constructor's all-bits check.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("parentId", false);
        pluginGeneratedSerialDescriptor.addElement("childIds", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        // The wire key is imageURLs, spelled differently from the field imageUrls; payloads must
        // use this spelling.
        pluginGeneratedSerialDescriptor.addElement("imageURLs", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiRuleResponse apiRuleResponse = (ApiRuleResponse) obj;
        Intrinsics.e(apiRuleResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Positions 2 and 5 hold the list serializers built in ApiRuleResponse; the other elements
        // use the Int and String serializers directly.
        KSerializer[] serializers = ApiRuleResponse.childSerializers;
        compositeEncoder.encodeIntElement(serialDescriptor, 0, apiRuleResponse.id);
        // Nullable elements go through encodeNullableSerializableElement so a null is written
        // explicitly; id and title use the plain int and string calls.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, apiRuleResponse.parentId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], apiRuleResponse.childIds);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, apiRuleResponse.title);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, apiRuleResponse.text);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, serializers[5], apiRuleResponse.imageUrls);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, apiRuleResponse.url);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ApiRuleResponse.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableParentId = b_2.q(intSerializer);
        KSerializer nullableChildIds = b_2.q(serializers[2]);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order follows descriptor indexes; every element except id and title is passed
        // through b_2.q, matching the elements that serialize and deserialize treat as nullable.
        return new KSerializer[]{intSerializer, nullableParentId, nullableChildIds, stringSerializer, b_2.q(stringSerializer), b_2.q(serializers[5]), b_2.q(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiRuleResponse.childSerializers;
        // Bit 1 << index is set as each element is decoded; the constructor later checks the total
        // against 127.
        int seenFields = 0;
        // Placeholders; a missing element leaves its bit clear and the constructor throws, so
        // these values never reach a constructed object.
        int id = 0;
        Integer parentId = null;
        List childIds = null;
        String title = null;
        String text = null;
        List imageUrls = null;
        String url = null;
        boolean decoding = true;
        while (decoding) {
            // A return of DECODE_DONE signals the end of the object; any index outside 0 to 6 fails with
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    parentId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, parentId);
                    seenFields |= 2;
                    break;
                case 2:
                    childIds = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], childIds);
                    seenFields |= 4;
                    break;
                case 3:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    text = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, text);
                    seenFields |= 16;
                    break;
                case 5:
                    imageUrls = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], imageUrls);
                    seenFields |= 32;
                    break;
                case 6:
                    url = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, url);
                    seenFields |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before the constructor, so the decoder finishes the object even when
        // the constructor then rejects it.
        compositeDecoder.endStructure(serialDescriptor);
        // Example: a payload holding only id and title gives 1 | 8 = 9, so the constructor throws
        // instead of returning.
        return new ApiRuleResponse(seenFields, id, parentId, childIds, title, text, imageUrls, url);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the interface default, since ApiRuleResponse has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
