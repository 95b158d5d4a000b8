package dialogs;

import android.view.View;

import ui.widget.Widget;

/**
 * The widget of an error dialog with a "retry" and a "cancel" button: it keeps the click
 * listeners its binder gives it (app.search3.WidgetBinder kind 12 sets dialogs.ClickAction 0 and 1
 * over the screen's error handler) and hands them to the buttons when the dialog's views are
 * attached ({@link #attach}); a listener set after attaching reaches the buttons at once.
 */
public class DialogWidget implements Widget {

    public View retryButton;
    public View cancelButton;
    private View.OnClickListener retryListener;
    private View.OnClickListener cancelListener;

    public DialogWidget() {
    }

    public DialogWidget(View retryButton, View cancelButton) {
        attach(retryButton, cancelButton);
    }

    /** Binds the dialog's buttons; the listeners already set are put on them. */
    public final void attach(View retryButton, View cancelButton) {
        this.retryButton = retryButton;
        this.cancelButton = cancelButton;
        if (retryButton != null) {
            retryButton.setOnClickListener(retryListener);
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(cancelListener);
        }
    }

    public final View.OnClickListener getRetryListener() {
        return retryListener;
    }

    public final void setRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
        if (retryButton != null) {
            retryButton.setOnClickListener(listener);
        }
    }

    public final View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public final void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(listener);
        }
    }
}
