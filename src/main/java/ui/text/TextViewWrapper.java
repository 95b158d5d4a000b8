/*
 * Exposes a TextView through the Widget interface by holding it in a final field.
 */
package ui.text;

import android.widget.TextView;

import ui.widget.Widget;

public final class TextViewWrapper implements Widget {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
