package app.codec3;

import ur.g_2;

import wr.g1_2;

/**
 * Writes the elements of one structure by descriptor and index; endStructure closes the structure
 * that Encoder.beginStructure opened.
 */
public interface CompositeEncoder {
    void encodeBooleanElement(g_2 descriptor, int index, boolean value);

    void encodeByteElement(g1_2 descriptor, int index, byte value);

    void encodeShortElement(g1_2 descriptor, int index, short value);

    void encodeCharElement(g1_2 descriptor, int index, char value);

    void encodeLongElement(g_2 descriptor, int index, long value);

    void encodeFloatElement(g_2 descriptor, int index, float value);

    void encodeDoubleElement(g1_2 descriptor, int index, double value);

    void encodeStringElement(g_2 descriptor, int index, String value);

    Encoder encodeInlineElement(g1_2 descriptor, int index);

    void g(g_2 descriptor, int index, sr.a_2 serializer, Object value);

    void h(g_2 descriptor, int index, sr.a_2 serializer, Object value);

    void endStructure(g_2 descriptor);

    void e(int index, int value, g_2 descriptor);

    boolean x(g_2 descriptor);
}
