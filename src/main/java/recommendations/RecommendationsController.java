package recommendations;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.CoroutineUtil;
import app.events.EventDispatchLambda;
import app.holder.ComponentHolder;
import app.recommendations.RecommendationsViewModel;

import coroutines.state.IndexedFlowCollector;

import statecontrol.StateHolder;

import xq.j;

public final class RecommendationsController implements StateHolder, app.screen.ScreenComponent {

    public final RecommendationsViewModel interactor;

    /**
     * Wires both click handlers into the component holder and starts collecting events in the
     * given scope.
     */
    public RecommendationsController(RecommendationsViewModel interactor, ComponentHolder componentHolder, LifecycleCoroutineScope coroutineScope, IndexedFlowCollector collector) {
        j.e(interactor, "interactor");
        j.e(coroutineScope, "coroutineScope");
        this.interactor = interactor;
        // Kind 0 is the bulletin click (kept in sixth) and kind 1 the more button (kept in third, where SwitchTask reads them), matching the switch in
        // RecommendationsClickHandler.
        componentHolder.sixth = new RecommendationsClickHandler(this, 0);
        componentHolder.third = new RecommendationsClickHandler(this, 1);
        CoroutineUtil.launchCollect(collector, coroutineScope, new EventDispatchLambda(this, RecommendationsController.class, "handleEvent", "handleEvent(Lru/mibevia/pdd/recommendations/adapter/RecommendationsController$InEvent;)V", 4));
    }

    /**
     * The recommendations section as app.result.ui.PaperResultPresenter.createRecommendationsController
     * builds it (nothing calls that helper yet): its repository, shown-items store, mapper and tracker,
     * the scope, the out-events and the shared in-events, kept as given; it has no view model.
     */
    public Object repository;
    public Object shownItemsStore;
    public Object mapper;
    public Object tracker;
    public Object scope;
    public Object outEvents;
    public Object inEvents;

    public RecommendationsController(recommendationsdata.RecommendationsRepository repository,
            io.sentry.internal.debugmeta.c_2 shownItemsStore, recommendationsui.RecommendationsMapper mapper,
            recommendationsui.RecommendationsTracker tracker, LifecycleCoroutineScope coroutineScope,
            coroutines.flow.FragmentNavigator outEvents, flows.SharedEventsFlow inEvents) {
        this.interactor = null;
        this.repository = repository;
        this.shownItemsStore = shownItemsStore;
        this.mapper = mapper;
        this.tracker = tracker;
        this.scope = coroutineScope;
        this.outEvents = outEvents;
        this.inEvents = inEvents;
    }
}
