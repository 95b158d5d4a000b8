package routes;

import navigation.Navigator;

/** Makes the route out of a screen (to another app or a store) for the screen's navigator. */
public interface OutRouteFactory {

    io.sentry.internal.debugmeta.c_2 create(Navigator navigator);
}
