package app.codec3;

import kotlinx.serialization.KSerializer;
import app.cache.s_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import wr.g1_2;

/**
 * Reads the elements of one structure by descriptor and index; endStructure closes the structure
 * that Decoder.beginStructure opened.
 */
public interface CompositeDecoder {

    s_2 a();

    void endStructure(SerialDescriptor descriptor);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(g1_2 descriptor, int index);

    short decodeShortElement(g1_2 descriptor, int index);

    char decodeCharElement(g1_2 descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(g1_2 descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    Decoder decodeInlineElement(g1_2 descriptor, int index);

    Object q(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    Object v(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    int r(SerialDescriptor descriptor);
}
