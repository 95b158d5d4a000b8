/*
 * Serializable pair of string lists, selected and ignored. It keeps a static table of two
 * ArrayList-of-String serializers, indexed by field position, that QuizUserAnswerSerializer uses
 * for both fields. The companion exposes the serializer.
 */
package quiz.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;

import wr.c1_2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class QuizUserAnswer {
    public static final QuizUserAnswerCompanion Companion;
    /**
     * Position 0 encodes selected and position 1 encodes ignored, matching the descriptor's
     * element order.
     */
    public static final KSerializer[] childSerializers;
    public final List ignored;
    public final List selected;

    static {
        QuizUserAnswerCompanion companion = new QuizUserAnswerCompanion();
        Companion = companion;
        StringSerializer elementSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{new ArrayListSerializer(elementSerializer), new ArrayListSerializer(elementSerializer)};
    }

    public QuizUserAnswer(List selected, List ignored) {
        this.selected = selected;
        this.ignored = ignored;
    }

    /**
     * Constructor used by deserialization. Bit 1 of seenMask marks selected as decoded and bit 2
     * marks ignored. Both are required, so the mask must contain 3. For example, mask 1 (only
     * selected seen) fails the check and goes to the missing-field path.
     */
    public QuizUserAnswer(int seenMask, List selected, List ignored) {
        if (3 != (seenMask & 3)) {
            c1_2.k(seenMask, 3, QuizUserAnswerSerializer.instance.getDescriptor());
            throw null;
        }
        this.selected = selected;
        this.ignored = ignored;
    }
}
