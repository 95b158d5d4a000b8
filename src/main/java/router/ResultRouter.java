package router;

import routing.ActivityRouter;

/** Opens the screens a result screen leads to, through the result screen's router. */
public final class ResultRouter {

    public final ActivityRouter router;

    public ResultRouter(ActivityRouter router) {
        this.router = router;
    }
}
