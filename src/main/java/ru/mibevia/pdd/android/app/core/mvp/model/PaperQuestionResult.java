/*
 * Records one answered question inside a paper: its position, chosen answer, correctness, hint use
 * and time spent. Because answer and isHintShown are boxed, either may be null.
 */
package ru.mibevia.pdd.android.app.core.mvp.model;

import androidx.annotation.Keep;

@Keep
public class PaperQuestionResult {
    public long    questionId;
    public int     paperId;
    public int     orderNumber;
    public Integer answer;
    public boolean correct;
    public Boolean isHintShown;
    public long    timeSpent;

    public PaperQuestionResult(int orderNumber, long questionId, int paperId, Integer answer, boolean correct, Boolean isHintShown, long timeSpent) {
        this.orderNumber = orderNumber;
        this.paperId = paperId;
        this.questionId = questionId;
        this.answer = answer;
        this.correct = correct;
        this.isHintShown = isHintShown;
        this.timeSpent = timeSpent;
    }
}
