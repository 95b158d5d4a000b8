package app.feature;

import app.chatbot2.TaskRouter;
import app.delegates2.Component;
import app.di3.AnalyticsContainerDelegate;
import app.holder.ComponentHolder;
import app.tasks.AppServices;

import exam.DelegatingAction;

import ru.mibevia.pdd.android.app.core.App;

/**
 * The feature component that the app graph hands between its parts: the app, its core task
 * services, the http service, the core module's service, the analytics, and the router and action
 * that call back into the factory that built it.
 */
public class FeatureComponent implements Component {
    public final App app;
    public final AppServices coreService;
    public final ComponentHolder httpService;
    public final Object service;
    public final AnalyticsContainerDelegate analytics;
    public final TaskRouter router;
    public final DelegatingAction action;

    public FeatureComponent(App app, AppServices coreService, ComponentHolder httpService, Object service,
            AnalyticsContainerDelegate analytics, TaskRouter router, DelegatingAction action) {
        this.app = app;
        this.coreService = coreService;
        this.httpService = httpService;
        this.service = service;
        this.analytics = analytics;
        this.router = router;
        this.action = action;
    }
}
