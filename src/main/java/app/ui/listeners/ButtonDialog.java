package app.ui.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import app.auth.component.WidgetDialogFactory;

import handles.DialogHandle;

/**
 * The explanation dialog of a dashboard button (favourites, mistakes): the button's name as title,
 * its message, and an OK button that closes it through the dialog holder that showed it.
 */
public final class ButtonDialog implements WidgetDialogFactory {

    public final Context context;
    public final int titleRes;
    public final int messageRes;

    public ButtonDialog(Context context, int titleRes, int messageRes) {
        this.context = context;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public Dialog createDialog(DialogHandle owner) {
        return new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> owner.hideDialog())
                .create();
    }

    /** The holder that showed the dialog is its handle: it shows and hides it. */
    @Override
    public DialogHandle createHandle(Dialog dialog, DialogHandle owner) {
        return owner;
    }
}
