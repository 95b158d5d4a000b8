package outputs;

import app.action.Action;

/**
 * Stateless output action: the operation stopped.
 */
public final class StopOutput implements Action {
    public static final StopOutput INSTANCE = new StopOutput();
}
