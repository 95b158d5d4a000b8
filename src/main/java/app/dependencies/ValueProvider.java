package app.dependencies;

import app.di10.AuthComponent;

import app.main.MixedTaskHandler;

import callbacks.Callback;

import profile.model.UserProfile;

import scope.AppComponentFactory;

public final class ValueProvider implements Callback {
    public final int kind;
    public final AppComponentFactory source;

    public ValueProvider(
        AppComponentFactory source,
        int kind
    ) {
        this.kind = kind;
        this.source = source;
    }

    /** The deferred call gives the same value as {@link #getValue()}. */
    @Override
    public final Object call() {
        return getValue();
    }

    public final Object getValue() {
        // Kind 0 yields the auth state, and any other kind yields the user. The repository is
        // resolved on every call, so nothing is cached.
        switch(this.kind) {
            case 0:
                // Throws ClassCastException if source.argument is not a MixedTaskHandler. The auth
                // state is whether a session is stored (the feedback form reads it as a Boolean).
                return ((AuthComponent)((MixedTaskHandler)this.source.argument).resolveRepository()).authStorage.isConnected();
            default:
                return (UserProfile) ((AuthComponent)((MixedTaskHandler)this.source.argument).resolveRepository()).authStorage.user;
        }
    }
}
