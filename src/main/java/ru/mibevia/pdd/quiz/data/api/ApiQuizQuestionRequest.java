/*
 * Request body for a quiz step: the step number, user answers keyed by string, and a
 * string-to-string map of extra feature values.
 */
package ru.mibevia.pdd.quiz.data.api;

import androidx.annotation.Keep;

import fc.Intrinsics;

import java.util.Map;

/**
 * Kept request body; answers and nordeVexFeatures throw on null, but either may be empty.
 */
@Keep
public final class ApiQuizQuestionRequest {
    private final Map<String, ApiQuizUserAnswer> answers;
    private final Map<String, String> nordeVexFeatures;
    /**
     * A primitive int, so it is never null and holds 0 only when 0 is passed.
     */
    private final int step;

    /**
     * Both maps are kept by reference; changes the caller makes afterwards show up in the request.
     */
    public ApiQuizQuestionRequest(int step, Map<String, ApiQuizUserAnswer> answers, Map<String, String> nordeVexFeatures) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(nordeVexFeatures, "nordeVexFeatures");
        this.step = step;
        this.answers = answers;
        this.nordeVexFeatures = nordeVexFeatures;
    }

    public final Map<String, ApiQuizUserAnswer> getAnswers() {
        return this.answers;
    }

    public final Map<String, String> getNordeVexFeatures() {
        return this.nordeVexFeatures;
    }

    public final int getStep() {
        return this.step;
    }
}
