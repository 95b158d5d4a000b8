package app.route;

/**
 * Opens screens outside the current flow (notifications, deep links).
 */
public interface OutRoute {
}
