/*
 * Immutable report of a finished dictation: a success flag, counts of questions, errors and
 * answers, a stop time and an answers log held as one string. Unlike DictationResult it has no
 * start time and no structured per-question list. It has only a constructor and getters, so every
 * value is fixed at creation.
 */
package ru.mibevia.pdd.android.app.dictation.questions.data.model;

import androidx.annotation.Keep;

@Keep
public final class DictationResultRequest {

    private final boolean isSuccess;
    private final int questionsCount;
    private final int errorsCount;
    private final int answersCount;
    private final long stopTime;
    private final String answersLog;

    public DictationResultRequest(boolean isSuccess, int questionsCount, int errorsCount, int answersCount, long stopTime, String answersLog) {
        this.isSuccess = isSuccess;
        this.questionsCount = questionsCount;
        this.errorsCount = errorsCount;
        this.answersCount = answersCount;
        this.stopTime = stopTime;
        this.answersLog = answersLog;
    }

    public final int getAnswersCount() {
        return answersCount;
    }

    public final String getAnswersLog() {
        return answersLog;
    }

    public final int getErrorsCount() {
        return errorsCount;
    }

    public final int getQuestionsCount() {
        return questionsCount;
    }

    public final long getStopTime() {
        return stopTime;
    }

    /**
     * The getter keeps the field's own name, isSuccess, rather than a get prefix.
     */
    public final boolean isSuccess() {
        return isSuccess;
    }
}
