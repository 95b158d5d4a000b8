package ru.mibevia.pdd.android.app.questions_range.ui;

/**
 * The bar that shows the active question-number range and lets the user clear it.
 */
public interface RangeView {

    void show();

    void hide();

    /** The listener runs when the user clears the range. */
    void setOnClearListener(Runnable listener);
}
