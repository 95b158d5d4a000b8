package app.codec3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;

import xq.j;

public interface Encoder {

    SerializersModule a();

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

    void w(SerialDescriptor descriptor, int index);

    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    Encoder encodeInline(SerialDescriptor descriptor);

    void encodeSerializableValue(KSerializer serializer, Object value);

    default void encodeNullableSerializableValue(KSerializer serializer, Object value) {
        j.e(serializer, "serializer");
        // If the serializer's descriptor is nullable, the value goes to the serializer even when null;
        // otherwise a null value is written with encodeNull instead.
        if (!serializer.getDescriptor().isNullable()) {
            if (value == null) encodeNull();
            else encodeSerializableValue(serializer, value);
        } else {
            encodeSerializableValue(serializer, value);
        }
    }

    CompositeEncoder F(SerialDescriptor descriptor, int count);
}
