/*
 * Pairs a list of selected strings with a list of ignored strings; neither list is null-checked or
 * copied.
 */
package ru.mibevia.pdd.quiz.data.api;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ApiQuizUserAnswer {
    private final List<String> ignored;
    private final List<String> selected;

    /**
     * Parameters come as selected then ignored, the reverse of the field declaration order.
     */
    public ApiQuizUserAnswer(List<String> selected, List<String> ignored) {
        this.selected = selected;
        this.ignored = ignored;
    }

    public final List<String> getIgnored() {
        return this.ignored;
    }

    public final List<String> getSelected() {
        return this.selected;
    }
}
