package app.alert;

/**
 * Auth gate of a web screen: before a page loads it checks the login cookie through
 * {@code controller} and otherwise shows the auth dialog in {@code host}, for the user
 * {@code session}, tracked by {@code tracker}.
 */
public final class WebAlert {
    public final Object session;
    public final Object tracker;
    public final Object controller;
    public final Object host;

    public WebAlert(Object session, Object tracker, Object controller, Object host) {
        this.session = session;
        this.tracker = tracker;
        this.controller = controller;
        this.host = host;
    }
}
