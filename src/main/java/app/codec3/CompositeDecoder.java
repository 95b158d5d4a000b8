package app.codec3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;


/**
 * Reads the elements of one structure by descriptor and index; endStructure closes the structure
 * that Decoder.beginStructure opened.
 */
public interface CompositeDecoder {

    SerializersModule a();

    void endStructure(SerialDescriptor descriptor);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(SerialDescriptor descriptor, int index);

    char decodeCharElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

    Object q(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    Object v(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    int r(SerialDescriptor descriptor);
}
