/*
 * No-argument callback with two modes in the controller's wiring. Mode 0 is the task chain's start
 * action and loads the next page; any other mode is the location subscriber's handler and loads
 * without a known location. Both read the current page from the recommendations state and do
 * nothing when it is null.
 */
package app.dashboard.recommendation;

import app.core2.TypedDelegate;
import app.userlocation.UserLocationSubscriber;
import bulletin.state.AllPagesLoaded;
import bulletin.state.RecommendationsStateHolder;
import eventbus.CoroutineUtil;
import geo.GeoLocation;
import location.UnknownLocation;

public final class RecommendationsStateAction implements functions.Callback {
    public final int mode;
    public final RecommendationsController controller;

    public RecommendationsStateAction(RecommendationsController recommendationsController, int mode) {
        this.mode = mode;
        this.controller = recommendationsController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                RecommendationsController recommendationsController = this.controller;
                TypedDelegate typedDelegate = recommendationsController.lastLoadedPageProperty;
                RecommendationsStateHolder recommendationsStateHolder = recommendationsController.recommendationsState;
                // Mode 0 does nothing once all pages are loaded. It also does nothing when the
                // stored last loaded page equals the page from state, so repeated start actions
                // for one page do not start duplicate loads.
                if (!(recommendationsStateHolder.stateHolder.getCurrentState() instanceof AllPagesLoaded)) {
                    Integer pageFromState = recommendationsStateHolder.getPageFromState();
                    if (pageFromState != null) {
                        int intValue = pageFromState.intValue();
                        if (((Number) typedDelegate.getValue(recommendationsController, RecommendationsController.$$delegatedProperties[1])).intValue() != intValue) {
                            // The page is recorded before loading begins, so a second call for the
                            // same page is filtered out by the check above.
                            typedDelegate.setValue(recommendationsController, RecommendationsController.$$delegatedProperties[1], pageFromState);
                            UserLocationSubscriber userLocationSubscriber = recommendationsController.sessionStore;
                            GeoLocation geoLocation = (GeoLocation) userLocationSubscriber.userLocationRepository.third;
                            // Without a known location, this branch resubscribes to location
                            // updates and signals RESET instead of loading.
                            if (geoLocation == null) {
                                userLocationSubscriber.subscribe();
                                CoroutineUtil.dispatch(recommendationsController.dispatcher, recommendationsController.lifecycleScope, RecommendationsEvent.RESET);
                            } else {
                                recommendationsController.loadRecommendations(geoLocation, intValue);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                RecommendationsController recommendationsController2 = this.controller;
                // The other mode signals LOADING and requests the next page for UnknownLocation,
                // so it does not wait for a real location.
                CoroutineUtil.dispatch(recommendationsController2.dispatcher, recommendationsController2.lifecycleScope, RecommendationsEvent.LOADING);
                Number pageFromState2 = recommendationsController2.recommendationsState.getPageFromState();
                if (pageFromState2 != null) {
                    int intValue2 = pageFromState2.intValue();
                    recommendationsController2.sessionStore.userLocationRepository.getClass();
                    recommendationsController2.loadRecommendations(UnknownLocation.INSTANCE, intValue2);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
