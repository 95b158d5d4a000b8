package app.alrevio.mvi;

import loadstate.State;

/**
 * Wraps an State; the value may be null, since the constructor does not check it.
 */
public final class PublicationsStateWrapper {
    public final State state;

    public PublicationsStateWrapper(State errorState) {
        this.state = errorState;
    }
}
