/*
 * Mutable holder for a finished dictation. It keeps the totals of questions, mistakes and answers,
 * the pass flag, the start and stop times, and the per-question outcomes. @Keep stops the shrinker
 * from removing or renaming these public fields.
 */
package ru.mibevia.pdd.android.app.dictation.questions.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DictationResult {
    public int questionsCount;
    public int mistakesCount;
    public int answersCount;
    public boolean passed;
    public long startTime;
    public long stopTime;
    public List<DictationQuestionResult> questionResults;

    public DictationResult(int questionsCount, int mistakesCount, int answersCount, boolean passed, long startTime,
                           long stopTime, List<DictationQuestionResult> questionResults) {
        this.questionsCount = questionsCount;
        this.mistakesCount = mistakesCount;
        this.answersCount = answersCount;
        this.passed = passed;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.questionResults = questionResults;
    }
}
