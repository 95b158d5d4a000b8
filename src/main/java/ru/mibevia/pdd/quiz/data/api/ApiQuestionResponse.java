/*
 * One quiz step from the server: the question to show plus its step number and the total step
 * count. Step and totalSteps are boxed Integers, so either may be null; callers must check before
 * unboxing.
 */
package ru.mibevia.pdd.quiz.data.api;

import androidx.annotation.Keep;

@Keep
public final class ApiQuestionResponse {
    private final Integer step;
    private final Integer totalSteps;
    private final ApiQuizQuestion question;

    public ApiQuestionResponse(Integer step, Integer totalSteps, ApiQuizQuestion question) {
        this.step = step;
        this.totalSteps = totalSteps;
        this.question = question;
    }

    public final ApiQuizQuestion getQuestion() {
        return this.question;
    }

    public final Integer getStep() {
        return this.step;
    }

    public final Integer getTotalSteps() {
        return this.totalSteps;
    }
}
