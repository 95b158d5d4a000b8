/*
 * Immutable result payload for saving a dictation, built only through the nested Builder because
 * the constructor is private. The builder collects the success flag, counts and stop time, and
 * turns the answer list into a JSON string with the Gson instance it was given. build copies the
 * fields as they stand, so any unset field keeps its Java default: false, 0, or a null answersLog.
 */
package ru.mibevia.pdd.android.app.dictation.result.api;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.List;

@Keep
public class DictationResultData {

    public final boolean isSuccess;

    public final int questionsCount;

    public final int errorsCount;

    public final int answersCount;

    public final long stopTime;

    public final String answersLog;

    private DictationResultData(Builder builder) {
        isSuccess = builder.success;
        questionsCount = builder.questionsCount;
        errorsCount = builder.errorsCount;
        answersCount = builder.answersCount;
        stopTime = builder.stopTime;
        answersLog = builder.answersLog;
    }


    /**
     * Mutable and returns itself from each setter so calls can be chained; each build produces a
     * new snapshot, so the builder can be reused.
     */
    public static final class Builder {
        private Gson gson;
        private boolean success;
        private int questionsCount;
        private int errorsCount;
        private int answersCount;
        private long stopTime;
        private String answersLog;

        public Builder(Gson gson) {
            this.gson = gson;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setQuestionsCount(int questionsCount) {
            this.questionsCount = questionsCount;
            return this;
        }

        public Builder setErrorsCount(int errorsCount) {
            this.errorsCount = errorsCount;
            return this;
        }

        public Builder setAnswersCount(int answersCount) {
            this.answersCount = answersCount;
            return this;
        }

        public Builder setStopTime(long stopTime) {
            this.stopTime = stopTime;
            return this;
        }

        /**
         * Serializes at call time, so later changes to the list don't reach answersLog; a second
         * call replaces the earlier string.
         */
        public Builder setAnswersLog(List<DictationAnswer> answers) {
            this.answersLog = gson.toJson(answers);
            return this;
        }

        public DictationResultData build() {
            return new DictationResultData(this);
        }
    }
}
