/*
 * Buffers listeners until a widget exists: before onWidget they are queued, and afterwards
 * addListener calls them straight away. A single delegate, replaceable through setDelegate, is
 * called on every onWidget, while queued listeners are called once and then dropped.
 */
package menu.widget;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import ui.widget.WidgetListenerRegistry;
import ui.widget.Widget;
import ui.widget.WidgetListener;

public final class PendingWidgetHolder implements WidgetListenerRegistry, WidgetListener {
    public Widget widget;
    public WidgetListener delegate;
    /**
     * A LinkedHashSet keeps registration order and ignores a listener added twice before the
     * widget arrives.
     */
    public final LinkedHashSet pendingListeners = new LinkedHashSet();

    public PendingWidgetHolder() {
    }

    @Override
    public void onWidget(Widget widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.widget = widget;
        WidgetListener delegate = this.delegate;
        if (delegate != null) {
            // The delegate is notified before any queued listener.
            delegate.onWidget(widget);
        }
        Iterator iterator = this.pendingListeners.iterator();
        while (iterator.hasNext()) {
            ((WidgetListener) iterator.next()).onWidget(widget);
        }
        // The queue is cleared after notifying, so a later onWidget with a new widget reaches only
        // the delegate. Listeners added after the first widget were called directly and never
        // queued.
        this.pendingListeners.clear();
    }

    @Override
    public void addListener(WidgetListener listener) {
        Widget widget = this.widget;
        if (widget == null) {
            this.pendingListeners.add(listener);
        } else {
            listener.onWidget(widget);
        }
    }

    public final void setDelegate(WidgetListener listener) {
        // This replaces any earlier delegate, and if a widget already exists, the new delegate
        // receives it at once.
        this.delegate = listener;
        Widget widget = this.widget;
        if (widget != null) {
            listener.onWidget(widget);
        }
    }
}
