package controller;

import at.OnSelectedListener;

/**
 * An answer waiting on the next button: when the button is tapped the page is told its answer is
 * applied and the controller records it (and moves on, or finishes after the last question).
 */
public final class AnswerAction implements Runnable {

    private final DictationController controller;
    private final OnSelectedListener onSelectedListener;
    private final int answerIndex;
    private final int questionIndex;
    private final boolean correct;
    public final int kind;

    public AnswerAction(DictationController controller, OnSelectedListener onSelectedListener, int answerIndex,
            int questionIndex, boolean correct, int kind) {
        this.controller = controller;
        this.onSelectedListener = onSelectedListener;
        this.answerIndex = answerIndex;
        this.questionIndex = questionIndex;
        this.correct = correct;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (onSelectedListener != null) {
            onSelectedListener.onSelected();
        }
        controller.applyAnswer(questionIndex, answerIndex, correct);
    }
}
