package handlers;

/** Opens the routes of a result list (cars, links) from its screen. */
public interface RouteHandler {

    void open(Object route);
}
