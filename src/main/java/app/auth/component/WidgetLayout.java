package app.auth.component;

import java.util.LinkedHashSet;

import handles.DialogHandleListener;

/**
 * State of one widget dialog: the dialog now shown, the fixed listener, and the listeners that
 * wait for the next dialog to appear. A listener added while a dialog is shown is told at once.
 */
public final class WidgetLayout {
    public ShownDialog shown;
    public DialogHandleListener listener;
    public LinkedHashSet<DialogHandleListener> pendingListeners = new LinkedHashSet<>();

    public void addListener(DialogHandleListener listener) {
        if (this.shown != null) {
            listener.onHandle(this.shown.handle);
        } else {
            this.pendingListeners.add(listener);
        }
    }
}
