/*
 * One Function2 class that stands for three controller callbacks, selected by mode: 0 handles
 * successfully loaded recommendations, 1 a failed load, and any other mode a click on a bulletin.
 * Each branch casts its two arguments to the types its callback receives, so a mode installed in
 * the wrong callback slot throws ClassCastException. All branches report through the controller's
 * state store and return Unit.
 */
package app.dashboard.recommendation;

import app.di8.LocationComponent;
import app.holder.ComponentHolder;
import app.interop.HttpClient;
import app.recommendations2.BulletinCategory;
import bulletin.state.AllPagesLoaded;
import bulletin.state.StateEvent;
import bulletins.Bulletin;
import eventbus.CoroutineUtil;
import filters.FullFilterFoundTask;
import geo.GeoLocation;
import kotlin.jvm.functions.Function2;

public final class RecommendationsLambda implements Function2 {
    public final int mode;
    public final RecommendationsController controller;

    public RecommendationsLambda(RecommendationsController recommendationsController, int mode) {
        this.mode = mode;
        this.controller = recommendationsController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // Success branch: the state holder is advanced first, so the AllPagesLoaded check and
            // the page read below see the state after the load.
            case 0:
                GeoLocation geoLocation = (GeoLocation) obj;
                BulletinCategory bulletinCategory = (BulletinCategory) obj2;
                xq.j.e(geoLocation, "location");
                xq.j.e(bulletinCategory, "category");
                RecommendationsController recommendationsController = this.controller;
                recommendationsController.recommendationsState.dispatch(StateEvent.SUCCESSFULLY_LOADED_RECOMMENDATIONS);
                // The deeplink step runs only once the last page is in; intermediate pages skip
                // it.
                if (recommendationsController.recommendationsState.stateHolder.getCurrentState() instanceof AllPagesLoaded) {
                    recommendationsController.openDeeplink();
                }
                Integer pageFromState = recommendationsController.recommendationsState.getPageFromState();
                // No LoadedBulletinsEvent is dispatched when the state holds no page.
                if (pageFromState != null) {
                    int intValue = pageFromState.intValue();
                    CoroutineUtil.dispatch(recommendationsController.dispatcher, recommendationsController.lifecycleScope, new LoadedBulletinsEvent(geoLocation, intValue, bulletinCategory));
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            // The failure branch runs openDeeplink unconditionally, whereas the success branch
            // runs it only when all pages are loaded.
            case 1:
                GeoLocation geoLocation2 = (GeoLocation) obj;
                int intValue2 = ((Integer) obj2).intValue();
                xq.j.e(geoLocation2, "location");
                RecommendationsController recommendationsController2 = this.controller;
                recommendationsController2.recommendationsState.dispatch(StateEvent.FAILED_TO_LOAD_RECOMMENDATIONS);
                recommendationsController2.openDeeplink();
                CoroutineUtil.dispatch(recommendationsController2.dispatcher, recommendationsController2.lifecycleScope, new LocationFailedEvent(geoLocation2, intValue2));
                return kotlin.Unit.INSTANCE;
            // Any mode other than 0 or 1 is the click handler, installed with mode 2. The first
            // argument is the position and the second the bulletin, the reverse of the other
            // branches' order.
            default:
                int intValue3 = ((Integer) obj).intValue();
                Bulletin bulletin = (Bulletin) obj2;
                xq.j.e(bulletin, "bulletin");
                RecommendationsController recommendationsController3 = this.controller;
                CoroutineUtil.dispatch(recommendationsController3.dispatcher, recommendationsController3.lifecycleScope, new BulletinClickedEvent(bulletin, intValue3));
                // The filter task runs only when a specific companion app is installed and the
                // bulletin has a filter; otherwise only the click event is dispatched.
                if (recommendationsController3.contextHelper.isAppInstalled("ru.norlavia.dromfilter")) {
                    String bulletinId = bulletin.id;
                    String str = bulletin.filter;
                    HttpClient httpClient = recommendationsController3.locationStorage;
                    if (str != null) {
                        // The composite loader (app.di8.ServiceProvider: HttpClient(services, 15,
                        // locationServices)): first = the task services, second = the location
                        // services (repository, location component, error forwarder).
                        app.support.ServiceHolder taskRunner = (app.support.ServiceHolder) httpClient.first;
                        app.support.ServiceHolder dependencies = (app.support.ServiceHolder) httpClient.second;
                        // The task receives the component holder, the last known user location
                        // (which may be null), the filter and the bulletin id.
                        taskRunner.execute(new FullFilterFoundTask((ComponentHolder) dependencies.primary, (GeoLocation) ((LocationComponent) dependencies.secondary).locationSubscriber.userLocationRepository.third, str, bulletinId, dependencies.tertiary));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
