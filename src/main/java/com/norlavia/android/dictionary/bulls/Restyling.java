/*
 * Immutable description of one restyling: a number, title, start and end years and a photo URL.
 * The years are boxed Integer, so either can be null, and unboxing a null one to int throws.
 */
package com.norlavia.android.dictionary.bulls;

import androidx.annotation.Keep;

@Keep
public class Restyling {

    public final int number;
    public final String title;
    public final Integer yearStart;
    public final Integer yearEnd;
    public final String photoUrl;

    public Restyling(int number, String title, Integer yearStart, Integer yearEnd, String photoUrl) {
        this.number = number;
        this.title = title;
        this.yearStart = yearStart;
        this.yearEnd = yearEnd;
        this.photoUrl = photoUrl;
    }

}
