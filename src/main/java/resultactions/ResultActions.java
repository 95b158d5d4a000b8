package resultactions;

import routing.ActivityRouter;

/**
 * A result screen's actions (resultscreen.BaseResultActivity.createResultActions()): the router the
 * screen navigates with, the content it shows (a ResultContent) and its analytics.
 */
public final class ResultActions {

    public final ActivityRouter router;
    public final Object content;
    public final analytics.Analytics analytics;

    public ResultActions(ActivityRouter router, Object content, analytics.Analytics analytics) {
        this.router = router;
        this.content = content;
        this.analytics = analytics;
    }
}
