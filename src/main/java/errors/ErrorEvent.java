package errors;

import app.action.Action;

import loadstate.State;

/**
 * A failure of the feed's loading, carrying the load state it leaves the feed in; the state machine
 * forwards it as a change to that state.
 */
public final class ErrorEvent implements Action {
    public final State state;

    public ErrorEvent(State state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ErrorEvent && java.util.Objects.equals(this.state, ((ErrorEvent) other).state));
    }

    @Override
    public int hashCode() {
        return this.state == null ? 0 : this.state.hashCode();
    }

    @Override
    public String toString() {
        return "Error(state=" + this.state + ")";
    }
}
