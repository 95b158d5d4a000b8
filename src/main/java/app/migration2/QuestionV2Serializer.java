package app.migration2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import wr.d0_2;
import wr.e1_2;
import wr.l0;
import wr.q1_2;

/**
 * Reads and writes QuestionV2; all seven fields are required and non null in the data.
 */
public final class QuestionV2Serializer implements d0_2 {

    public static final QuestionV2Serializer instance = new QuestionV2Serializer();
    private static final ur.g_2 descriptor;

    @Override
    public final sr.a_2[] d() {
        final sr.a_2[] serializers = QuestionV2.serializers;
        // Index order must match the descriptor fields 0 to 6.
        return new sr.a_2[]{q1_2.a, q1_2.a, serializers[2], l0.a, q1_2.a, l0.a, l0.a};
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        final ur.g_2 desc = QuestionV2Serializer.descriptor;
        final vr.a_2 input = decoder.d(desc);
        final sr.a_2[] serializers = QuestionV2.serializers;
        String text = null, imageUrl = null, hint = null;
        List<String> answer = null;
        int c = 0, paperId = 0, paperOrder = 0;
        // Bits 1 to 64 mark fields 0 to 6; the constructor demands all seven (127).
        int seen = 0;
        boolean hasNext = true;
        while (hasNext) {
            final int index = input.r(desc);
            switch (index) {
                case -1:
                    hasNext = false;
                    break;
                case 0:
                    text = input.m(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    imageUrl = input.m(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    answer = (List<String>)input.v(desc, 2, serializers[2], answer);
                    seen |= 4;
                    break;
                case 3:
                    c = input.n(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    hint = input.m(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    paperId = input.n(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    paperOrder = input.n(desc, 6);
                    seen |= 64;
                    break;
                default:
                    // An unknown field index fails decoding.
                    throw new UnknownFieldException(index);
            }
        }
        input.c(desc);
        return new QuestionV2(seen, text, imageUrl, answer, c, hint, paperId, paperOrder);
    }

    @Override
    public final void c(vr.d_2 encoder, Object obj) {
        QuestionV2 value = (QuestionV2) obj;
        int i3 = value.paperOrder;
        int i2 = value.paperId;
        String str5 = value.hint;
        int i1 = value.correctAnswer;
        List<String> list = value.answers;
        String str4 = value.image;
        String str3 = value.question;
        final ur.g_2 desc = QuestionV2Serializer.descriptor;
        final vr.b_2 c = encoder.d(desc);
        final sr.a_2[] serializers = QuestionV2.serializers;
        // Every field is always written, with no skipping of defaults.
        c.q(desc, 0, str3);
        c.q(desc, 1, str4);
        c.g(desc, 2, serializers[2], list);
        c.e(3, i1, desc);
        c.q(desc, 4, str5);
        c.e(5, i2, desc);
        c.e(6, i3, desc);
        c.c(desc);
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }

    static {
        // Serial name and field names must stay as they are to keep reading caches written
        // earlier.
        final e1_2 desc = new e1_2("ru.mibevia.pdd.android.app.migration.v0.QuestionV2", instance, 7);
        desc.l("question", false);
        desc.l("image", false);
        desc.l("answers", false);
        desc.l("correctAnswer", false);
        desc.l("hint", false);
        desc.l("paperId", false);
        desc.l("paperOrder", false);
        descriptor = desc;
    }

}
