package alrevio.service;

/**
 * The graph of the notification action service: the service and its router, the notification
 * action handler, the way in, the crash reporter, and the action dispatcher that app.paper.ActivityHost
 * kind 7 builds once over them.
 */
public final class AlrevioModule {
    public Object service;
    public Object serviceRouter;
    public Object actionHandler;
    public Object inRoute;
    public Object crashReporter;
    public Object dispatcher;
}
