package sessionpanel;

import app.interop.SessionStore;

import navigation.NavigationController;

/**
 * A result screen's panel part (DependencyProvider.create kind 24): the router its
 * screens open through and the session store (the fragment manager) its dialogs are shown in, as
 * app.session2.SessionRecord pairs them.
 */
public final class SessionPanel {

    public final NavigationController router;
    public final SessionStore store;

    public SessionPanel(NavigationController router, SessionStore store) {
        this.router = router;
        this.store = store;
    }
}
