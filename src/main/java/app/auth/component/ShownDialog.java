package app.auth.component;

import android.app.Dialog;

import handles.DialogHandle;

/**
 * A dialog that is on screen, with the handle its listeners were given.
 */
public final class ShownDialog implements dialog.DialogProvider.Entry {
    public final DialogHandle handle;
    public final Dialog dialog;

    public ShownDialog(DialogHandle handle, Dialog dialog) {
        this.handle = handle;
        this.dialog = dialog;
    }

    @Override
    public Dialog getDialog() {
        return dialog;
    }
}
