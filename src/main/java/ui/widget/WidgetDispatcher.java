/*
 * Sends each widget to an optional parent listener on every call. Listeners registered since the
 * previous call get it once, in the order they were registered.
 */
package ui.widget;

import java.util.Iterator;
import java.util.LinkedHashSet;

import xq.j;

public final class WidgetDispatcher implements WidgetListenerRegistry, WidgetListener {
    /**
     * Insertion-ordered set, so a listener added twice before a dispatch is notified once.
     */
    public final LinkedHashSet<WidgetListener> listeners = new LinkedHashSet<>();
    public WidgetListener parent;

    @Override
    public final void addListener(WidgetListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onWidget(Widget widget) {
        j.e(widget, "widget");
        WidgetListener widgetListener = this.parent;
        if (widgetListener != null) {
            // The parent is called first, on every dispatch, and is never cleared.
            widgetListener.onWidget(widget);
        }
        // Pending listeners are notified once and then dropped.
        LinkedHashSet<WidgetListener> listeners = this.listeners;
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((WidgetListener) iterator.next()).onWidget(widget);
        }
        listeners.clear();
    }
}
