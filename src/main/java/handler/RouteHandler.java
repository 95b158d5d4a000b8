package handler;

/**
 * The service router's callback of a notification action service: it routes what comes in (the
 * way in), shares the dispatch state with the action dispatcher and reports failures to the
 * crash reporter; {@code kind} is the role its builder picks.
 */
public final class RouteHandler {
    public final Object reporter;
    public final Object inRoute;
    public final Object dispatchState;
    public final int kind;

    public RouteHandler(Object reporter, Object inRoute, Object dispatchState, int kind) {
        this.reporter = reporter;
        this.inRoute = inRoute;
        this.dispatchState = dispatchState;
        this.kind = kind;
    }
}
