package app.input;

import android.widget.TextView;

/**
 * Holds a password field whose eye button (ui.gallery.ActionClickListener's default kind) shows
 * or hides the password.
 */
public class PasswordToggleHolder {
    /** The password field; null until the view is bound. */
    public TextView textView;

    public PasswordToggleHolder(TextView textView) {
        this.textView = textView;
    }
}
