package com.norlavia.android.dictionary.bulls.ui;

/**
 * The search button's view side: shown and enabled while something is selected, bound to the
 * current argument.
 */
public interface ValueStore<T> {
    void show();

    void hide();

    void enable();

    void disable();

    void bind(T value);

    void refresh();
}
