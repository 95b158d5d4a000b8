package app.auth.component;

import java.util.LinkedHashSet;

import handles.DialogHandleListener;

/**
 * State of one widget dialog (SwitchHolder's widget-dialog kind keeps it as its event source:
 * readers that subscribe a WidgetListener, as ImagePickerPresenter does, get the widget the
 * dialog's factory emits when it binds a shown dialog): the dialog now shown, the fixed listener, and the listeners that
 * wait for the next dialog to appear. A listener added while a dialog is shown is told at once.
 */
public final class WidgetLayout extends events.EventSource implements dialog.DialogProvider {
    public ShownDialog shown;
    public DialogHandleListener listener;
    public LinkedHashSet<DialogHandleListener> pendingListeners = new LinkedHashSet<>();

    /**
     * The dialog now shown, or null: the screens' saved state (dialog.DialogShownStateProperty) keeps
     * whether it is showing.
     */
    @Override
    public ShownDialog getDialog() {
        return shown;
    }

    public void addListener(DialogHandleListener listener) {
        if (this.shown != null) {
            listener.onHandle(this.shown.handle);
        } else {
            this.pendingListeners.add(listener);
        }
    }

    /**
     * Sets the widget listener of this dialog (VocDialogViewModel's WidgetBinder 16): it gets each
     * widget the dialog's factory emits, as every subscriber does.
     */
    public void setListener(ui.widget.WidgetListener widgetListener) {
        subscribe(widgetListener);
    }

    /**
     * Sets the content binder of this dialog (the update presenter's WidgetBinder 10 fills the
     * changes sheet): it gets each widget the dialog's factory emits, as every subscriber does.
     */
    public void setContent(ui.widget.WidgetListener contentBinder) {
        subscribe(contentBinder);
    }
}
