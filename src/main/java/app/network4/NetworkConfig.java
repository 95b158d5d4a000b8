package app.network4;

import android.net.ConnectivityManager;

import app.tasks.AppServices;
import app.core.ProxyHolder;

import app.sync.LearningToolbarWidget;
import app.sync.SharedTaskHolder;

import app.sync3.PurchaseHolder;

import app.interop.HttpClient;

import app.holder.ComponentHolder;
import app.holder.Interceptor;

import app.background.DebouncedClickAction;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;
import app.ui.theme.AppComponents;

import cookies.CookieStore;

import app.zenbebex.storage.ServerTimeStorage;

import app.images2.AppDatabase;

import app.network2.ClientFactory;

import app.main.MixedTaskHandler;

import app.di5.AppModule;

import app.images.MultiRoleAdapter;

import app.exam.ui.RangeCallback;

import app.chatbot.ui.ActionDispatcher;

import network.response.ResponseMapper;

import cache.Cache;

import ring.RingStorage;

import ru.mibevia.pdd.android.app.core.App;

import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;

import xq.Intrinsics;

/**
 * Wires the network components. Every holder and database is built once here and kept for the life
 * of this config.
 */
public final class NetworkConfig implements Component {

    /**
     * The category interactor that the recommendations' connectivity checker shares
     * (app.di15.ProxyHolder.createConnectivityChecker reads it); set by whoever builds that checker.
     */
    public app.adapters.CategoryInteractor interactor;

    public final DebouncedClickAction api;

    public final CookieStore cookieManager;

    public final AppSettingsProvider sisterStore;

    public final ServerTimeStorage serverTimeOffsetStorage;

    public final AppSettingsProvider logger;

    public final AppDatabase database;

    public final AppDatabase primaryDatabase;

    public final ComponentHolder primaryHolder;

    public final ComponentHolder defaultHolder;

    public final ComponentHolder secondaryHolder;
    /**
     * The http box the auth, profile and content services call through: the default holder, the
     * same one the toolbar widget (AuthComponent's ring provider) is built over.
     */
    public final ComponentHolder httpBox;

    public final ProxyHolder proxyHolder;

    /** The base HTTP client (ClientFactory kind 3, lazy) the main client is derived from. */
    public final AppDatabase clientConfig;

    /** The main HTTP client (ClientFactory kind 1, lazy) the fallback client is derived from. */
    public final AppDatabase fallbackClientConfig;

    /** What the ring interceptor of the main client keeps: the toolbar widget and the ring storage. */
    public final LearningToolbarWidget ringProvider;
    public final RingStorage ringUpdater;

    /** What the context interceptors keep: the app (base client) and the failure dispatcher (fallback). */
    public final App contextProvider;
    public final ActionDispatcher notifier;

    /** The device id the base client sends (the app graph's device id source). */
    public final app.identity.IdentifierProvider deviceIdProvider;

    /** The cookie store whose jar the base client uses (the web views' cookies). */
    public final CookieStore cookieStore;

    public final LearningToolbarWidget toolbarWidget;

    public final LearningToolbarWidget currentToolbarWidget;
    /** The repositories screens read (the feedback source of the feedback screen). */
    public final Repositories repositories;
    /**
     * Whether the quiz may be offered (the papers list's quiz banner): the remote flag over the app
     * graph's remote config, read when asked.
     */
    public final features.FeatureFlag quizToggle = () -> new remoteconfig.RemoteFlagProvider(
            io.sentry.config.ConfigValue.appXScope.getRemoteConfigComponent().getRemoteConfig()).isEnabled();

    public NetworkConfig(App app, DebouncedClickAction api, CookieStore cookieManager, AppSettingsProvider sisterStore, ServerTimeStorage serverTimeOffsetStorage, ResponseMapper userSource, AppSettingsProvider logger, AppSettingsProvider appSettings, RingStorage ringStorage, ActionDispatcher dispatcher) {
        // Fails fast on null before any field is assigned.
        Intrinsics.e(cookieManager, "cookieManager");
        Intrinsics.e(serverTimeOffsetStorage, "serverTimeOffsetStorage");
        Intrinsics.e(ringStorage, "ringStorage");
        this.api = api;
        this.cookieManager = cookieManager;
        this.sisterStore = sisterStore;
        this.serverTimeOffsetStorage = serverTimeOffsetStorage;
        this.logger = logger;
        // database and primaryDatabase wrap separate ClientFactory instances bound to this config.
        // They are not shared.
        this.database = new AppDatabase(new ClientFactory(this, 3));
        this.primaryDatabase = new AppDatabase(new ClientFactory(this, 1));
        this.clientConfig = this.database;
        this.fallbackClientConfig = this.primaryDatabase;
        this.ringUpdater = ringStorage;
        this.contextProvider = app;
        this.repositories = new Repositories(app);
        this.notifier = dispatcher;
        this.cookieStore = cookieManager;
        this.deviceIdProvider = ((AppComponents) ScopeRegistry.get(AppComponents.class)).deviceIdSource;
        // createHolder reads this.sisterStore, so it must run after that field is assigned above.
        this.primaryHolder = createHolder(app, dispatcher, this.primaryDatabase);
        // defaultHolder is built inline rather than through createHolder. It differs in using
        // AppModule instead of AppServices and a kind 1 failure callback.
        PurchaseHolder purchaseHolder = new PurchaseHolder(new MixedTaskHandler(this.primaryDatabase), 5, sisterStore);
        AppModule module = new AppModule();
        FailureCallback callback = new FailureCallback(dispatcher, 1);
        SharedTaskHolder taskHolder = new SharedTaskHolder(app, new HttpClient(app, 2, new RangeCallback(23, callback)), new BackgroundTaskHelper());
        // The cache-backed task holder starts with no interceptors.
        this.defaultHolder = new ComponentHolder(purchaseHolder, module, new SharedTaskHolder(new Cache(), new Interceptor[0]), taskHolder);
        this.httpBox = this.defaultHolder;
        // This holder's database is not kept in a field and is reachable only through the holder.
        this.secondaryHolder = createHolder(app, dispatcher, new AppDatabase(new ClientFactory(this, 2)));
        this.proxyHolder = new ProxyHolder(12, (ConnectivityManager) app.getSystemService(ConnectivityManager.class));
        // Reads defaultHolder, so it must stay after that field is assigned.
        this.toolbarWidget = new LearningToolbarWidget(appSettings, new MultiRoleAdapter(userSource, 9, this.defaultHolder), ringStorage);
        // Both fields start out as the same widget instance.
        this.currentToolbarWidget = this.toolbarWidget;
        this.ringProvider = this.toolbarWidget;
    }

    /**
     * Builds a holder around the given database. A new PurchaseHolder, task holders and failure
     * callback are created on every call, so nothing is shared between holders.
     */
    public final ComponentHolder createHolder(App app, ActionDispatcher dispatcher, AppDatabase database) {
        PurchaseHolder purchaseHolder = new PurchaseHolder(new MixedTaskHandler(database), 5, this.sisterStore);
        AppServices services = new AppServices(15);
        FailureCallback callback = new FailureCallback(dispatcher, 0);
        SharedTaskHolder taskHolder = new SharedTaskHolder(app, new HttpClient(app, 2, new RangeCallback(23, callback)), new BackgroundTaskHelper());
        return new ComponentHolder(purchaseHolder, services, new SharedTaskHolder(new Cache(), new Interceptor[0]), taskHolder);
    }
}
