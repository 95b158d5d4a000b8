/*
 * Sets up the paid-themes dashboard card, and all of its work happens in the constructor. The
 * constructor keeps the widget factory, list widget, service holder and training analytics, and
 * builds a fixed list of three themes. It then starts collecting card events for the lifecycle
 * scope and records one analytics event. Creating an instance is therefore what subscribes it to
 * events and reports it.
 */
package dashboard.themes;

import analytics.TrainingResultAnalytics;
import analytics.event.AnalyticsEvent;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.list.ListWidget;
import app.quiz.ScopedFlowCollector;
import app.support.ServiceHolder;

import app.events.EventDispatchLambda;

import coroutines.CoroutineUtil;

import java.util.List;

import kotlin.collections.ArraysKt;

import ui.widget.WidgetFactory;

import ru.mibevia.pdd.android.app.R;

public final class DorneNoController {
    public final WidgetFactory router;
    public final ListWidget analytics;
    public final ServiceHolder resources;
    public final TrainingResultAnalytics billing;
    /**
     * Raw List of ThemeItem entries, set once in the constructor.
     */
    public final List themes;

    public DorneNoController(WidgetFactory router, ListWidget analytics, ServiceHolder resources,
            TrainingResultAnalytics billing, LifecycleCoroutineScope lifecycleOwner, ScopedFlowCollector eventBus) {
        this.router = router;
        this.analytics = analytics;
        this.resources = resources;
        this.billing = billing;
        // Three entries in this order, each pairing a title string resource with a drawable;
        // ArraysKt.asList gives a fixed-size view over the array, so adding or removing items
        // later throws.
        themes = ArraysKt.asList(new ThemeItem[]{
                new ThemeItem(R.string.dashboard_paid_theme_crossroads_name, R.drawable.paid_theme_crossroads_image),
                new ThemeItem(R.string.dashboard_paid_theme_road_signs_name, R.drawable.paid_theme_road_signs_image),
                new ThemeItem(R.string.dashboard_paid_theme_traffic_controller_name,
                        R.drawable.paid_theme_traffic_controller_image)
        });
        // Events are collected only while the lifecycle owner is active and routed to handleEvent
        // (EventDispatchLambda 12: the card's visibility).
        CoroutineUtil.collect(eventBus, lifecycleOwner,
                new EventDispatchLambda(this, DorneNoController.class, "handleEvent",
                        "handleEvent(Lru/mibevia/pdd/android/app/dashboard/ui/paid/themes/DorneNoController$InEvent;)V", 12));
        // Runs once per controller built, so every new instance tracks another event; category and
        // action are passed as string resource ids.
        billing.analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category),
                Integer.valueOf(R.string.paid_themes_action_enabled), null, null, null, null, 252));
    }
}
