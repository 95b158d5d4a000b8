/*
 * Pairs a numbered Question with a mutable chosen-answer index and a mark flag, both nullable.
 */
package question.model;

import java.io.Serializable;

import ru.mibevia.pdd.android.app.question.data.Question;

public final class QuestionItem implements Serializable, quiz.Question {
    public final Question question;
    public final int number;

    /**
     * Null means no answer yet; any Integer, 0 included, counts as answered.
     */
    public Integer selectedAnswer;
    public Boolean marked;

    /** Answered once an answer was chosen. */
    @Override
    public boolean isAnswered() {
        return selectedAnswer != null;
    }

    public QuestionItem(int number, Question question, Integer selectedAnswer, Boolean marked) {
        this.number = number;
        this.question = question;
        this.selectedAnswer = selectedAnswer;
        this.marked = marked;
    }
}
