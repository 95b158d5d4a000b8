package com.norlavia.android.alrevio.dialog;

/**
 * A dialog of a screen as its controller sees it: shown and dismissed on demand.
 */
public interface DialogView {

    void show();

    void dismiss();
}
