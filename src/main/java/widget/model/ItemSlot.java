package widget.model;

import java.util.ArrayList;

import ui.widget.Widget;
import ui.widget.WidgetListener;
import ui.widget.WidgetListenerRegistry;

/**
 * The place of one widget-list entry's widget: when the list binds the entry's widget here, it is
 * handed to the slot's parent (set by whoever added the entry) and then to the listeners
 * registered since the last widget, which are told once.
 */
public final class ItemSlot implements WidgetListenerRegistry, WidgetListener {
    public WidgetListener parent;
    public final ArrayList<WidgetListener> listeners = new ArrayList<>();

    @Override
    public void addListener(WidgetListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onWidget(Widget widget) {
        if (parent != null) {
            parent.onWidget(widget);
        }
        ArrayList<WidgetListener> pending = new ArrayList<>(listeners);
        listeners.clear();
        for (WidgetListener listener : pending) {
            listener.onWidget(widget);
        }
    }
}
