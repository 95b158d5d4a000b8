package app.codec3;

import app.cache.s_2;

import ur.g_2;

import xq.j;

public interface Encoder {

    s_2 a();

    void encodeNull();

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void w(g_2 descriptor, int index);

    CompositeEncoder beginStructure(g_2 descriptor);

    Encoder encodeInline(g_2 descriptor);

    void encodeSerializableValue(sr.a_2 serializer, Object value);

    default void encodeNullableSerializableValue(sr.a_2 serializer, Object value) {
        j.e(serializer, "serializer");
        // If serializer.e().c() is true, the value goes to the serializer even when null;
        // otherwise a null value is written with encodeNull instead.
        if (!serializer.e().c()) {
            if (value == null) encodeNull();
            else encodeSerializableValue(serializer, value);
        } else {
            encodeSerializableValue(serializer, value);
        }
    }

    CompositeEncoder F(g_2 descriptor, int count);
}
