package com.norlavia.android.alrevio.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog that shows one message (a "please wait" notice while work runs): it cannot be cancelled
 * by the user, the work that showed it dismisses it.
 */
public class MessageDialog {

    public final Context context;
    public final int messageRes;

    public MessageDialog(Context context, int messageRes) {
        this.context = context;
        this.messageRes = messageRes;
    }

    public Dialog create() {
        return new AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setCancelable(false)
                .create();
    }
}
