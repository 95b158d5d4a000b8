package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Sizes a dialog once it is shown (the changelog dialog on tablets): kind 2 gives the dialog's
 * window the fixed {@code width} in pixels, and the content view follows it.
 */
public final class ShowListener implements DialogInterface.OnShowListener {

    public final View content;
    public final int width;
    public final Dialog dialog;
    public final int kind;

    public ShowListener(View content, int width, Dialog dialog, int kind) {
        this.content = content;
        this.width = width;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface shown) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params != null) {
            params.width = width;
            content.setLayoutParams(params);
        }
    }
}
