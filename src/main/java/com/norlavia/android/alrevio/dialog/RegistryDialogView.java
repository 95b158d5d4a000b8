package com.norlavia.android.alrevio.dialog;

import android.app.Dialog;

import f6.BackDispatcher;

/**
 * Shows a dialog through the screen's dialog registry: the dialog shown is kept in the registry,
 * so it is dismissed with the screen if the controller has not dismissed it before.
 */
public class RegistryDialogView implements DialogView {

    private final BackDispatcher registry;
    private final MessageDialog factory;
    private Dialog dialog;

    public RegistryDialogView(BackDispatcher registry, MessageDialog factory) {
        this.registry = registry;
        this.factory = factory;
    }

    @Override
    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = factory.create();
        registry.dialogs.add(dialog);
        dialog.show();
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            registry.dialogs.remove(dialog);
            dialog.dismiss();
            dialog = null;
        }
    }
}
