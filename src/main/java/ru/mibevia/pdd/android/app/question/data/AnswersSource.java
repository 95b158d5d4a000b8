package ru.mibevia.pdd.android.app.question.data;

/**
 * The answer state of the current question: the right answer's index and the values kept for
 * restoring the selection.
 */
public interface AnswersSource {

    /** Index of the right answer. */
    int getCurrentIndex();

    int getSelectedIndex();

    int getHintIndex();

    int getHintCount();

    int getErrorCount();
}
