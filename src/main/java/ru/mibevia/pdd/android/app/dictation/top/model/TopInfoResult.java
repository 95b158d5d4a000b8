/*
 * Mutable record of one standing: success flag, elapsed time, finished and correct counts,
 * position and question count, all public with defaults false and 0.
 */
package ru.mibevia.pdd.android.app.dictation.top.model;

import androidx.annotation.Keep;

@Keep
public class TopInfoResult {
    public boolean success;
    public int elapsedTime;
    public int finishedCount;
    public int correctCount;
    public int position;
    public int questionsCount;
}
