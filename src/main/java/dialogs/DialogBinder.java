package dialogs;

import android.app.Dialog;

import dialogargs.DialogArgs;
import selection.SelectionResult;

/** Creates a dialog, then binds its views and returns where the user's choice is recorded. */
public interface DialogBinder {

    Dialog createDialog(DialogArgs args);

    SelectionResult bindDialog(Dialog dialog, DialogArgs args);
}
