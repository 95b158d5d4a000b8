package dialogs;

import android.app.Dialog;

/**
 * Builds the dialog it stands for.
 */
public interface DialogBase {

    Dialog createDialog();
}
