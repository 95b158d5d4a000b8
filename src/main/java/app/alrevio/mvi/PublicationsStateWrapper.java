package app.alrevio.mvi;

import loadstate.ErrorState;

/**
 * Wraps an ErrorState; the value may be null, since the constructor does not check it.
 */
public final class PublicationsStateWrapper {
    public final ErrorState state;

    public PublicationsStateWrapper(ErrorState errorState) {
        this.state = errorState;
    }
}
