/*
 * Widget that keeps a row's root View together with a TextView, both supplied by its creator.
 */
package app.rules3;

import android.view.View;
import android.widget.TextView;

import ui.widget.Widget;

public final class ViewTextWidget implements Widget {
    public final TextView textView;
    public final View view;

    public ViewTextWidget(View view, TextView textView) {
        this.view = view;
        this.textView = textView;
    }
}
