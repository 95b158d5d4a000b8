package app.coroutine;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body launched on a screen's lifecycle scope, chosen by kind (the compiled suspend
 * lambdas merged under one name). Kind 18 (RecommendationsController: launched on its lifecycle
 * scope with the screen lifecycle and the controller): while the screen is started, each state of
 * the recommendations (RecommendationsStateHolder) is shown in the recommendations section: the
 * loaded bulletins under their header (app.dashboard.recommendation.BulletinsListHandler), with
 * the loader at the end while more pages may come (PageLoaded); a state without bulletins empties
 * the section.
 */
public final class CoroutineTask implements Function2<Object, Object, Object> {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Continuation<?> completion;

    public CoroutineTask(Object first, Object second, Continuation<?> completion, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 18: {
                app.dashboard.recommendation.RecommendationsController controller =
                        (app.dashboard.recommendation.RecommendationsController) second;
                kotlinx.coroutines.flow.Flow states = androidx.lifecycle.FlowExtKt.flowWithLifecycle(
                        controller.recommendationsState.stateHolder.getFlow(), (Lifecycle) first, Lifecycle.State.STARTED);
                kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(states, (state, c) -> {
                    binding.ListBinder section = (binding.ListBinder) ((app.list.ListWidget) controller.activityHolder.listWidget).getBinding();
                    if (state instanceof bulletin.state.BulletinsHolder) {
                        section.update(new app.dashboard.recommendation.BulletinsListHandler(controller.activityHolder,
                                ((bulletin.state.BulletinsHolder) state).getBulletins(), state instanceof bulletin.state.PageLoaded));
                    } else {
                        section.update(new updates.WidgetListUpdate(20));
                    }
                    return Unit.INSTANCE;
                }), (kotlinx.coroutines.CoroutineScope) scope);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no coroutine body of kind " + kind);
        }
    }
}
