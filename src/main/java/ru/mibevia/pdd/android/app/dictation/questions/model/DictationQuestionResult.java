/*
 * Holds the outcome of one dictation question: its id, whether the answer was correct, and a time
 * value.
 */
package ru.mibevia.pdd.android.app.dictation.questions.model;

import androidx.annotation.Keep;

@Keep
public class DictationQuestionResult {
    public long id;
    public boolean isCorrect;
    public long time;

    public DictationQuestionResult(long id, boolean isCorrect, long time) {
        this.id = id;
        this.isCorrect = isCorrect;
        this.time = time;
    }
}
