/*
 * Response model with nullable step, totalSteps and question. The mask constructor needs 7,
 * meaning bits 1, 2 and 4 are all set. For example, mask 5 lacks totalSteps, so it goes to c1_2.k
 * and the constructor throws.
 */
package quiz.api;

import kotlinx.serialization.Serializable;

import wr.c1_2;

@Serializable
public final class ApiQuestionResponse {
    public static final ApiQuestionResponseCompanion Companion = new ApiQuestionResponseCompanion();

    public final Integer step;
    public final Integer totalSteps;
    public final ApiQuizQuestion question;

    public ApiQuestionResponse(int mask, Integer num, Integer num2, ApiQuizQuestion apiQuizQuestion) {
        if (7 == (mask & 7)) {
            this.step = num;
            this.totalSteps = num2;
            this.question = apiQuizQuestion;
            return;
        }
        c1_2.k(mask, 7, ApiQuestionResponseSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
