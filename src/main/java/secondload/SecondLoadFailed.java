package secondload;

import app.action.Action;

import loadstate.Refreshing;

/**
 * Handed to the feed store when a reload is retried while its last attempt failed
 * (app.events.EventDispatchLambda kind 9): the refreshing state it was made from.
 */
public final class SecondLoadFailed implements Action {
    public final Refreshing state;

    public SecondLoadFailed(Refreshing state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "SecondLoadFailed(state=" + state + ")";
    }
}
