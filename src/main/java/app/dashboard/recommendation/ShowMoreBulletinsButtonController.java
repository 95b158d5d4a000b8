/*
 * Keeps the dashboard list widget, the widget factory for recommendation items, the lifecycle
 * scope and the state store for the show-more button. The constructor subscribes at once: the
 * scoped flow is collected in the lifecycle scope, and each event is handed to an
 * EventDispatchLambda that names this object's handleEvent method.
 */
package app.dashboard.recommendation;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.events.EventDispatchLambda;
import app.list.ListWidget;
import app.quiz.ScopedFlowCollector;
import coroutines.flow.StateStore;
import eventbus.CoroutineUtil;
import ui.widget.WidgetFactory;

public final class ShowMoreBulletinsButtonController {
    public final ListWidget dashboard;
    public final WidgetFactory recommendationsRenderer;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final StateStore locationStorage;

    public ShowMoreBulletinsButtonController(ListWidget listWidget, WidgetFactory widgetFactory, ScopedFlowCollector scopedFlowCollector, LifecycleCoroutineScope lifecycleScope, StateStore locationStorage) {
        this.dashboard = listWidget;
        this.recommendationsRenderer = widgetFactory;
        this.lifecycleOwner = lifecycleScope;
        this.locationStorage = locationStorage;
        // Dispatch lambda mode 14, where the navigation controller uses 13.
        CoroutineUtil.collect(scopedFlowCollector, lifecycleScope, new EventDispatchLambda(this, ShowMoreBulletinsButtonController.class, "handleEvent", "handleEvent(Lru/mibevia/pdd/android/app/dashboard/ui/recommendation/ShowMoreBulletinsButtonController$InEvent;)V", 14));
    }
}
