/*
 * Builds and holds start-up dependencies: one ErrorTracker published under two field names, three
 * separate SupportHelpers instances, and fresh settings objects for the crash reporters and the
 * disk-full cache store. Each field is created here inside the object, so constructing a second
 * provider yields a second, independent set of dependencies.
 */
package di3;

import app.core.SupportHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.delegates2.Component;
import ru.mibevia.pdd.android.app.core.App;
import kotlinx.serialization.json.Json;
import services.ServiceProvider;
import tracking.ErrorTracker;

public final class DependencyProvider implements Component {
    public final ErrorTracker themeCache;
    /** The same tracker as themeCache; the start-up code reads it under this name. */
    public final ErrorTracker errorTracker;
    public final SupportHelpers settingsStore;
    public final SupportHelpers progressStore;
    public final SupportHelpers sessionStore;
    /** Settings of the crash reporters built over these dependencies (app.monitoring.ComponentFactory kind 0). */
    public final reporting.ReporterSettings reporterSettings = new reporting.ReporterSettings();
    /** Options of the cache store the disk-full handler builds (app.analytics6.CompositeErrorTracker). */
    public final cache.CacheOptions cacheOptions = new cache.CacheOptions();

    /**
     * The fields are built without reading any argument, so the providers and factories passed in
     * have no effect on them; json is the only argument checked, and a null json throws before any
     * field is assigned.
     */
    public DependencyProvider(final App app, ServiceProvider backgroundTaskHelperProvider, ServiceProvider backgroundTaskHelperProvider2, ServiceProvider backgroundTaskHelperProvider3, ServiceProvider backgroundTaskHelperProvider4, ServiceProvider stringProvider, ServiceProvider storeInstance, ServiceProvider activityInfoProvider,
            ProviderFactory lazyStoreFactory, ProviderFactory lazyStoreFactory2, ProviderFactory lazyStoreFactory3, ProviderFactory lazyStoreFactory4, ProviderFactory boolProvider, Json json, ProviderFactory resultHotflowFactory, ProviderFactory themeResultsFactory) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.themeCache = new ErrorTracker();
        // Assigning the same reference instead of building a second tracker means anything
        // recorded through errorTracker lands in themeCache too.
        this.errorTracker = this.themeCache;
        // Three separate instances rather than one shared object, so settings, progress and
        // session each get their own helper.
        this.settingsStore = new SupportHelpers();
        this.progressStore = new SupportHelpers();
        this.sessionStore = new SupportHelpers();
    }
}
