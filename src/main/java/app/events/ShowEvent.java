package app.events;

import app.action.Action;

/** Event asking the screen to show itself; it carries nothing, so there is one instance. */
public final class ShowEvent implements Action {
    public static final ShowEvent INSTANCE = new ShowEvent();

    private ShowEvent() {
    }
}
