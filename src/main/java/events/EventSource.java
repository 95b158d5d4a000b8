package events;

import java.util.ArrayList;
import java.util.List;

import emitters.EventEmitter;

import ui.widget.Widget;
import ui.widget.WidgetListener;

/**
 * A source of widget events: each widget it emits goes to every subscriber, in the order they
 * subscribed. A widget emitted before anyone subscribed is kept and handed to the first
 * subscriber.
 */
public class EventSource implements EventEmitter {
    private final List<WidgetListener> listeners = new ArrayList<>();
    private final List<Widget> pending = new ArrayList<>();

    @Override
    public void subscribe(WidgetListener listener) {
        listeners.add(listener);
        if (!pending.isEmpty()) {
            List<Widget> queued = new ArrayList<>(pending);
            pending.clear();
            for (Widget widget : queued) {
                listener.onWidget(widget);
            }
        }
    }

    public void unsubscribe(WidgetListener listener) {
        listeners.remove(listener);
    }

    public void emit(Widget widget) {
        if (listeners.isEmpty()) {
            pending.add(widget);
            return;
        }
        for (WidgetListener listener : new ArrayList<>(listeners)) {
            listener.onWidget(widget);
        }
    }
}
