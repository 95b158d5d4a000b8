package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector a filtered event flow hands its values to (app.quiz.ScopedFlowCollector wraps each
 * downstream collector in one): the screens split one event flow into per-controller flows, each
 * keeping only its controller's in-event type (Kotlin's filterIsInstance); {@link #kind} picks that
 * type. A value of another type is dropped.
 */
public final class CaseContinuation implements FlowCollector<Object> {
    public final FlowCollector downstream;
    public final int kind;

    public CaseContinuation(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    /**
     * The in-event type of each kind, from the controller its case feeds (ScopedFlowCollector's case
     * index in brackets). The kinds whose consumer shows no type yet (15 to 20: the feed's
     * output/action/refresh/load/reset/more handlers, 23 to 28: unused) keep every value.
     */
    static Class<?> typeOf(int kind) {
        switch (kind) {
            case 1: // [0] quiz3.QuizAnalyticsTracker
                return app.quiz3.QuizStep.class;
            case 2: // [1] introduction.IntroductionAnalyticsController
                return introduction.ScreenState.class;
            case 3: // [2] dashboard analytics controller
                return app.dashboard.events.DashboardEvent.class;
            case 4: // [3] dashboard shown-items tracker (app.events.DisposableBag, EventDispatchLambda 0)
                return app.events.DisposeEvent.class;
            case 5: // [4] dashboard cards controller (app.dashboard2.DashboardController)
                return app.dashboard2.Choice.class;
            case 6: // [5] GeoBannerController
                return app.dashboard.geo.GeoBannerHolder.class;
            case 7: // [6] dashboard.themes.DorneNoController (app.events.EventDispatchLambda 12)
                return dashboard.themes.ThemeAction.class;
            case 8: // [7] DashboardRecommendationsNavigationController
                return app.dashboard.recommendation.DashboardEvent.class;
            case 9: // [8] ShowMoreBulletinsButtonController
                return app.dashboard.recommendation.NavigationAction.class;
            case 12: // [9] FeedController.handleEvent
                return app.coroutine3.InEvent.class;
            case 13: // [10] FeedController.handleInternalEvent
                return app.coroutine3.StateEvent.class;
            case 14: // [11] feed.input.FeedInputController
                return feed.input.FeedInputEvent.class;
            default:
                return null;
        }
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Class<?> type = typeOf(kind);
        if (type != null && !type.isInstance(value)) {
            return Unit.INSTANCE;
        }
        return downstream.emit(value, continuation);
    }
}
