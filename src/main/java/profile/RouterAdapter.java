package profile;

import routing.ActivityRouter;

/**
 * Gives URL interceptors the activity router of the screen, so links open as app screens.
 */
public final class RouterAdapter {

    public final ActivityRouter router;

    public RouterAdapter(ActivityRouter router) {
        this.router = router;
    }
}
