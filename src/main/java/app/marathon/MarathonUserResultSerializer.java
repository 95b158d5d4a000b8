/*
 * Reads and writes MarathonUserResult as a five-element structure in the fixed order nick,
 * position, elapsedTime, correctCount, isYourResult. Decoding collects values by element index
 * into locals and sets bit 1 << index in a mask for each one. It then passes the values and the
 * mask to the constructor, which requires nick and defaults the rest. Encoding always writes nick,
 * and writes each number or the flag only when it differs from 0 or false, unless the encoder asks
 * for defaults. MarathonResultSerializer uses this INSTANCE for the single result and for every
 * item of the top list.
 */
package app.marathon;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MarathonUserResultSerializer implements GeneratedSerializer {
    public static final MarathonUserResultSerializer INSTANCE = new MarathonUserResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Five elements. Their order here gives the indices 0 to 4 and the mask bits 1, 2, 4, 8
        // and 16.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.marathon.model.MarathonUserResult", INSTANCE, 5);
        // Only nick is marked required; the other four are optional.
        serialDescriptor.addElement("nick", false);
        serialDescriptor.addElement("position", true);
        serialDescriptor.addElement("elapsedTime", true);
        serialDescriptor.addElement("correctCount", true);
        serialDescriptor.addElement("isYourResult", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // bit mask of the fields read so far
        int seen = 0;
        // These locals start at the same defaults the constructor applies, and the constructor
        // ignores any whose bit stays clear.
        int position = 0;
        int elapsedTime = 0;
        int correctCount = 0;
        boolean isYourResult = false;
        String nick = null;
        int decoding = 1;
        while (decoding != 0) {
            // Indices come in the order the input has them; -1 ends the loop.
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index above 4 throws UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                isYourResult = compositeDecoder.decodeBooleanElement(descriptor, 4);
                                seen |= 16;
                            }
                            else {
                                correctCount = compositeDecoder.decodeIntElement(descriptor, 3);
                                seen |= 8;
                            }
                        }
                        else {
                            elapsedTime = compositeDecoder.decodeIntElement(descriptor, 2);
                            seen |= 4;
                        }
                    }
                    else {
                        position = compositeDecoder.decodeIntElement(descriptor, 1);
                        seen |= 2;
                    }
                }
                else {
                    // nick is decoded as nullable, so "nick": null is accepted and still sets bit
                    // 1. The earlier value is passed in for a repeated key.
                    nick = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nick);
                    seen |= 1;
                }
            }
            else {
                decoding = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input holding nick and correctCount gives seen = 1 | 8 = 9. The constructor
        // keeps correctCount, sets position and elapsedTime to 0, and sets isYourResult to false.
        return new MarathonUserResult(seen, nick, position, elapsedTime, correctCount, isYourResult);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final MarathonUserResult userResult = (MarathonUserResult) value;
        SerialDescriptor descriptor = MarathonUserResultSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        final String nick = userResult.nick;
        final boolean isYourResult = userResult.isYourResult;
        final int correctCount = userResult.correctCount;
        final int elapsedTime = userResult.elapsedTime;
        final int position = userResult.position;
        // nick is written even when null, as a nullable element, so an encoded row always carries
        // the required key.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, nick);
        // Example: position 0 is left out when defaults are not encoded. Decoding then finds bit 2
        // clear and restores 0, so the value survives a round trip.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || position != 0) {
            compositeEncoder.encodeIntElement(descriptor, 1, position);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || elapsedTime != 0) {
            compositeEncoder.encodeIntElement(descriptor, 2, elapsedTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || correctCount != 0) {
            compositeEncoder.encodeIntElement(descriptor, 3, correctCount);
        }
        // The flag is written only when true, unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || isYourResult) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, isYourResult);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: a nullable String, three ints and a boolean.
        return new KSerializer[] { kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MarathonUserResultSerializer.descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
