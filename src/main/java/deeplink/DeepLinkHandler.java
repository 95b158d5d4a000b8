package deeplink;

import host.ActivityHost;

import modules.ActivityModule;
import routes.RouteFactory;
import statehandling.ScreenStateHandler;

/**
 * The deep link handler: holds the objects it is built with and hands them out to the app graph.
 */
public class DeepLinkHandler {
    public final ActivityHost activityHost;
    public final RouteFactory routeFactory;
    public final ActivityModule activityModule;
    public final ScreenStateHandler screenStateHandler;

    public DeepLinkHandler(ActivityHost activityHost, RouteFactory routeFactory, ActivityModule activityModule, ScreenStateHandler screenStateHandler) {
        this.activityHost = activityHost;
        this.routeFactory = routeFactory;
        this.activityModule = activityModule;
        this.screenStateHandler = screenStateHandler;
    }

}
