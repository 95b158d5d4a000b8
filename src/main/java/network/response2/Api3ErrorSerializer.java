/*
 * Converts Api3Error to and from a kotlinx.serialization structure of three elements, indexed 0
 * type, 1 userMessage and 2 payload. One instance and one descriptor are created in the static
 * block and shared by all calls. Decoding reads elements in whatever order the input gives them,
 * records each one in a bitmask and leaves the required-field check to the Api3Error constructor.
 * Encoding always writes the three elements in index order, and childSerializers lists the
 * per-element serializers in that same order.
 */
package network.response2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.JsonElementSerializer;

public final class Api3ErrorSerializer implements GeneratedSerializer {
    public static final Api3ErrorSerializer INSTANCE;
    /**
     * Built once and returned by getDescriptor; decode and encode both use it, so their element
     * indexes agree.
     */
    private static final SerialDescriptor descriptor;

    static {
        Api3ErrorSerializer api3ErrorSerializer = new Api3ErrorSerializer();
        INSTANCE = api3ErrorSerializer;

        // The serializer is passed in so the descriptor can refer back to it; the 3 is the element
        // count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.network.response.Api3Error", api3ErrorSerializer, 3);
        // false marks the element as not optional, so each of the three must appear in the input.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("userMessage", false);
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        JsonElement payload = null;
        String userMessage = null;
        String type = null;
        int seenMask = 0;
        while (reading != 0) {
            // Indexes arrive in input order, not descriptor order, so the loop accepts the fields
            // in any sequence until DECODE_DONE.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        // The value read so far is passed as the previous value, which the decoder
                        // may use if the key repeats.
                        payload = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, payload);
                        seenMask |= 4;
                    } else {
                        userMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userMessage);
                        seenMask |= 2;
                    }
                } else {
                    // type is read as a plain, non-null string, unlike the two nullable elements.
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Missing fields surface here: for input with only type, seenMask is 1 and the constructor
        // throws.
        return new Api3Error(seenMask, type, userMessage, payload);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Api3Error api3Error = (Api3Error) obj;
        Intrinsics.checkNotNullParameter(api3Error, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, api3Error.type);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, api3Error.userMessage);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, api3Error.payload);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order matches element indexes 0 to 2.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
