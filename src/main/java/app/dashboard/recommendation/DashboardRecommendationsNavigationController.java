/*
 * Keeps the recommendation source, bulletins repository, lifecycle scope and location storage for
 * dashboard navigation, and wraps the context in a ContextHelper. The constructor starts
 * collecting the scoped flow in the given lifecycle scope, handing each event to an
 * EventDispatchLambda that names this object's handleEvent method. Creating an instance is
 * therefore enough to subscribe it.
 */
package app.dashboard.recommendation;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.events.EventDispatchLambda;
import app.images.MultiRoleAdapter;
import app.quiz.ScopedFlowCollector;
import app.tracking.PddArticleUrlBuilder;
import coroutines.flow.StateStore;
import eventbus.CoroutineUtil;
import lottie.cache.ContextHelper;

public final class DashboardRecommendationsNavigationController {
    public final PddArticleUrlBuilder recommendationsSource;
    public final MultiRoleAdapter bulletinsRepository;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final StateStore locationStorage;
    public final ContextHelper navigationHelper;

    public DashboardRecommendationsNavigationController(Context context, PddArticleUrlBuilder recommendationsSource, MultiRoleAdapter bulletinsRepository, LifecycleCoroutineScope lifecycleScope, ScopedFlowCollector scopedFlowCollector, StateStore locationStorage) {
        this.recommendationsSource = recommendationsSource;
        this.bulletinsRepository = bulletinsRepository;
        this.lifecycleOwner = lifecycleScope;
        this.locationStorage = locationStorage;
        // Mode 1 of ContextHelper, the same mode RecommendationsController uses for its own
        // context helper.
        this.navigationHelper = new ContextHelper(1, context);
        CoroutineUtil.collect(scopedFlowCollector, lifecycleScope, new EventDispatchLambda(this, DashboardRecommendationsNavigationController.class, "handleEvent", "handleEvent(Lru/mibevia/pdd/android/app/dashboard/ui/recommendation/DashboardRecommendationsNavigationController$InEvent;)V", 13));
    }
}
