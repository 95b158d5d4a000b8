/*
 * Pairs a NavigationController with a SessionStore, both fixed at construction and exposed as
 * public final fields.
 */
package app.session2;

import app.interop.SessionStore;

import navigation.NavigationController;

public final class SessionRecord {

    public final NavigationController session;
    public final SessionStore store;

    public SessionRecord(NavigationController session, SessionStore store) {
        this.session = session;
        this.store = store;
    }
}
