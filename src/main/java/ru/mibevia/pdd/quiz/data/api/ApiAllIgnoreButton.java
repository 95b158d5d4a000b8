/*
 * Holds a button's text; the constructor has no null check, so text can be null.
 */
package ru.mibevia.pdd.quiz.data.api;

import androidx.annotation.Keep;

@Keep
public final class ApiAllIgnoreButton {
    private final String text;

    public ApiAllIgnoreButton(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
