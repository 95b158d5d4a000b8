package app.input;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The password visibility toggle of a text input (the role of Material's password-toggle end-icon
 * delegate, whose class is package-private): the password field, and the text input layout whose
 * end icon shows the toggle. ui.gallery.ActionClickListener's default kind is the icon's click:
 * it switches the field between hidden and shown, keeps the cursor, then resetState() refreshes
 * the icon's drawable state.
 */
public class PasswordToggleHolder {
    /** The password field; null until the view is bound. */
    public EditText textView;
    /** The layout that draws the toggle icon; null when the field stands alone. */
    public TextInputLayout layout;

    public PasswordToggleHolder(EditText textView, TextInputLayout layout) {
        this.textView = textView;
        this.layout = layout;
    }

    /** Brings the toggle icon's checked state in line with the field's current visibility. */
    public void resetState() {
        if (layout != null) {
            layout.refreshEndIconDrawableState();
        }
    }
}
