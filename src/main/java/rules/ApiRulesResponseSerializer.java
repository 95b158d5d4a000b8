/*
 * Converts ApiRulesResponse to and from kotlinx.serialization structures through one shared
 * instance and a two-element descriptor, with rootIDs required and items optional. serialize
 * always writes rootIDs and omits an empty items map unless the encoder asks for defaults.
 * deserialize records which elements arrived and lets the ApiRulesResponse constructor enforce
 * rootIDs and fill the default. Together these make an empty map round-trip: it is left out when
 * writing and recreated when reading.
 */
package rules;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import xq.Intrinsics;

public final class ApiRulesResponseSerializer implements GeneratedSerializer {
    public static final ApiRulesResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ApiRulesResponseSerializer apiRulesResponseSerializer = new ApiRulesResponseSerializer();
        instance = apiRulesResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.rules.api.ApiRulesResponse", apiRulesResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("rootIDs", false);
        // true marks items optional, which allows it to be absent and pairs with the empty-map
        // default in the constructor.
        pluginGeneratedSerialDescriptor.addElement("items", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiRulesResponse apiRulesResponse = (ApiRulesResponse) obj;
        Intrinsics.e(apiRulesResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiRulesResponse.childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], apiRulesResponse.rootIds);
        // The optional "items" field is only written when it differs from its empty default
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.a(apiRulesResponse.items, MapsKt.emptyMap())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], apiRulesResponse.items);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ApiRulesResponse.childSerializers;
        // Neither element is nullable, so the two stored serializers are returned unwrapped.
        return new KSerializer[]{serializers[0], serializers[1]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiRulesResponse.childSerializers;
        List list = null;
        Map map = null;
        boolean decoding = true;
        int seenFields = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The nested checks act as a switch: DECODE_DONE ends the loop, 0 and 1 fill their
            // fields, and any other index throws UnknownFieldException.
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The map decoded so far is passed as the previous value to
                    // decodeSerializableElement.
                    map = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], map);
                    seenFields |= 2;
                } else {
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                    seenFields |= 1;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with rootIDs only yields seenFields = 1, so items becomes the empty map;
        // input with items only yields 2 and the constructor throws.
        return new ApiRulesResponse(seenFields, list, map);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
