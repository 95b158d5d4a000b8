package chatwidget;

import android.widget.TextView;

import ui.widget.Widget;

/** A chat message with one action button: its text view, its button, and the button's click action. */
public final class ActionMessageWidget implements Widget {
    public final TextView text;
    public final TextView actionButton;
    public Object onClick;

    public ActionMessageWidget(TextView text, TextView actionButton) {
        this.text = text;
        this.actionButton = actionButton;
    }
}
