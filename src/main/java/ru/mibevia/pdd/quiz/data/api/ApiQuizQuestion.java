/*
 * Server description of one quiz question: its label, a type and a tag string, the next-button
 * label, the answer options and an ignore-all button. No field is null-checked, so answers and
 * allIgnoreButton may be null and callers must handle that.
 */
package ru.mibevia.pdd.quiz.data.api;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ApiQuizQuestion {
    private final ApiAllIgnoreButton allIgnoreButton;
    private final List<ApiQuizAnswerOption> answers;
    private final String label;
    private final String nextButtonLabel;
    private final String tag;
    private final String type;

    /**
     * Constructor parameters come in a different order from the field declarations: label, type,
     * tag, nextButtonLabel, answers, allIgnoreButton.
     */
    public ApiQuizQuestion(String label, String type, String tag, String nextButtonLabel, List<ApiQuizAnswerOption> answers, ApiAllIgnoreButton allIgnoreButton) {
        this.label = label;
        this.type = type;
        this.tag = tag;
        this.nextButtonLabel = nextButtonLabel;
        this.answers = answers;
        this.allIgnoreButton = allIgnoreButton;
    }

    public final ApiAllIgnoreButton getAllIgnoreButton() {
        return this.allIgnoreButton;
    }

    /**
     * Returns the list passed to the constructor, not a copy.
     */
    public final List<ApiQuizAnswerOption> getAnswers() {
        return this.answers;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getNextButtonLabel() {
        return this.nextButtonLabel;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getType() {
        return this.type;
    }
}
