/*
 * When the AlertDialog is shown, sets its positive button's click listener to an
 * ActionClickListener of kind 11 built around handler.
 */
package marathon.ui;

import android.content.DialogInterface;

import androidx.appcompat.widget.u_2;

import app.dictionary.ui.ActionClickListener;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final u_2 handler;
    public final AlertDialog dialog;

    public DialogShowListener(u_2 handler, AlertDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        // getButton(-1) is the positive button, which is only available once the dialog is shown;
        // that is why this runs from onShow. A listener set directly on the button view replaces
        // the dialog's default dismiss-on-click, so the new listener alone decides what happens.
        this.dialog.getButton(-1).setOnClickListener(new ActionClickListener(11, this.handler));
    }
}
