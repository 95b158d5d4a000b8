package app.auth.component;

import android.app.Dialog;

import handles.DialogHandle;

/**
 * Builds the dialog of a widget dialog holder, and the handle that its listeners get.
 */
public interface WidgetDialogFactory {
    Dialog createDialog(DialogHandle owner);

    DialogHandle createHandle(Dialog dialog, DialogHandle owner);
}
