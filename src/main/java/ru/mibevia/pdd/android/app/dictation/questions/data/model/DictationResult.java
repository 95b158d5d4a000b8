/*
 * Immutable summary of one dictation: question, mistake and answer counts, a pass flag, start and
 * finish dates, per-question results and total time spent. The constructor stores each value as
 * given and checks nothing, so callers keep the counts, the list and the dates consistent with
 * each other.
 */
package ru.mibevia.pdd.android.app.dictation.questions.data.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class DictationResult {

    private final int questionsCount;
    private final int mistakesCount;
    private final int answersCount;
    private final boolean passed;
    private final long startDate;
    private final long finishDate;
    /**
     * The list reference is kept and returned as passed in, with no copy, so a caller that changes
     * that list after construction also changes what getQuestionResults returns.
     */
    private final List<DictationQuestionResult> questionResults;
    private final long timeSpent;

    public DictationResult(int questionsCount, int mistakesCount, int answersCount, boolean passed, long startDate, long finishDate, List<DictationQuestionResult> questionResults, long timeSpent) {
        this.questionsCount = questionsCount;
        this.mistakesCount = mistakesCount;
        this.answersCount = answersCount;
        this.passed = passed;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.questionResults = questionResults;
        this.timeSpent = timeSpent;
    }

    public final int getAnswersCount() {
        return answersCount;
    }

    public final long getFinishDate() {
        return finishDate;
    }

    public final int getMistakesCount() {
        return mistakesCount;
    }

    public final boolean getPassed() {
        return passed;
    }

    public final List<DictationQuestionResult> getQuestionResults() {
        return questionResults;
    }

    public final int getQuestionsCount() {
        return questionsCount;
    }

    public final long getStartDate() {
        return startDate;
    }

    public final long getTimeSpent() {
        return timeSpent;
    }
}
