package auth;

import navigation.Navigator;

/**
 * The auth screen as its link callback (chatbot ActionDispatcher kind 20) sees it: the navigator of
 * the auth activity, which opens a tapped link outside the app.
 */
public final class AuthScreen {
    /** Navigates from the auth activity (its {@code activity} is the AuthActivity). */
    public final Navigator navigator;

    public AuthScreen(Navigator navigator) {
        this.navigator = navigator;
    }
}
