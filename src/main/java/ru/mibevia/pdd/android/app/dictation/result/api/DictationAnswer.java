/*
 * Immutable per-question answer entry; DictationResultData.Builder.setAnswersLog turns a list of
 * these into the JSON answersLog.
 */
package ru.mibevia.pdd.android.app.dictation.result.api;

import androidx.annotation.Keep;

@Keep
public class DictationAnswer {
    public final long id;
    public final boolean isCorrect;
    public final long time;

    public DictationAnswer(long id, boolean isCorrect, long time) {
        this.id = id;
        this.isCorrect = isCorrect;
        this.time = time;
    }
}
