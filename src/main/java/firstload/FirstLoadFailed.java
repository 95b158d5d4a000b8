package firstload;

import app.action.Action;

import loadstate.FirstLoading;

/**
 * Handed to the feed store when a first load is asked for again while its last attempt failed
 * (app.events.EventDispatchLambda kind 7): the first-loading state it was made from.
 */
public final class FirstLoadFailed implements Action {
    public final FirstLoading state;

    public FirstLoadFailed(FirstLoading state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "FirstLoadFailed(state=" + state + ")";
    }
}
