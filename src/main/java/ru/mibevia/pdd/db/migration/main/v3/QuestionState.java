/*
 * Mutable record that wraps a QuestionV2 with state about how it was ordered, answered and shown;
 * every field is public, so code can change it after construction.
 */
package ru.mibevia.pdd.db.migration.main.v3;

import androidx.annotation.Keep;

@Keep
public class QuestionState {
    public long id;
    public QuestionV2 question;
    public int order;
    public int correctAnswer;
    public int answer;
    public boolean isShown;

    public QuestionState(long id, QuestionV2 question, int order, int correctAnswer, int answer, boolean isShown) {
        this.id = id;
        this.question = question;
        this.order = order;
        this.correctAnswer = correctAnswer;
        this.answer = answer;
        this.isShown = isShown;
    }
}
