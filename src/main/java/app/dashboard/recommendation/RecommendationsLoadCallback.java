/*
 * One-argument callback for location outcomes, chosen by mode: 0 means the load for a location
 * came back empty, and any other mode means a location was obtained. An empty result moves the
 * state holder to GOT_EMPTY_RECOMMENDATIONS, runs the deeplink step and reports
 * LocationEmptyEvent. A known location is reported with LocationLoadedEvent and then triggers
 * loadRecommendations for the page held in state.
 */
package app.dashboard.recommendation;

import bulletin.state.StateEvent;
import eventbus.CoroutineUtil;
import geo.GeoLocation;

public final class RecommendationsLoadCallback implements functions.ConnectionFunction {
    public final int mode;
    public final RecommendationsController controller;

    public RecommendationsLoadCallback(RecommendationsController recommendationsController, int mode) {
        this.mode = mode;
        this.controller = recommendationsController;
    }

    @Override
    public final Object invoke(Object obj) {
        GeoLocation geoLocation = (GeoLocation) obj;
        switch (this.mode) {
            case 0:
                xq.j.e(geoLocation, "location");
                RecommendationsController recommendationsController = this.controller;
                recommendationsController.recommendationsState.dispatch(StateEvent.GOT_EMPTY_RECOMMENDATIONS);
                recommendationsController.openDeeplink();
                CoroutineUtil.dispatch(recommendationsController.dispatcher, recommendationsController.lifecycleScope, new LocationEmptyEvent(geoLocation));
                return kotlin.Unit.INSTANCE;
            default:
                xq.j.e(geoLocation, "location");
                RecommendationsController recommendationsController2 = this.controller;
                CoroutineUtil.dispatch(recommendationsController2.dispatcher, recommendationsController2.lifecycleScope, new LocationLoadedEvent(geoLocation));
                // Nothing is loaded when the state holds no page. For example, a state page of 2
                // makes loadRecommendations request page 3.
                Number pageFromState = recommendationsController2.recommendationsState.getPageFromState();
                if (pageFromState != null) {
                    recommendationsController2.loadRecommendations(geoLocation, pageFromState.intValue());
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
