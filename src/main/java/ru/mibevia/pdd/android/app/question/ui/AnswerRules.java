package ru.mibevia.pdd.android.app.question.ui;

/**
 * How a question screen treats answers: the number of variants and when the right one is shown.
 */
public interface AnswerRules {

    int getAnswerCount();

    /** Whether the right answer is marked after a wrong one. */
    boolean revealOnError();

    /** Whether the right answer is marked after every answer. */
    boolean revealAlways();
}
