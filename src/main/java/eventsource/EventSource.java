package eventsource;

import coroutines.flow.h0_2;

/** The item events of a list (shown, viewed, clicked), sent into the screen's event flow. */
public final class EventSource {

    public final h0_2 events;

    public EventSource(h0_2 events) {
        this.events = events;
    }

    /** Sends an item event; dropped when the flow's buffer is full. */
    public boolean send(Object event) {
        return events.tryEmit(event);
    }
}
