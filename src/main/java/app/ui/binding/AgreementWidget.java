package app.ui.binding;

import android.widget.Button;

import ui.widget.Widget;

/**
 * Holds the two buttons of the agreement dialog, which the binder wires to accept and decline.
 */
public final class AgreementWidget implements Widget, handles.DialogHandle {
    public final Button acceptButton;
    public final Button declineButton;

    /** The agreement dialog the buttons are in (set when the dialog's handle is made), or null. */
    public android.app.Dialog dialog;

    @Override
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public AgreementWidget(Button button, Button button2) {
        this.acceptButton = button;
        this.declineButton = button2;
    }
}
