package outputs;

import app.action.Action;

/**
 * Stateless output action: the operation started.
 */
public final class StartOutput implements Action {
    public static final StartOutput INSTANCE = new StartOutput();
}
