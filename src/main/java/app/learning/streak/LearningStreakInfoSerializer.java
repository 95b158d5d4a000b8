package app.learning.streak;

import builtin.BooleanCodec;
import builtin.GeneratedCodec;
import builtin.GeneratedSchema;
import builtin.IntCodec;

import app.codec.Codec;

import kotlinx.serialization.UnknownFieldException;

import schema.Schema;

import stream.CodecReader;
import stream.CodecWriter;
import stream.StructReader;
import stream.StructWriter;

/**
 * Reads and writes LearningStreakInfo as three fields at indices 0 to 2 in schema order.
 */
public final class LearningStreakInfoSerializer implements GeneratedCodec {
    public static final LearningStreakInfoSerializer INSTANCE;
    private static final Schema descriptor;

    static {
        LearningStreakInfoSerializer serializer = new LearningStreakInfoSerializer();
        INSTANCE = serializer;
        GeneratedSchema _descriptor = new GeneratedSchema(
            "ru.mibevia.pdd.learning.streak.domain.entity.LearningStreakInfo",
            serializer,
            3
        );
        _descriptor.addField("learningPeriod", false);
        _descriptor.addField("daysLearned", false);
        _descriptor.addField("shown", false);
        descriptor = _descriptor;
    }

    @Override
    public final Object decode(CodecReader decoder) {
        Schema serialDescriptor = descriptor;
        StructReader c = decoder.beginReading(serialDescriptor);
        Codec[] childSerializers = LearningStreakInfo.childSerializers;

        LearningPeriod period = null;
        // One bit per field read: 1 period, 2 daysLearned, 4 shown; all three give 7.
        int mask = 0;
        int daysLearned = 0;
        boolean shown = false;
        boolean loop = true;

        while (loop) {
            int elementIndex = c.nextFieldIndex(serialDescriptor);
            // An index of -1 marks the end of the input's fields.
            if (elementIndex == -1) {
                loop = false;
                continue;
            }
            if (elementIndex != 0) {
                if (elementIndex != 1) {
                    if (elementIndex != 2) {
                        // An index outside 0 to 2 fails decoding rather than being skipped.
                        throw new UnknownFieldException(elementIndex);
                    }
                    shown = c.readBoolean(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                }
                daysLearned = c.readInt(serialDescriptor, 1);
                mask |= 2;
                continue;
            }
            // The previous value is passed in so a repeated period field is read over it.
            period = (LearningPeriod) c.readValue(serialDescriptor, 0, childSerializers[0], period);
            mask |= 1;
        }

        c.endReading(serialDescriptor);
        // The mask constructor rejects any input that left out one of the three fields.
        return new LearningStreakInfo(mask, period, daysLearned, shown);
    }

    @Override
    public final void encode(CodecWriter encoder, Object o) {
        LearningStreakInfo value = (LearningStreakInfo) o;
        Schema desc = descriptor;
        StructWriter c = encoder.beginWriting(desc);

        Codec[] childSerializers = LearningStreakInfo.childSerializers;
        c.writeValue(desc, 0, childSerializers[0], value.learningPeriod);
        // Argument order differs from writeBoolean: index, value, then schema.
        c.writeInt(1, value.daysLearned, desc);
        c.writeBoolean(desc, 2, value.shown);
        c.endWriting(desc);
    }

    @Override
    public final Codec[] childCodecs() {
        return new Codec[] {
            LearningStreakInfo.childSerializers[0],
            IntCodec.INSTANCE,
            BooleanCodec.INSTANCE
        };
    }

    @Override
    public final Schema getSchema() {
        return descriptor;
    }
}
