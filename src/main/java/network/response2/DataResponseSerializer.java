/*
 * Converts DataResponse to and from a structure of six elements: 0 success, 1 message, 2 code, 3
 * version, 4 data and 5 time. Element 4 uses the data serializer supplied at construction, and the
 * rest use built-in boolean, string, int and float serializers. Each instance owns a descriptor
 * that refers back to itself, with time marked optional. Decoding reads elements in any order into
 * local defaults and a bitmask, then the DataResponse constructor checks that the first five
 * arrived and applies the default for time. Encoding always writes the first five and writes time
 * only under the condition below.
 */
package network.response2;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.internal.FloatSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class DataResponseSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    /**
     * Handles the data element and is the one type-parameter serializer this class reports.
     */
    public final KSerializer payloadSerializer;

    public DataResponseSerializer(KSerializer codec) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.network.response.DromResponse", this, 6);
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        // true makes time optional, matching the DataResponse constructor, which does not require
        // bit 32.
        pluginGeneratedSerialDescriptor.addElement("time", true);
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
        boolean success = false;
        int seenMask = 0;
        String message = null;
        Integer code = null;
        String version = null;
        Object data = null;
        // Used only if element 5 never arrives; the constructor then stores 0 anyway, because bit
        // 32 stays clear.
        float time = 0.0f;
        boolean reading = true;
        while (reading) {
            // Each index names the element just found in the input, in input order, until
            // DECODE_DONE ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                    seenMask |= 2;
                    break;
                case 2:
                    // code is a nullable Integer, so an explicit null is kept as null yet still
                    // marks bit 4 as seen.
                    code = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, code);
                    seenMask |= 4;
                    break;
                case 3:
                    version = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, version);
                    seenMask |= 8;
                    break;
                case 4:
                    // Unlike the other elements, data is decoded as non-nullable with the supplied
                    // serializer, so any handling of null is left to that serializer.
                    data = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, this.payloadSerializer, data);
                    seenMask |= 16;
                    break;
                case 5:
                    // time is a primitive float and sets bit 32, the one bit the constructor
                    // treats as optional.
                    time = compositeDecoder.decodeFloatElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    // Indexes above 5 abort decoding.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input with all six fields gives mask 63 and keeps the decoded time; input
        // without time gives 31, and time becomes 0.
        return new DataResponse<>(seenMask, success, message, code, version, data, time);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DataResponse dataResponse = (DataResponse) obj;
        Intrinsics.checkNotNullParameter(dataResponse, "value");
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, dataResponse.success);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, dataResponse.message);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, dataResponse.code);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, dataResponse.version);
        // data is written on the non-nullable path, mirroring how it is decoded.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, this.payloadSerializer, dataResponse.data);
        // "time" is optional and only written when it differs from its default
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || Float.compare(dataResponse.time, 0.0f) != 0) {
            // shouldEncodeElementDefault lets the format force writing 0.0; otherwise
            // Float.compare decides, and since it ranks -0.0 below 0.0, a time of -0.0 is written
            // too.
            compositeEncoder.encodeFloatElement(serialDescriptor, 5, dataResponse.time);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must follow element indexes 0 to 5; message, code and version are wrapped as
        // nullable, while data and time are not.
        return new KSerializer[]{BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), this.payloadSerializer, FloatSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
