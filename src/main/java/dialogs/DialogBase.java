package dialogs;

import android.app.Dialog;

/**
 * Builds the dialog it stands for.
 */
public interface DialogBase extends app.dialog.DialogProvider {

    Dialog createDialog();
}
