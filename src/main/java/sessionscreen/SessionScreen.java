package sessionscreen;

import app.interop.SessionStore;

import navigation.NavigationController;

/**
 * A result screen's screens-and-dialogs part (DependencyProvider.create kind 23): the router its
 * screens open through and the session store (the fragment manager) its dialogs are shown in, as
 * app.session2.SessionRecord pairs them.
 */
public final class SessionScreen {

    public final NavigationController router;
    public final SessionStore store;

    public SessionScreen(NavigationController router, SessionStore store) {
        this.router = router;
        this.store = store;
    }
}
