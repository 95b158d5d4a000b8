package app.codec3;

import app.cache.s_2;

import ur.g_2;

import wr.g1_2;

/**
 * Reads the elements of one structure by descriptor and index; endStructure closes the structure
 * that Decoder.beginStructure opened.
 */
public interface CompositeDecoder {

    s_2 a();

    void endStructure(g_2 descriptor);

    boolean decodeBooleanElement(g_2 descriptor, int index);

    byte decodeByteElement(g1_2 descriptor, int index);

    short decodeShortElement(g1_2 descriptor, int index);

    char decodeCharElement(g1_2 descriptor, int index);

    int decodeIntElement(g_2 descriptor, int index);

    long decodeLongElement(g_2 descriptor, int index);

    float decodeFloatElement(g_2 descriptor, int index);

    double decodeDoubleElement(g1_2 descriptor, int index);

    String decodeStringElement(g_2 descriptor, int index);

    Decoder decodeInlineElement(g1_2 descriptor, int index);

    Object q(g_2 descriptor, int index, sr.a_2 deserializer, Object previousValue);

    Object v(g_2 descriptor, int index, sr.a_2 deserializer, Object previousValue);

    int r(g_2 descriptor);
}
