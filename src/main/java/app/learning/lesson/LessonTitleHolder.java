/*
 * Holds the root view and title text of a lesson title row; type 0 of LessonItemBinder fills both.
 */
package app.learning.lesson;

import android.view.View;
import android.widget.TextView;

import ui.widget.Widget;

public final class LessonTitleHolder implements Widget {
    public final View root;
    public final TextView title;

    public LessonTitleHolder(View view, TextView textView) {
        this.root = view;
        this.title = textView;
    }
}
