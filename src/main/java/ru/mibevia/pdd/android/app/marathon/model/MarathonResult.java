/*
 * Pairs a list of top user results with one single result.
 */
package ru.mibevia.pdd.android.app.marathon.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MarathonResult {
    public List<MarathonUserResult> top;
    public MarathonUserResult result;
}
