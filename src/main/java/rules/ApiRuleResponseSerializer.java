package rules;

import java.util.List;

import com.facebook.imagepipeline.nativecode.b_2;

import kotlinx.serialization.UnknownFieldException;

import app.codec.KSerializer;

import ur.SerialDescriptor;

import vr.CompositeDecoder;
import vr.CompositeEncoder;
import vr.Decoder;
import vr.Encoder;

import wr.GeneratedSerializer;
import wr.IntSerializer;
import wr.PluginGeneratedSerialDescriptor;
import wr.StringSerializer;

import xq.Intrinsics;

/**
 * Serializer for ApiRuleResponse; field indices 0 to 6 here must match the descriptor order and
 * the childSerializers array.
 */
public final class ApiRuleResponseSerializer implements GeneratedSerializer {
    public static final ApiRuleResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ApiRuleResponseSerializer apiRuleResponseSerializer = new ApiRuleResponseSerializer();
        instance = apiRuleResponseSerializer;
        // Seven elements, all registered as non-optional, so every key must be present when
        // decoding.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.rules.api.ApiRuleResponse", apiRuleResponseSerializer, 7);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("parentId", false);
        pluginGeneratedSerialDescriptor.l("childIds", false);
        pluginGeneratedSerialDescriptor.l("title", false);
        pluginGeneratedSerialDescriptor.l("text", false);
        pluginGeneratedSerialDescriptor.l("imageURLs", false);
        pluginGeneratedSerialDescriptor.l("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiRuleResponse apiRuleResponse = (ApiRuleResponse) obj;
        Intrinsics.e(apiRuleResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.d(serialDescriptor);
        KSerializer[] serializers = ApiRuleResponse.childSerializers;
        compositeEncoder.e(0, apiRuleResponse.id, serialDescriptor);
        // Nullable fields use the nullable-aware encode call, so an explicit null is written
        // rather than skipped.
        compositeEncoder.h(serialDescriptor, 1, IntSerializer.a, apiRuleResponse.parentId);
        compositeEncoder.h(serialDescriptor, 2, serializers[2], apiRuleResponse.childIds);
        // Title is encoded as a plain, non-null string.
        compositeEncoder.q(serialDescriptor, 3, apiRuleResponse.title);
        StringSerializer stringSerializer = StringSerializer.a;
        compositeEncoder.h(serialDescriptor, 4, stringSerializer, apiRuleResponse.text);
        compositeEncoder.h(serialDescriptor, 5, serializers[5], apiRuleResponse.imageUrls);
        compositeEncoder.h(serialDescriptor, 6, stringSerializer, apiRuleResponse.url);
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ApiRuleResponse.childSerializers;
        IntSerializer intSerializer = IntSerializer.a;
        KSerializer nullableParentId = b_2.q(intSerializer);
        KSerializer nullableChildIds = b_2.q(serializers[2]);
        StringSerializer stringSerializer = StringSerializer.a;
        // Entries here line up with indices 0 to 6; every field except id and title is wrapped as
        // nullable.
        return new KSerializer[]{intSerializer, nullableParentId, nullableChildIds, stringSerializer, b_2.q(stringSerializer), b_2.q(serializers[5]), b_2.q(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.d(serialDescriptor);
        KSerializer[] serializers = ApiRuleResponse.childSerializers;
        // Each decoded field sets its bit (index 0 is 1, index 6 is 64); the constructor rejects
        // the result unless all seven bits, 127, are set.
        int seenFields = 0;
        int id = 0;
        Integer parentId = null;
        List childIds = null;
        String title = null;
        String text = null;
        List imageUrls = null;
        String url = null;
        boolean decoding = true;
        while (decoding) {
            // A return of -1 signals the end of the object; any index outside 0 to 6 fails with
            // UnknownFieldException.
            int index = compositeDecoder.r(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.n(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // The previous value is passed in so a repeated key can be merged with or
                    // replace the earlier one.
                    parentId = (Integer) compositeDecoder.q(serialDescriptor, 1, IntSerializer.a, parentId);
                    seenFields |= 2;
                    break;
                case 2:
                    childIds = (List) compositeDecoder.q(serialDescriptor, 2, serializers[2], childIds);
                    seenFields |= 4;
                    break;
                case 3:
                    title = compositeDecoder.m(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    text = (String) compositeDecoder.q(serialDescriptor, 4, StringSerializer.a, text);
                    seenFields |= 16;
                    break;
                case 5:
                    imageUrls = (List) compositeDecoder.q(serialDescriptor, 5, serializers[5], imageUrls);
                    seenFields |= 32;
                    break;
                case 6:
                    url = (String) compositeDecoder.q(serialDescriptor, 6, StringSerializer.a, url);
                    seenFields |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.c(serialDescriptor);
        return new ApiRuleResponse(seenFields, id, parentId, childIds, title, text, imageUrls, url);
    }
}
