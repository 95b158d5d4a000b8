package events;

import app.coroutine3.InternalEvent;

/**
 * Internal event carrying a new value; it is emitted on as a ValueOutput with the same value.
 */
public final class ValueEvent implements InternalEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
