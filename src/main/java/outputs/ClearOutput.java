package outputs;

import app.action.Action;

/**
 * Stateless output action: the collected values are to be cleared.
 */
public final class ClearOutput implements Action {
    public static final ClearOutput INSTANCE = new ClearOutput();
}
