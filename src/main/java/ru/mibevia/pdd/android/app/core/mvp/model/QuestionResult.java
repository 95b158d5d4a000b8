/*
 * Stores one answered question with its timing and hint use; it starts with synced false and
 * syncDate null.
 */
package ru.mibevia.pdd.android.app.core.mvp.model;

import androidx.annotation.Keep;

@Keep
public class QuestionResult {
    public long    questionId;
    public int     answer;
    public boolean correct;
    public Boolean isHintShown;
    public long    timeSpent;
    public Boolean synced;
    public long    finishDate;
    public Long    syncDate;

    public QuestionResult(long questionId, int answer, boolean correct, Boolean isHintShown, long timeSpent, long finishDate) {
        this.questionId = questionId;
        this.answer = answer;
        this.correct = correct;
        this.isHintShown = isHintShown;
        this.timeSpent = timeSpent;
        this.finishDate = finishDate;

        this.synced = false;
    }

    // An Integer argument is matched against the question id
    @Override
    public boolean equals(Object o) {
        // The Integer is unboxed and widened to long, so Integer 42 matches questionId 42L; a Long
        // or any other object falls back to Object identity.
        return (o instanceof Integer && (Integer) o == questionId) || super.equals(o);
    }
}
