package chatwidget;

import android.widget.TextView;

import ui.widget.Widget;

/**
 * A chat bot message shown as plain text in one text view.
 */
public final class PlainMessageWidget implements Widget {
    public final TextView text;

    public PlainMessageWidget(TextView text) {
        this.text = text;
    }
}
