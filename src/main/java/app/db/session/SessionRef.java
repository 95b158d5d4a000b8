/*
 * Wraps a single int id; equality falls back to object identity.
 */
package app.db.session;

public final class SessionRef {
    public final int id;

    public SessionRef(int id) {
        this.id = id;
    }
}
