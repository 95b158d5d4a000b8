package app.route;

/**
 * Opens screens outside the current flow (notifications, deep links).
 */
public interface OutRoute {

    /** Opens the app's start screen, as a tap on a notification does. */
    void open();

    /** Opens the start screen from the screen the router belongs to (the paid themes list's back). */
    default void open(routing.ActivityRouter router) {
        open();
    }
}
