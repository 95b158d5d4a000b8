package quiz.navigation;

import app.action.Action;

/** Action naming the question step (its index) that the quiz moves to. */
public final class QuestionScore implements Action {
    public final int value;

    public QuestionScore(int value) {
        this.value = value;
    }
}
