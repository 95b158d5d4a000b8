package consent;

import routing.ActivityRouter;

/**
 * Opens other apps only after the user's consent: gives the router through which the store
 * launcher opens the app page.
 */
public interface ConsentRouter {

    Object route(ActivityRouter router);
}
