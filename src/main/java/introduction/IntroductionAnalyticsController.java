/*
 * Keeps the analytics object and, during construction, starts collecting the given event flow in
 * the lifecycle scope. Each event is dispatched through an EventDispatchLambda that names
 * handleInEvent on this controller.
 */
package introduction;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.CoroutineUtil;

import app.analytics5.Analytic;

import app.events.EventDispatchLambda;

import coroutines.flow.d0_2;

import kotlin.jvm.internal.Intrinsics;

public final class IntroductionAnalyticsController {
    public final Analytic analytics;

    public IntroductionAnalyticsController(LifecycleCoroutineScope lifecycleOwner, Analytic analytics, d0_2 events) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;

        // Collection starts only after analytics is assigned, so the field is already set when
        // events begin arriving.
        CoroutineUtil.collectIn(events, lifecycleOwner, new EventDispatchLambda(this, IntroductionAnalyticsController.class, "handleInEvent", "handleInEvent(Lru/mibevia/pdd/introduction/ui/analytics/IntroductionAnalyticsController$InEvent;)V", 3));
    }
}
