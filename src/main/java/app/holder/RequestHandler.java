package app.holder;

/**
 * Handles the HTTP requests that the app services create.
 */
public interface RequestHandler {
}
