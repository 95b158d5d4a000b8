package app.holder;

/**
 * Creates a new request handler each time it is asked.
 */
public interface HandlerFactory {

    RequestHandler createHandler();
}
