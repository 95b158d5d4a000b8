/*
 * Immutable action that InitializeFeedController emits after it has rebuilt a feed that was Empty,
 * compared by value.
 */
package feed.state2;

import app.action.Action;
import loadstate.Empty;
import loadstate.State;
import xq.j;

/**
 * Action carrying the Empty state that started restoration and the State rebuilt from saved
 * state. Both fields take part in equals and hashCode.
 */
public final class StateInitialized implements Action {

    /**
     * The same Empty instance that updateState read from the feed provider.
     */
    public final Empty state;
    /**
     * When built by updateState, this is one of Finished, FirstLoading, Content, Refreshing or
     * MoreLoading, and never Empty.
     */
    public final State initializedState;

    public StateInitialized(Empty state, State initializedState) {
        this.state = state;
        this.initializedState = initializedState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateInitialized)) {
            return false;
        }
        StateInitialized otherEvent = (StateInitialized) other;
        if (!j.a(this.state, otherEvent.state)) {
            return false;
        }
        if (!j.a(this.initializedState, otherEvent.initializedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes state.hashCode()*31 + initializedState.hashCode(); if either field is null this
        // throws NullPointerException.
        return this.initializedState.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StateInitialized(state=" + this.state + ", initializedState=" + this.initializedState + ")";
    }
}
