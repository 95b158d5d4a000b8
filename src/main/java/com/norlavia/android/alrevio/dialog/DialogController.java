package com.norlavia.android.alrevio.dialog;

import f6.BackDispatcher;

/**
 * A screen's progress dialog kept in the screen's dialog registry: {@link #show()} shows the
 * message dialog, {@link #hide()} dismisses it; one still shown is dismissed with the screen.
 */
public class DialogController extends RegistryDialogView implements ProgressDialogController {

    public DialogController(BackDispatcher registry, MessageDialog dialog) {
        super(registry, dialog);
    }

    @Override
    public void hide() {
        dismiss();
    }
}
