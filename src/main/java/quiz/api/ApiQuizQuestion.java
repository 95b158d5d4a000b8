/*
 * Question model with nullable label, type, tag and nextButtonLabel strings, a list of
 * ApiQuizAnswerOption and an ApiAllIgnoreButton. The static childSerializers array fills only
 * index 4, with the list's ArrayListSerializer. ApiQuizQuestionSerializer reads that slot in
 * deserialize, serialize and childSerializers, so it must stay at the answers element's index.
 */
package quiz.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import wr.c1_2;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ApiQuizQuestion {
    public static final ApiQuizQuestionCompanion Companion = new ApiQuizQuestionCompanion();

    public static final KSerializer[] childSerializers;

    public final String label;
    public final String type;
    public final String tag;
    public final String nextButtonLabel;
    public final List answers;
    public final ApiAllIgnoreButton allIgnoreButton;

    static {
        childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(ApiQuizAnswerOptionSerializer.INSTANCE), null};
    }

    public ApiQuizQuestion(int mask, String str, String str2, String str3, String str4, List list, ApiAllIgnoreButton apiAllIgnoreButton) {
        // 63 is bits 1 through 32 for the six elements. For example, mask 31 lacks allIgnoreButton
        // and fails.
        if (63 == (mask & 63)) {
            this.label = str;
            this.type = str2;
            this.tag = str3;
            this.nextButtonLabel = str4;
            this.answers = list;
            this.allIgnoreButton = apiAllIgnoreButton;
            return;
        }
        c1_2.k(mask, 63, ApiQuizQuestionSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
