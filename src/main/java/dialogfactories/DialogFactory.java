package dialogfactories;

import android.app.Dialog;

/**
 * Builds the dialog a dialog handle shows.
 */
public interface DialogFactory {
    Dialog createDialog();
}
