package photopicker;

import android.app.Dialog;
import android.view.View;

/**
 * Handles a dialog button click by kind. Kind 0 only dismisses the dialog, kind 1 dismisses it and
 * runs the negative callback, and any other kind dismisses it and runs the positive one.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final DialogCallbacks callbacks;

    public DialogClickListener(Dialog dialog, DialogCallbacks callbacks, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                this.dialog.dismiss();
                // The callback is read from the shared DialogCallbacks at click time, so one
                // assigned after this listener was made is still used. A null callback is skipped.
                PickImageAction negativeCallback = this.callbacks.negativeCallback;
                if (negativeCallback != null) {
                    negativeCallback.invoke();
                }
                return;
            }
            default: {
                this.dialog.dismiss();
                PickImageAction positiveCallback = this.callbacks.positiveCallback;
                if (positiveCallback != null) {
                    positiveCallback.invoke();
                }
                return;
            }
        }
    }
}
