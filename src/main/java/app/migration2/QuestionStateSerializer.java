package app.migration2;

import kotlinx.serialization.UnknownFieldException;
import wr.d0_2;
import wr.e1_2;
import wr.f_2;
import wr.l0;
import wr.q0_2;

/**
 * Reads and writes QuestionState with six fields, all required.
 */
public final class QuestionStateSerializer implements d0_2 {

    public static final QuestionStateSerializer instance = new QuestionStateSerializer();
    private static final ur.g_2 descriptor;

    @Override
    public final sr.a_2[] d() {
        // Field order here must match the descriptor indices 0 to 5.
        return new sr.a_2[]{q0_2.a, QuestionV2Serializer.instance, l0.a, l0.a, l0.a, f_2.a};
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        final ur.g_2 desc = QuestionStateSerializer.descriptor;
        final vr.a_2 input = decoder.d(desc);
        // Each decoded field sets one bit; QuestionState checks that all six bits (63) are set.
        int seen = 0;
        long i = 0;
        QuestionV2 q = null;
        int o = 0, c = 0, a = 0;
        boolean s = false;
        boolean hasNext = true;
        while (hasNext) {
            final int index = input.r(desc);
            switch (index) {
                case -1:
                    hasNext = false;
                    break;
                case 0:
                    i = input.z(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    q = (QuestionV2)input.v(desc, 1, QuestionV2Serializer.instance, q);
                    seen |= 2;
                    break;
                case 2:
                    o = input.n(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    c = input.n(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    a = input.n(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    s = input.x(desc, 5);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0 to 5 fails decoding instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.c(desc);
        return new QuestionState(seen, i, q, o, c, a, s);
    }

    @Override
    public final void c(vr.d_2 encoder, Object obj) {
        QuestionState value = (QuestionState) obj;
        final ur.g_2 desc = QuestionStateSerializer.descriptor;
        final vr.b_2 output = encoder.d(desc);
        output.z(desc, 0, value.id);
        output.g(desc, 1, QuestionV2Serializer.instance, value.question);
        output.e(2, value.order, desc);
        output.e(3, value.correctAnswer, desc);
        output.e(4, value.answer, desc);
        output.B(desc, 5, value.isShown);
        output.c(desc);
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }

    static {
        // The serial name and field names are part of the stored data; changing them breaks
        // reading caches written earlier.
        final e1_2 desc = new e1_2("ru.mibevia.pdd.android.app.migration.v0.QuestionState", instance, 6);
        desc.l("id", false);
        desc.l("question", false);
        desc.l("order", false);
        desc.l("correctAnswer", false);
        desc.l("answer", false);
        desc.l("isShown", false);
        descriptor = desc;
    }
}
