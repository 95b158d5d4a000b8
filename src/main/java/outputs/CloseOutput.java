package outputs;

import app.action.Action;

/**
 * Stateless output action: the flow is closed.
 */
public final class CloseOutput implements Action {
    public static final CloseOutput INSTANCE = new CloseOutput();
}
