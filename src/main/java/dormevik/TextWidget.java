/*
 * Widget that only holds the TextView a binder writes text into.
 */
package dormevik;

import android.widget.TextView;

import ui.widget.Widget;

public final class TextWidget implements Widget {
    public final TextView textView;

    public TextWidget(TextView textView) {
        this.textView = textView;
    }
}
