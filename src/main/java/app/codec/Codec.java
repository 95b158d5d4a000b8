/*
 * Contract for encoding and decoding a T with kotlinx-serialization, plus its SerialDescriptor
 * schema.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Codec<T> {
    void encode(Encoder encoder, T value);
    T decode(Decoder decoder);
    SerialDescriptor getSchema();
}
