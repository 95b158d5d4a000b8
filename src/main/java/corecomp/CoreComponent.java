package corecomp;

import app.delegates2.ScopeRegistry;

import account.AccountHolder;
import app.di2.IndexedProvider;
import com.norlavia.android.comments.chat.data.pending.JobScheduler;
import config.ConfigValue;
import environment.Environment;
import errors.ErrorTracker;
import ru.mibevia.pdd.android.app.core.App;
import sync.session.SessionController;

/**
 * The core component: holds the objects it is built with and hands them out to the app graph.
 */
public class CoreComponent {
    public final App app;
    public final IndexedProvider mainProvider;
    public final IndexedProvider fallbackProvider;
    public final ErrorTracker errorTracker;
    public final JobScheduler jobScheduler;

    public CoreComponent(App app, IndexedProvider mainProvider, IndexedProvider fallbackProvider, ErrorTracker errorTracker, JobScheduler jobScheduler) {
        this.app = app;
        this.mainProvider = mainProvider;
        this.fallbackProvider = fallbackProvider;
        this.errorTracker = errorTracker;
        this.jobScheduler = jobScheduler;
    }

    /** The app-wide activity tracker: the one the registered app components own. */
    public app.activity.ActivityTracker getActivityTracker() {
        return ((app.ui.theme.AppComponents) ScopeRegistry.get(app.ui.theme.AppComponents.class)).contextHolder;
    }

    /** The signed-in session: the session manager of the registered auth component. */
    public SessionController getSessionController() {
        return ((app.di10.AuthComponent) ScopeRegistry.get(app.di10.AuthComponent.class)).authManager;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized ConfigValue getPrimaryConfig() {
        if (primaryConfig == null) {
            primaryConfig = new ConfigValue();
        }
        return primaryConfig;
    }

    public ConfigValue primaryConfig;

    /** Built on first use from this component's objects and kept. */
    public synchronized ConfigValue getSecondaryConfig() {
        if (secondaryConfig == null) {
            secondaryConfig = new ConfigValue();
        }
        return secondaryConfig;
    }

    public ConfigValue secondaryConfig;

    /** The server environment requests name; the app talks to production only. */
    public Environment getEnvironment() {
        return Environment.PROD;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized AccountHolder getAccountHolder() {
        if (accountHolder == null) {
            accountHolder = new AccountHolder();
        }
        return accountHolder;
    }

    public AccountHolder accountHolder;

}
