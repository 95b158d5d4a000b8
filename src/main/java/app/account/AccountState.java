package app.account;

import app.auth.AuthToken;

/**
 * The signed-in state of the user's account: whether someone is logged in and the token they hold.
 */
public interface AccountState {
    boolean isLoggedIn();

    /** The current token, or null when there is none. */
    AuthToken getToken();
}
