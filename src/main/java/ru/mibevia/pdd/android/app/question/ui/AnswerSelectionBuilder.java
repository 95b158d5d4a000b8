package ru.mibevia.pdd.android.app.question.ui;

/**
 * Sets up the answer selection widget and reports the user's choices.
 */
public interface AnswerSelectionBuilder {

    /** Receives the chosen answer index and the question index. */
    interface OnAnswerChanged {
        void onAnswerChanged(int inputIndex, int questionIndex);
    }

    AnswerSelectionBuilder setMultiple(boolean multiple);

    AnswerSelectionBuilder setAnswerCount(int count);

    AnswerSelectionBuilder setSkipOnSelect(boolean skipOnSelect);

    void subscribe(OnAnswerChanged listener);

    /** Puts back the saved selected answer index and hint index. */
    void restore(int first, int second);

    /** Puts back the saved hint and error counts. */
    void restoreCounts(int hintCount, int errorCount);

    /** Marks the answer at the index. */
    void select(int index);
}
