package widgetcallbacks;

import storage.StorageWarningObserver;
import storagewarning.StorageWarningWidget;

import ui.widget.Widget;
import ui.widget.WidgetListener;

/**
 * Wires a list card when its widget appears (exam.DelegatingAction's list binders hand it to the
 * card's WidgetList entry). Kind 14: the dashboard's low-storage card of a StorageWarningObserver:
 * a tap on it opens the storage settings (app.chatbot2.TaskRouter kind 4, which tracks the event
 * and falls back to the general settings, then to a toast).
 */
public final class WidgetCallback implements WidgetListener {
    public final int kind;
    public final Object owner;

    public WidgetCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onWidget(Widget widget) {
        if (kind == 14) {
            ((StorageWarningWidget) widget).setOnActionClick(
                    new app.chatbot2.TaskRouter(4, (StorageWarningObserver) owner));
        }
    }
}
