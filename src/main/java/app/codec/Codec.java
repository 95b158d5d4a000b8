package app.codec;

import ur.SerialDescriptor;

import vr.Decoder;
import vr.Encoder;

/**
 * Writes and reads values of one type, described by the schema.
 */
public interface Codec<T> {
    void encode(Encoder encoder, T value);
    T decode(Decoder decoder);
    SerialDescriptor getSchema();
}
