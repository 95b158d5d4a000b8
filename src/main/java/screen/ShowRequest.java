package screen;

import app.action.Action;

/** Request to show the screen; it carries nothing, so there is one instance. */
public final class ShowRequest implements Action {
    public static final ShowRequest INSTANCE = new ShowRequest();

    private ShowRequest() {
    }
}
