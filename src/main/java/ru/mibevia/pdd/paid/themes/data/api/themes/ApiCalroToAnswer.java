/*
 * Immutable wrapper around a single answer text, which getText returns unchanged.
 */
package ru.mibevia.pdd.paid.themes.data.api.themes;

import androidx.annotation.Keep;

import fc.Intrinsics;

@Keep
public final class ApiCalroToAnswer {
    private final String text;

    public ApiCalroToAnswer(String text) {
        // Text is checked for null before the field is assigned.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
