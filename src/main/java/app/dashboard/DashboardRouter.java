/*
 * Wraps the NavigationController that the dashboard uses to start activities. Both constructors
 * reject a null controller and keep only that controller, in a public final field that callers
 * read directly.
 */
package app.dashboard;

import errors.ErrorTracker;
import navigation.NavigationController;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardRouter {

    public final NavigationController activityRouter;

    public DashboardRouter(NavigationController activityRouter) {
        Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
        this.activityRouter = activityRouter;
    }

    // The error tracker is accepted but not kept.
    public DashboardRouter(NavigationController activityRouter, ErrorTracker errorTracker) {
        Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
        this.activityRouter = activityRouter;
    }
}
