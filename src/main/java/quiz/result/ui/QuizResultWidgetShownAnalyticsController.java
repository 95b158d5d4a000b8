/*
 * Subscribes to the given flow in the given lifecycle scope and routes each emitted item to
 * handleEvent on this instance. The analytics sender and resources are kept for that handler.
 */
package quiz.result.ui;

import android.content.res.Resources;

import app.analytics5.Analytic;

import app.events.EventDispatchLambda;

import coroutines.CoroutineUtil;

import kotlin.jvm.internal.Intrinsics;

import coroutines.flow.d0_2;

public final class QuizResultWidgetShownAnalyticsController {
    public final Analytic analytics;
    public final Resources resources;

    public QuizResultWidgetShownAnalyticsController(d0_2 storeOwner, androidx.lifecycle.LifecycleCoroutineScope owner, Analytic analytic, Resources resources) {
        Intrinsics.checkNotNullParameter(analytic, "analytics");
        this.analytics = analytic;
        this.resources = resources;
        // Both fields are assigned before subscribing, so a handler call never sees them unset.
        CoroutineUtil.collectIn(storeOwner, owner, new EventDispatchLambda(this, QuizResultWidgetShownAnalyticsController.class, "handleEvent", "handleEvent(Lru/mibevia/pdd/quiz/result/ui/QuizResultWidgetShownAnalyticsController$InEvent;)V", 18));
    }
}
