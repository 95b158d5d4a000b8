package ru.mibevia.pdd.android.app.questions_range.ui;

/**
 * Filters the question list to a range of question numbers; bounds are {left, right}, 0 = unset.
 */
public interface RangeFilter {

    void setRange(int[] bounds);

    void clearRange();

    /** Reloads the list with the current range. */
    void refresh();
}
