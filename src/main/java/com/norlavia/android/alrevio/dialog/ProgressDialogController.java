package com.norlavia.android.alrevio.dialog;

/**
 * A progress dialog as a controller drives it: shown when work starts, hidden when it ends.
 */
public interface ProgressDialogController {

    void show();

    void hide();
}
