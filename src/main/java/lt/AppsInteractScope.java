package lt;

import io.sentry.internal.debugmeta.c_2;

import navigation.NavigationController;

import routing.ActivityRouter;

import store.StoreIntentFactory;

/**
 * The dashboard's apps-interaction scope (set by the screen's builder): binds the app's store intent
 * factory to a screen's navigation, giving the store launcher the recommendations' navigation takes
 * (io.sentry.internal.debugmeta.c_2's (store intents, router) role, whose launchIntent the bulletin
 * click's referrer runs through app.core2.TypedWrapper.setReferrer).
 */
public final class AppsInteractScope {

    public final StoreIntentFactory client;

    public AppsInteractScope(StoreIntentFactory client) {
        this.client = client;
    }

    /** The store launcher over {@code navigationController}'s screen. */
    public c_2 bind(NavigationController navigationController) {
        return new c_2(client, new ActivityRouter(navigationController.activity));
    }
}
