/*
 * Holds the router that DashboardController uses as its Context source and to start the quiz and
 * learning activities. Either constructor sets this one field from its activityRouter argument.
 */
package app.dashboard2;

import app.di5.AppModule;

import c4.ViewBinder;

import jk.Dependency;

import navigation.NavigationController;

import xq.Intrinsics;

public final class DashboardNavigator {
    public final NavigationController activityRouter;

    public DashboardNavigator(Dependency dependency, NavigationController activityRouter) {
        Intrinsics.e(activityRouter, "activityRouter");
        this.activityRouter = activityRouter;

    }

    public DashboardNavigator(NavigationController activityRouter, AppModule appModule, ViewBinder viewBinder) {
        Intrinsics.e(activityRouter, "activityRouter");
        this.activityRouter = activityRouter;
    }
}
