/*
 * One selectable answer in a quiz question, with an id, a label, a description and a thumbnail
 * URL.
 */
package ru.mibevia.pdd.quiz.data.api;

import androidx.annotation.Keep;

@Keep
public final class ApiQuizAnswerOption {

    /**
     * None of the four strings is null-checked, so any of them may be null.
     */
    private final String id;
    private final String label;
    private final String description;
    /**
     * Stored as a plain string; nothing here checks that it is a well-formed URL.
     */
    private final String thumbnailUrl;

    public ApiQuizAnswerOption(String id, String label, String description, String thumbnailUrl) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }
}
