package app.codec3;

import ur.g_2;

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

    Decoder decodeInline(g_2 descriptor);

    boolean t();

    Object decodeSerializableValue(sr.a_2 deserializer);

    /**
     * The returned decoder reads this structure's elements until endStructure is called on it.
     */
    CompositeDecoder beginStructure(g_2 descriptor);

    int D(g_2 descriptor);

}
