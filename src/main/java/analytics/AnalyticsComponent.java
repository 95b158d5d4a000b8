package analytics;

import tracking.AnalyticsTracker;
import app.delegates2.ScopeRegistry;

import account.AccountHolder;
import app.zenbebex.storage.EventStore;
import appstate.AppState;
import config.ConfigValue;
import environment.Environment;
import errors.ErrorTracker;
import platform.PlatformInfo;
import ru.mibevia.pdd.android.app.core.App;

/**
 * The analytics component: holds the objects it is built with and hands them out to the app graph.
 */
public class AnalyticsComponent {
    public final App app;
    public final ErrorTracker errorTracker;
    public final ConfigValue primaryConfig;
    public final ConfigValue secondaryConfig;
    public final Environment environment;
    public final PlatformInfo settingsRepo;
    public final AppState appState;
    public final AccountHolder coreAccount;

    public AnalyticsComponent(App app, ErrorTracker errorTracker, ConfigValue primaryConfig, ConfigValue secondaryConfig, Environment environment, PlatformInfo settingsRepo, AppState appState, AccountHolder coreAccount) {
        this.app = app;
        this.errorTracker = errorTracker;
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
        this.environment = environment;
        this.settingsRepo = settingsRepo;
        this.appState = appState;
        this.coreAccount = coreAccount;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized AnalyticsTracker getTracker() {
        if (tracker == null) {
            tracker = new AnalyticsTracker();
        }
        return tracker;
    }

    public AnalyticsTracker tracker;

    /** The analytics event records, kept by the registered event container. */
    public EventStore getEventStore() {
        return ((app.analytics4.DependencyContainer) ScopeRegistry.get(app.analytics4.DependencyContainer.class)).getRecordsStorage();
    }

}
