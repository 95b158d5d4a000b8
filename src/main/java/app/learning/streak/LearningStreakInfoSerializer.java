/*
 * kotlinx.serialization serializer for LearningStreakInfo, shared as one INSTANCE. Its descriptor
 * has three required elements with indices 0, 1 and 2 for learningPeriod, daysLearned and shown.
 * serialize writes them in that order. deserialize accepts them in whatever order the decoder
 * yields, records each one it sees as a bit, and leaves the check that all three arrived to
 * LearningStreakInfo's mask constructor.
 */
package app.learning.streak;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class LearningStreakInfoSerializer implements GeneratedSerializer {
    public static final LearningStreakInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LearningStreakInfoSerializer serializer = new LearningStreakInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor _descriptor = new PluginGeneratedSerialDescriptor(
            "ru.mibevia.pdd.learning.streak.domain.entity.LearningStreakInfo",
            serializer,
            3
        );
        // The order of addElement fixes the element indices that serialize and deserialize use.
        // false marks each element as not optional.
        _descriptor.addElement("learningPeriod", false);
        _descriptor.addElement("daysLearned", false);
        _descriptor.addElement("shown", false);
        descriptor = _descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = LearningStreakInfo.childSerializers;

        LearningPeriod period = null;
        // Defaults stand in for fields not yet read. The mask records which fields really arrived.
        int mask = 0;
        int daysLearned = 0;
        boolean shown = false;
        boolean loop = true;

        while (loop) {
            // -1 means the decoder has no more elements, which ends the loop.
            int elementIndex = c.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                loop = false;
                continue;
            }
            // Index 0 is the period, 1 the day count and 2 the flag, and any other index throws
            // UnknownFieldException. For example, input holding only learningPeriod and shown
            // leaves mask 1|4 = 5, and construction then fails.
            if (elementIndex != 0) {
                if (elementIndex != 1) {
                    if (elementIndex != 2) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    shown = c.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                }
                daysLearned = c.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
                continue;
            }
            // The previously read period is passed as the old value, which matters when the same
            // element appears more than once.
            period = (LearningPeriod) c.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], period);
            mask |= 1;
        }

        // The structure is closed before the object is built, so a missing-field failure is raised
        // only after the whole input has been consumed.
        c.endStructure(serialDescriptor);
        return new LearningStreakInfo(mask, period, daysLearned, shown);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LearningStreakInfo value = (LearningStreakInfo) o;
        SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);

        KSerializer[] childSerializers = LearningStreakInfo.childSerializers;
        // All three fields are always written, in index order, since none of them is optional.
        c.encodeSerializableElement(desc, 0, childSerializers[0], value.learningPeriod);
        c.encodeIntElement(desc, 1, value.daysLearned);
        c.encodeBooleanElement(desc, 2, value.shown);
        c.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers listed in descriptor index order: the enum serializer, then Int and
        // Boolean.
        return new KSerializer[] {
            LearningStreakInfo.childSerializers[0],
            IntSerializer.INSTANCE,
            BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // LearningStreakInfo has no type parameters, so the library's default implementation is
        // used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
