package messages;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import popups.Popup;

/**
 * Shows a screen's messages at the bottom of its view, one at a time: {@link #current} is the
 * message shown now, or null.
 */
public final class MessageView {

    public final View view;
    public Object current;

    public MessageView(View view) {
        this.view = view;
    }

    /** Shows the text, replacing the message shown before. */
    public Popup show(CharSequence text) {
        if (current instanceof Popup) {
            ((Popup) current).dismiss(4);
        }
        Popup popup = new Popup(Snackbar.make(view, text, Snackbar.LENGTH_LONG));
        popup.snackbar.show();
        current = popup;
        return popup;
    }
}
