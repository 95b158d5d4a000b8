package events;

import app.coroutine3.InternalEvent;

/**
 * Stateless internal event: the flow is being closed; it is emitted on as CloseOutput.
 */
public final class CloseEvent implements InternalEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
