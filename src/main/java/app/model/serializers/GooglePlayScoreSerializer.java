/*
 * Serializes GooglePlayScore as a two-element structure, score at index 0 and votes at index 1,
 * both required. The descriptor is built in the static block once INSTANCE exists, and every
 * method addresses elements through it by index. Decoding reads elements in whatever order the
 * decoder yields them and records each one in a bit mask. The completeness check is left to the
 * GooglePlayScore constructor.
 */
package app.model.serializers;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import xq.Intrinsics;

public final class GooglePlayScoreSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final GooglePlayScoreSerializer INSTANCE = new GooglePlayScoreSerializer();

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.core.mvp.model.GooglePlayScore", INSTANCE, 2);
        serialDescriptor.addElement("score", false);
        // Passing false makes votes required, just like score.
        serialDescriptor.addElement("votes", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: the float serializer for index 0 and the int serializer
        // for index 1.
        return new KSerializer[]{FloatSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int decodeElementIndex;
        float score = 0.0f;
        boolean reading = true;
        // bit mask of the fields that were present
        int seen = 0;
        int votes = 0;
        // Elements may arrive in any order, and -1 ends the loop. A repeated element overwrites
        // the earlier value.
        while (reading && (decodeElementIndex = composite.decodeElementIndex(descriptor)) != -1) {
            if (decodeElementIndex == 0) {
                score = composite.decodeFloatElement(descriptor, 0);
                // Bit 1 marks score and bit 2 marks votes, so a complete input leaves seen at 3.
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                votes = composite.decodeIntElement(descriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.endStructure(descriptor);
        // Input with only votes leaves seen at 2, and 2 & 3 is not 3, so the constructor rejects
        // it. The zero defaults therefore never reach an object.
        return new GooglePlayScore(score, seen, votes);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GooglePlayScore googlePlayScore = (GooglePlayScore) value;
        Intrinsics.e(googlePlayScore, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are written in index order, so serialized output always passes the
        // decoder's mask check.
        composite.encodeFloatElement(desc, 0, googlePlayScore.score);
        composite.encodeIntElement(desc, 1, googlePlayScore.votes);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
