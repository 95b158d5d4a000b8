package dialog;

import android.app.Dialog;

/**
 * Builds a ready-to-show dialog (app.sync3.PurchaseHolder's progress-dialog role).
 */
public interface DialogFactory {

    Dialog createDialog();
}
