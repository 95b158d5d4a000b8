/*
 * Reads and writes QuestionnaireRequest as six required elements: startTime as a long, four ints,
 * and debug as a non-null string. deserialize switches on each element index the decoder returns,
 * stores the value, and sets bit 1 << index. It then passes the mask to the constructor, which
 * throws unless all six bits are set. serialize writes every element unconditionally in descriptor
 * order, since none has a default to skip.
 */
package app.questionnaire;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QuestionnaireRequestSerializer implements GeneratedSerializer {
    public static final QuestionnaireRequestSerializer INSTANCE = new QuestionnaireRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 6 matches the addElement calls, and their order fixes the indices 0 to
        // 5.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.dictation.questionnaire.data.model.QuestionnaireRequest", INSTANCE, 6);
        // All six are marked non-optional (false), so the encoded form must contain every key.
        serialDescriptor.addElement("startTime", false);
        serialDescriptor.addElement("ageType", false);
        serialDescriptor.addElement("experienceType", false);
        serialDescriptor.addElement("regionId", false);
        serialDescriptor.addElement("cityId", false);
        serialDescriptor.addElement("debug", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // bit mask of the fields read so far
        int seen = 0;
        // These zeros only fill the constructor call. If any key is missing, the constructor
        // throws instead of using them.
        int ageType = 0;
        int experienceType = 0;
        int regionId = 0;
        int cityId = 0;
        long startTime = 0L;
        String debug = null;
        int decoding = 1;
        while (decoding != 0) {
            // decodeElementIndex yields indices in input order; -1 ends the loop.
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    decoding = 0;
                    // continue goes back to the while test, which now sees 0, so the loop exits.
                    continue;
                }
                case 0: {
                    startTime = compositeDecoder.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                case 1: {
                    ageType = compositeDecoder.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                case 2: {
                    experienceType = compositeDecoder.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    continue;
                }
                case 3: {
                    regionId = compositeDecoder.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    continue;
                }
                case 4: {
                    cityId = compositeDecoder.decodeIntElement(descriptor, 4);
                    seen |= 0x10;
                    continue;
                }
                case 5: {
                    // debug is decoded as a non-nullable string, unlike nick in
                    // MarathonUserResultSerializer.
                    debug = compositeDecoder.decodeStringElement(descriptor, 5);
                    seen |= 0x20;
                    continue;
                }
                default: {
                    // Any index outside -1 to 5 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: a body with all six keys gives seen = 63, and the constructor copies every
        // value.
        return new QuestionnaireRequest(seen, startTime, ageType, experienceType, regionId, cityId, debug);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final QuestionnaireRequest request = (QuestionnaireRequest) value;
        SerialDescriptor descriptor = QuestionnaireRequestSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Every field is written with no default check, so the encoded form always has all six
        // keys that decoding requires.
        compositeEncoder.encodeLongElement(descriptor, 0, request.startTime);
        compositeEncoder.encodeIntElement(descriptor, 1, request.ageType);
        compositeEncoder.encodeIntElement(descriptor, 2, request.experienceType);
        compositeEncoder.encodeIntElement(descriptor, 3, request.regionId);
        compositeEncoder.encodeIntElement(descriptor, 4, request.cityId);
        compositeEncoder.encodeStringElement(descriptor, 5, request.debug);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order matches the descriptor: a long, four ints and a string. One shared
        // IntSerializer instance fills all four int slots.
        return new KSerializer[] { LongSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, intSerializer, StringSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return QuestionnaireRequestSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
