/*
 * Produces the app-scope AppComponents: create() gathers its inputs from other providers, builds a
 * new component on each call and routes that component's errors back into this factory. The error
 * handler is a SheetSlideCallback of kind 0, so each failure AppComponents forwards ends in the
 * composite reporter of the ErrorTrackerFactory obtained from errorTrackerFactory.
 */
package app.ui.theme;

import analytics.AnalyticsProvider;
import app.autoupdate.papers.MultiTask;
import app.delegates2.Component;
import app.delegates2.ScopeFactory;
import injection.DependencyProvider;
import app.analytics6.ErrorTrackerFactory;
import app.main.MixedTaskHandler;
import app.menu.ImageChooser;
import app.tasks3.TaskRunner;
import app.links.ValueSupplier;

import ru.mibevia.pdd.android.app.core.App;

public final class ComponentFactory implements ScopeFactory {
    public final App app;
    public final MixedTaskHandler errorTrackerFactory;
    public final MixedTaskHandler analyticsFactory;
    public final ValueSupplier deviceIdFactory;
    public final ValueSupplier serviceFactory;
    public final ValueSupplier jsonFactory;

    public ComponentFactory(App app2) {
        this.app = app2;
        this.errorTrackerFactory = new MixedTaskHandler(ErrorTrackerFactory.class);
        this.analyticsFactory = new MixedTaskHandler(AnalyticsProvider.class);
        this.deviceIdFactory = new ValueSupplier(2);
        this.serviceFactory = new ValueSupplier(3);
        this.jsonFactory = new ValueSupplier(4);
    }

    @Override
    public final Component create() {
        // ValueSupplier kind 2 must provide a DependencyProvider. Its session store becomes the
        // chooser that AppComponents null-checks and passes to ValueProvider kind 0.
        ImageChooser imageChooser = ((DependencyProvider) this.deviceIdFactory.provide()).getSessionStore();
        // The final argument 0 selects the error-reporting branch of SheetSlideCallback.invoke.
        SheetSlideCallback errorTracker = new SheetSlideCallback(1, this, ComponentFactory.class, "filteredErrorTracker", "filteredErrorTracker(Ljava/lang/Throwable;)V", 0, 0, 0);
        // ValueSupplier kind 4 gives the preceding app scope (io.sentry.config.a_2.b), whose Json is the app's.
        kotlinx.serialization.json.Json json = ((app.imagecache.AppComponents) this.jsonFactory.provide()).getConfig();
        TaskRunner taskRunner = new TaskRunner(17, this);
        MultiTask multiTask = new MultiTask(13, this);
        // Nothing is cached here: every call builds a new component with its own single-thread
        // executor and cookie store.
        return new AppComponents(this.app, json, imageChooser, errorTracker, multiTask, taskRunner);
    }
}
