package app.ui.banner2;

import android.app.Dialog;

/** Builds the dialog to show. */
public interface DialogFactory {
    Dialog createDialog();
}
