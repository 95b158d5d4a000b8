package com.norlavia.android.core.widget;

/**
 * Widget kinds of the screen code.
 */
public final class Widgets {

    private Widgets() {
    }

    /** Marker for an object that stands for a part of a screen's views. */
    public interface Widget {
    }
}
