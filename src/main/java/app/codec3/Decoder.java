package app.codec3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {

    boolean e();

    byte decodeByte();

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    Decoder decodeInline(SerialDescriptor descriptor);

    boolean t();

    Object decodeSerializableValue(KSerializer deserializer);

    /**
     * The returned decoder reads this structure's elements until endStructure is called on it.
     */
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    int D(SerialDescriptor descriptor);

}
