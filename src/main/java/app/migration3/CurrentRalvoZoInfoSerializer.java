package app.migration3;

import kotlinx.serialization.UnknownFieldException;

import wr.d0_2;
import wr.e1_2;
import wr.l0;
import wr.q1_2;

/**
 * kotlinx.serialization serializer for CurrentRalvoZoInfo; all eight elements are optional
 * and nullable.
 */
public final class CurrentRalvoZoInfoSerializer implements d0_2 {
    public static final CurrentRalvoZoInfoSerializer INSTANCE = new CurrentRalvoZoInfoSerializer();
    private static final ur.g_2 descriptor;

    static {
        // The serial name and element order here fix the indices 0 to 7 that the decode and encode
        // switches use, so reordering these lines breaks both.
        e1_2 serialDescriptor = new e1_2("ru.mibevia.pdd.android.app.migration.v1.CurrentRalvoZoInfo", INSTANCE, 8);
        serialDescriptor.l("reviewId", true);
        serialDescriptor.l("reviewingSchoolId", true);
        serialDescriptor.l("ralvoZoRecommendation", true);
        serialDescriptor.l("ralvoZoTheoryRate", true);
        serialDescriptor.l("ralvoZoPracticeRate", true);
        serialDescriptor.l("ralvoZoAdministrationRate", true);
        serialDescriptor.l("ralvoZoText", true);
        serialDescriptor.l("educationCost", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        ur.g_2 descriptor = CurrentRalvoZoInfoSerializer.descriptor;
        vr.a_2 input = decoder.d(descriptor);
        // Stays 1 until the decoder reports -1, meaning no more elements.
        int versionSafetyLoop = 1;
        // One bit per element that was present in the input.
        int bitMask = 0;
        Integer reviewId = null;
        Integer reviewingSchoolId = null;
        Boolean ralvoZoRecommendation = null;
        Integer ralvoZoTheoryRate = null;
        Integer ralvoZoPracticeRate = null;
        Integer ralvoZoAdministrationRate = null;
        String ralvoZoText = null;
        Integer educationCost = null;
        while (versionSafetyLoop != 0) {
            // Elements may arrive in any order; each index maps to one field below.
            int inputField = input.r(descriptor);
            switch (inputField) {
                case -1:
                    versionSafetyLoop = 0;
                    continue;
                case 0:
                    // The previous value is passed in so a repeated element merges with or
                    // overrides the earlier one instead of failing.
                    reviewId = (Integer) input.q(descriptor, 0, l0.a, reviewId);
                    bitMask |= 1;
                    continue;
                case 1:
                    reviewingSchoolId = (Integer) input.q(descriptor, 1, l0.a, reviewingSchoolId);
                    bitMask |= 2;
                    continue;
                case 2:
                    ralvoZoRecommendation = (Boolean) input.q(descriptor, 2, wr.f_2.a, ralvoZoRecommendation);
                    bitMask |= 4;
                    continue;
                case 3:
                    ralvoZoTheoryRate = (Integer) input.q(descriptor, 3, l0.a, ralvoZoTheoryRate);
                    bitMask |= 0x8;
                    continue;
                case 4:
                    ralvoZoPracticeRate = (Integer) input.q(descriptor, 4, l0.a, ralvoZoPracticeRate);
                    bitMask |= 0x10;
                    continue;
                case 5:
                    ralvoZoAdministrationRate = (Integer) input.q(descriptor, 5, l0.a, ralvoZoAdministrationRate);
                    bitMask |= 0x20;
                    continue;
                case 6:
                    ralvoZoText = (String) input.q(descriptor, 6, q1_2.a, ralvoZoText);
                    bitMask |= 0x40;
                    continue;
                case 7:
                    educationCost = (Integer) input.q(descriptor, 7, l0.a, educationCost);
                    bitMask |= 0x80;
                    continue;
                default:
                    // An index outside 0 to 7 means the descriptor and this switch disagree, so
                    // decoding stops here.
                    throw new UnknownFieldException(inputField);
            }
        }
        // Must be called before building the result so the decoder can check the structure was
        // closed properly.
        input.c(descriptor);
        CurrentRalvoZoInfo result = new CurrentRalvoZoInfo();
        // An absent element falls back to null, which is also the field default, so absent and
        // explicit null decode the same.
        if ((bitMask & 1) == 0) {
            result.reviewId = null;
        } else {
            result.reviewId = reviewId;
        }
        if ((bitMask & 2) == 0) {
            result.reviewingSchoolId = null;
        } else {
            result.reviewingSchoolId = reviewingSchoolId;
        }
        if ((bitMask & 4) == 0) {
            result.ralvoZoRecommendation = null;
        } else {
            result.ralvoZoRecommendation = ralvoZoRecommendation;
        }
        if ((bitMask & 0x8) == 0) {
            result.ralvoZoTheoryRate = null;
        } else {
            result.ralvoZoTheoryRate = ralvoZoTheoryRate;
        }
        if ((bitMask & 0x10) == 0) {
            result.ralvoZoPracticeRate = null;
        } else {
            result.ralvoZoPracticeRate = ralvoZoPracticeRate;
        }
        if ((bitMask & 0x20) == 0) {
            result.ralvoZoAdministrationRate = null;
        } else {
            result.ralvoZoAdministrationRate = ralvoZoAdministrationRate;
        }
        if ((bitMask & 0x40) == 0) {
            result.ralvoZoText = null;
        } else {
            result.ralvoZoText = ralvoZoText;
        }
        if ((bitMask & 0x80) == 0) {
            result.educationCost = null;
            return result;
        }
        result.educationCost = educationCost;
        return result;
    }

    @Override
    public final void c(vr.d_2 encoder, Object o) {
        CurrentRalvoZoInfo value = (CurrentRalvoZoInfo) o;
        Integer educationCost = value.educationCost;
        String ralvoZoText = value.ralvoZoText;
        Integer ralvoZoAdministrationRate = value.ralvoZoAdministrationRate;
        Integer ralvoZoPracticeRate = value.ralvoZoPracticeRate;
        Integer ralvoZoTheoryRate = value.ralvoZoTheoryRate;
        Boolean ralvoZoRecommendation = value.ralvoZoRecommendation;
        Integer reviewingSchoolId = value.reviewingSchoolId;
        Integer reviewId = value.reviewId;
        ur.g_2 descriptor = CurrentRalvoZoInfoSerializer.descriptor;
        vr.b_2 output = encoder.d(descriptor);
        // An element is written only when it differs from its null default, unless the format asks
        // for defaults to be encoded; omitted elements decode back to null.
        if (output.x(descriptor) || reviewId != null) {
            output.h(descriptor, 0, l0.a, reviewId);
        }
        if (output.x(descriptor) || reviewingSchoolId != null) {
            output.h(descriptor, 1, l0.a, reviewingSchoolId);
        }
        if (output.x(descriptor) || ralvoZoRecommendation != null) {
            output.h(descriptor, 2, wr.f_2.a, ralvoZoRecommendation);
        }
        if (output.x(descriptor) || ralvoZoTheoryRate != null) {
            output.h(descriptor, 3, l0.a, ralvoZoTheoryRate);
        }
        if (output.x(descriptor) || ralvoZoPracticeRate != null) {
            output.h(descriptor, 4, l0.a, ralvoZoPracticeRate);
        }
        if (output.x(descriptor) || ralvoZoAdministrationRate != null) {
            output.h(descriptor, 5, l0.a, ralvoZoAdministrationRate);
        }
        if (output.x(descriptor) || ralvoZoText != null) {
            output.h(descriptor, 6, q1_2.a, ralvoZoText);
        }
        if (output.x(descriptor) || educationCost != null) {
            output.h(descriptor, 7, l0.a, educationCost);
        }
        // Closing the structure is required even when no element was written, or the output stays
        // unterminated.
        output.c(descriptor);
    }

    @Override
    public final sr.a_2[] d() {
        l0 intSerializer = l0.a;
        return new sr.a_2[]{com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
                com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
                com.facebook.imagepipeline.nativecode.b_2.q(wr.f_2.a),
                com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
                com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
                com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
                com.facebook.imagepipeline.nativecode.b_2.q(q1_2.a),
                com.facebook.imagepipeline.nativecode.b_2.q(intSerializer)};
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }
}
