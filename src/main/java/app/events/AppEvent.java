package app.events;

import app.action.Action;

/** An app-level event carrying one payload (a widget, a model) for the screen to act on. */
public final class AppEvent implements Action {
    public final Object value;

    public AppEvent(Object value) {
        this.value = value;
    }
}
