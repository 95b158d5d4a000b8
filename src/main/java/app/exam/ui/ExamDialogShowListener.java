/*
 * Sizes a dialog's window when it is shown. The width becomes the anchor view's current width
 * minus a fixed offset, and the height is -1, the platform's match-parent value.
 */
package app.exam.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import app.dialog.ExamDialog;


public final class ExamDialogShowListener implements DialogInterface.OnShowListener {

    public final int kind;
    public final View anchor;
    public final int offset;
    public final Dialog dialog;

    public ExamDialogShowListener(View anchor, int offset, Dialog dialog, int kind) {
        this.kind = kind;
        this.anchor = anchor;
        this.offset = offset;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Every kind applies the same sizing. Only the default branch first casts the dialog to
        // ExamDialog, so for a kind other than 0 or 1 the dialog must be an ExamDialog or a
        // ClassCastException is thrown.
        switch (kind) {
            case 0:
                // The width is measured at show time, so the anchor should already be laid out.
                // Example: an anchor 1080 wide with offset 64 gives a window 1016 wide.
                int width = anchor.getWidth() - offset;
                Window dialogWindow = dialog.getWindow();
                // getWindow can return null, and then the show passes with no sizing at all.
                if (dialogWindow != null) {
                    dialogWindow.setLayout(width, -1);
                    break;
                }
                break;
            case 1:
                int width2 = anchor.getWidth() - offset;
                Window dialogWindow2 = dialog.getWindow();
                if (dialogWindow2 != null) {
                    dialogWindow2.setLayout(width2, -1);
                    break;
                }
                break;
            default:
                Dialog dialog = (ExamDialog) this.dialog;

                int viewWidth = anchor.getWidth() - offset;
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(viewWidth, -1);
                    break;
                }
                break;
        }
    }
}
