/*
 * Pairs a generation number with its restylings; the list is kept by reference as passed, so final
 * fixes only the reference.
 */
package com.norlavia.android.dictionary.bulls;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Generation {

    public final int number;
    public final List<Restyling> restylings;

    public Generation(int number, List<Restyling> restylings) {
        this.number = number;
        this.restylings = restylings;
    }

}
