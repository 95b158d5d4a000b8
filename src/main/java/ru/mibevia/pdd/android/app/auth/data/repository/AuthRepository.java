package ru.mibevia.pdd.android.app.auth.data.repository;

import app.delegates2.Component;
import app.di10.AuthComponent;

/**
 * The legacy layer's view of the user's sign-in (looked up through App.get): it reads the auth
 * storage that the app's {@link AuthComponent} keeps.
 */
public final class AuthRepository implements Component {

    private final AuthComponent authComponent;

    public AuthRepository(AuthComponent authComponent) {
        this.authComponent = authComponent;
    }

    /** Whether a signed-in session is stored. */
    public boolean isAuthorized() {
        return authComponent.authStorage.isConnected();
    }
}
