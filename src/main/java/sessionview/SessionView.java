package sessionview;

import app.interop.SessionStore;

import navigation.NavigationController;

/**
 * A result screen's view part (DependencyProvider.create, the kinds other than 21 to 24): the router its
 * screens open through and the session store (the fragment manager) its dialogs are shown in, as
 * app.session2.SessionRecord pairs them.
 */
public final class SessionView {

    public final NavigationController router;
    public final SessionStore store;

    public SessionView(NavigationController router, SessionStore store) {
        this.router = router;
        this.store = store;
    }
}
