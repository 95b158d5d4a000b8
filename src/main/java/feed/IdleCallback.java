package feed;

import app.action.Action;

/**
 * Action dispatched when the stored feed session no longer matches the current one.
 */
public final class IdleCallback implements Action {

    /**
     * One shared instance is dispatched; the class holds no state.
     */
    public static final IdleCallback instance = new IdleCallback();

}
