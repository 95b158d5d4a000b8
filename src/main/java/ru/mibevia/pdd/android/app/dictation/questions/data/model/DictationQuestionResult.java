/*
 * Immutable outcome of one question: its id, whether it was answered correctly and the time spent
 * on it. Gson maps the fields to the JSON keys "id", "isCorrect" and "time", so renaming a Java
 * field leaves the JSON unchanged but editing an annotation does not.
 */
package ru.mibevia.pdd.android.app.dictation.questions.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DictationQuestionResult {

    @SerializedName("id")
    private final long questionId;

    @SerializedName("isCorrect")
    private final boolean correct;

    @SerializedName("time")
    private final long timeSpent;

    public DictationQuestionResult(long questionId, boolean correct, long timeSpent) {
        this.questionId = questionId;
        this.correct = correct;
        this.timeSpent = timeSpent;
    }

    public final boolean getCorrect() {
        return correct;
    }

    public final long getQuestionId() {
        return questionId;
    }

    public final long getTimeSpent() {
        return timeSpent;
    }
}
