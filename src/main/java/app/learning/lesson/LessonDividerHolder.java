/*
 * Holds the root view, title text and divider view of a lesson divider row, all fixed at
 * construction.
 */
package app.learning.lesson;

import android.view.View;
import android.widget.TextView;

import ui.widget.Widget;

public final class LessonDividerHolder implements Widget {
    public final View divider;
    public final View root;
    public final TextView title;

    public LessonDividerHolder(View view, TextView textView, View dividerView) {
        this.root = view;
        this.title = textView;
        this.divider = dividerView;
    }
}
