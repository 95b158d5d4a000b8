package handlers;

/** A subscriber of a screen's event bus (dispatch.Dispatcher): handed each result posted on the bus. */
public interface EventHandler {
    void onEvent(Object result);
}
