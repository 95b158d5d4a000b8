package app.migration2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import wr.d0_2;
import wr.e1_2;
import wr.l0;
import wr.q1_2;

/**
 * Reads and writes QuestionV1 with fourteen optional fields; missing fields fall back to null or
 * 0.
 */
public final class QuestionV1Serializer implements d0_2 {

    public static final QuestionV1Serializer instance = new QuestionV1Serializer();
    private static final ur.g_2 descriptor;

    @Override
    public final sr.a_2[] d() {
        final sr.a_2[] serializers = QuestionV1.serializers;
        // Every string and list is wrapped by q so it may be null; the int fields are not.
        return new sr.a_2[]{com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), com.facebook.imagepipeline.nativecode.b_2.q(serializers[2]), l0.a, com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), l0.a, l0.a, com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), com.facebook.imagepipeline.nativecode.b_2.q(serializers[9]), l0.a, com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a), l0.a, l0.a};
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        final ur.g_2 desc = QuestionV1Serializer.descriptor;
        final vr.a_2 input = decoder.d(desc);
        final sr.a_2[] serializers = QuestionV1.serializers;
        String text = null, imageUrl = null;
        List<String> answers = null, answersImages = null;
        String hint = null, option = null, optionImageUrl = null;
        String textImageUrl = null;
        int correct = 0, paperId = 0, paperOrder = 0;
        int optionId = 0;
        int optionImageId = 0;
        int optionGValue = 0;
        // Bit n of seen marks field n as read; fields 0 to 13 use bits 0x1 to 0x2000.
        int seen = 0;
        boolean hasNext = true;
        while (hasNext) {
            final int index = input.r(desc);
            switch (index) {
                case -1:
                    hasNext = false;
                    break;
                case 0:
                    text = (String)input.q(desc, 0, q1_2.a, text);
                    seen |= 1;
                    break;
                case 1:
                    imageUrl = (String)input.q(desc, 1, q1_2.a, imageUrl);
                    seen |= 2;
                    break;
                case 2:
                    answers = (List<String>)input.q(desc, 2, serializers[2], answers);
                    seen |= 4;
                    break;
                case 3:
                    correct = input.n(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    hint = (String)input.q(desc, 4, q1_2.a, hint);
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
                case 7:
                    textImageUrl = (String)input.q(desc, 7, q1_2.a, textImageUrl);
                    seen |= 128;
                    break;
                case 8:
                    option = (String)input.q(desc, 8, q1_2.a, option);
                    seen |= 256;
                    break;
                case 9:
                    answersImages = (List<String>)input.q(desc, 9, serializers[9], answersImages);
                    seen |= 512;
                    break;
                case 10:
                    optionId = input.n(desc, 10);
                    seen |= 1024;
                    break;
                case 11:
                    optionImageUrl = (String)input.q(desc, 11, q1_2.a, optionImageUrl);
                    seen |= 2048;
                    break;
                case 12:
                    optionImageId = input.n(desc, 12);
                    seen |= 4096;
                    break;
                case 13:
                    optionGValue = input.n(desc, 13);
                    seen |= 0x2000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.c(desc);
        final QuestionV1 inst = new QuestionV1();
        // A field absent from the input gets its default, null for references and 0 for ints, not
        // the last decoded value.
        if ((seen & 0x1) == 0) inst.question = null; else inst.question = text;
        if ((seen & 0x2) == 0) inst.image = null; else inst.image = imageUrl;
        if ((seen & 0x4) == 0) inst.answers = null; else inst.answers = answers;
        if ((seen & 0x8) == 0) inst.correctAnswer = 0; else inst.correctAnswer = correct;
        if ((seen & 0x10) == 0) inst.hint = null; else inst.hint = hint;
        if ((seen & 0x20) == 0) inst.paperId = 0; else inst.paperId = paperId;
        if ((seen & 0x40) == 0) inst.paperOrder = 0; else inst.paperOrder = paperOrder;
        // The serialized fields "a" to "g" map to optionA to optionG, which the migration reads as
        // the question data.
        if ((seen & 0x80) == 0) inst.optionA = null; else inst.optionA = textImageUrl;
        if ((seen & 0x100) == 0) inst.optionB = null; else inst.optionB = option;
        if ((seen & 0x200) == 0) inst.optionC = null; else inst.optionC = answersImages;
        if ((seen & 0x400) == 0) inst.optionD = 0; else inst.optionD = optionId;
        if ((seen & 0x800) == 0) inst.optionE = null; else inst.optionE = optionImageUrl;
        if ((seen & 0x1000) == 0) inst.optionF = 0; else inst.optionF = optionImageId;
        if ((seen & 0x2000) == 0) inst.optionG = 0; else inst.optionG = optionGValue;
        return inst;
    }

    @Override
    public final void c(vr.d_2 encoder, Object obj) {
        QuestionV1 value = (QuestionV1) obj;
        int i6 = value.optionG;
        int i5 = value.optionF;
        String str5 = value.optionE;
        int i4 = value.optionD;
        List<String> list = value.optionC;
        String str4 = value.optionB;
        String str3 = value.optionA;
        int i3 = value.paperOrder;
        int i2 = value.paperId;
        String str2 = value.hint;
        int i1 = value.correctAnswer;
        List<String> list1 = value.answers;
        String str1 = value.image;
        String str = value.question;
        final ur.g_2 desc = QuestionV1Serializer.descriptor;
        final vr.b_2 c = encoder.d(desc);
        final sr.a_2[] serializers = QuestionV1.serializers;
        // A field equal to its default is left out of the output unless x reports that defaults
        // must be encoded.
        if (c.x(desc) || str != null) c.h(desc, 0, q1_2.a, str);
        if (c.x(desc) || str1 != null) c.h(desc, 1, q1_2.a, str1);
        if (c.x(desc) || list1 != null) c.h(desc, 2, serializers[2], list1);
        if (c.x(desc) || i1 != 0) c.e(3, i1, desc);
        if (c.x(desc) || str2 != null) c.h(desc, 4, q1_2.a, str2);
        if (c.x(desc) || i2 != 0) c.e(5, i2, desc);
        if (c.x(desc) || i3 != 0) c.e(6, i3, desc);
        if (c.x(desc) || str3 != null) c.h(desc, 7, q1_2.a, str3);
        if (c.x(desc) || str4 != null) c.h(desc, 8, q1_2.a, str4);
        if (c.x(desc) || list != null) c.h(desc, 9, serializers[9], list);
        if (c.x(desc) || i4 != 0) c.e(10, i4, desc);
        if (c.x(desc) || str5 != null) c.h(desc, 11, q1_2.a, str5);
        if (c.x(desc) || i5 != 0) c.e(12, i5, desc);
        if (c.x(desc) || i6 != 0) c.e(13, i6, desc);
        c.c(desc);
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }

    static {
        // All fourteen fields are marked optional, so old data missing any of them still decodes.
        final e1_2 desc = new e1_2("ru.mibevia.pdd.android.app.migration.v0.QuestionV1", instance, 14);
        desc.l("question", true);
        desc.l("image", true);
        desc.l("answers", true);
        desc.l("correctAnswer", true);
        desc.l("hint", true);
        desc.l("paperId", true);
        desc.l("paperOrder", true);
        desc.l("a", true);
        desc.l("b", true);
        desc.l("c", true);
        desc.l("d", true);
        desc.l("e", true);
        desc.l("f", true);
        desc.l("g", true);
        descriptor = desc;
    }

}
