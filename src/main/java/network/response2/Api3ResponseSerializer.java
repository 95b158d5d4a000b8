/*
 * Converts Api3Response to and from a structure of three elements: 0 success, 1 error and 2
 * payload. Element 2 uses the payload serializer supplied at construction, and element 1 uses the
 * shared Api3ErrorSerializer. Each instance builds its own descriptor in the constructor. Decoding
 * accepts elements in any order, tracks which ones arrived in a bitmask and lets the Api3Response
 * constructor reject incomplete input. Encoding writes all three elements in index order,
 * including a null error or payload.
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

import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class Api3ResponseSerializer implements GeneratedSerializer {
    /**
     * Kept per instance rather than static, since it refers back to this serializer, which carries
     * its own payload serializer.
     */
    private final SerialDescriptor descriptor;
    /**
     * Used for the payload element when decoding and encoding, and reported as the single
     * type-parameter serializer.
     */
    public final KSerializer payloadSerializer;

    public Api3ResponseSerializer(KSerializer codec) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.network.response.Api3Response", this, 3);
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("error", false);
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        this.descriptor = pluginGeneratedSerialDescriptor;
        this.payloadSerializer = codec;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.payloadSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Object payload = null;
        // success stays false until element 0 is read; if it never is, the mask check in the
        // constructor throws, so this default never reaches a result.
        boolean success = false;
        Api3Error error = null;
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index beyond 2 stops decoding with an error.
                            throw new UnknownFieldException(index);
                        }
                        // The payload is decoded as nullable, so a JSON null payload is accepted
                        // and still marks bit 4.
                        payload = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, this.payloadSerializer, payload);
                        seenMask |= 4;
                    } else {
                        // error goes through Api3ErrorSerializer, so its own three required fields
                        // are checked whenever it is present.
                        error = (Api3Error) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, Api3ErrorSerializer.INSTANCE, error);
                        seenMask |= 2;
                    }
                } else {
                    success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fails for any mask without bits 1, 2 and 4 all set, for example 6 when success is
        // absent.
        return new Api3Response<>(seenMask, success, error, payload);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Api3Response api3Response = (Api3Response) obj;
        Intrinsics.checkNotNullParameter(api3Response, "value");
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, api3Response.success);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, Api3ErrorSerializer.INSTANCE, api3Response.error);
        // A null error or payload is still passed to the encoder as a nullable element rather than
        // skipped.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, this.payloadSerializer, api3Response.payload);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableError = BuiltinSerializersKt.getNullable(Api3ErrorSerializer.INSTANCE);
        KSerializer nullablePayload = BuiltinSerializersKt.getNullable(this.payloadSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order matches element indexes 0 to 2: success, error, payload.
        return new KSerializer[]{booleanSerializer, nullableError, nullablePayload};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
