/*
 * Immutable snapshot of a dictation in progress: the current question position, the start date and
 * the time at which extra questions were appended. All three are fixed at construction, so moving
 * to another position means building a new instance.
 */
package ru.mibevia.pdd.android.app.dictation.questions.data.model;

import androidx.annotation.Keep;

@Keep
public final class DictationSession {

    private final int currentPosition;
    private final long startDate;
    private final long extraQuestionsAppendTime;

    public DictationSession(int currentPosition, long startDate, long extraQuestionsAppendTime) {
        this.currentPosition = currentPosition;
        this.startDate = startDate;
        this.extraQuestionsAppendTime = extraQuestionsAppendTime;
    }

    public final int getCurrentPosition() {
        return currentPosition;
    }

    public final long getExtraQuestionsAppendTime() {
        return extraQuestionsAppendTime;
    }

    public final long getStartDate() {
        return startDate;
    }
}
