package dialog;

import android.app.Dialog;

/**
 * Holds the dialog a screen shows, so its shown state can be saved.
 */
public interface DialogProvider {

    /** The current dialog entry, or null when none was created. */
    Entry getDialog();

    /** One created dialog. */
    interface Entry {
        Dialog getDialog();
    }
}
