/*
 * Builds one of several dependency components on demand, chosen by the ordinal fixed at
 * construction. Each constructor branch fills the same seven locator fields with different
 * services or providers. create() reads them back with casts that assume the matching branch, so
 * each constructor branch and its case in create() must stay in step. Most fields are
 * MixedTaskHandler locators resolved on each use; the rest are provider functions invoked for a
 * component or the App itself.
 */
package app.di10;

import android.content.SharedPreferences;

import app.analytics.AnalyticsModule;
import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;
import api.ApiClient;
import app.base.DelegateAdapter;
import app.callbacks.AppCallback;
import app.chatbot2.TaskRouter;
import cookies.CookieStore;
import app.core.ProxyHolder;
import app.database.setup.DatabaseHolder;
import app.delegates.TaggedDelegate;
import app.delegates2.Component;
import app.delegates2.ScopeFactory;
import di.component.AppServiceLocator;
import app.di13.ServiceContainer;
import app.di3.AnalyticsComponent;
import app.di3.AppDependencies;
import app.di5.AppModule;
import app.dictation.ApiStringBuilder;
import app.dispatch2.SwitchHolder;
import app.feature.FeatureComponent;
import app.files.FileHelper;
import app.holder.ComponentHolder;
import app.links.ValueSupplier;
import app.main.MixedTaskHandler;
import app.modules.CoreModule;
import app.di2.ResultTracker;
import app.navigation.NavigationHelper;
import app.network4.NetworkConfig;
import app.profile.ProfileComponent;
import app.providers.IndexedProvider;
import app.rules.RulesDataComponent;
import app.settings3.AppPreferences;
import app.storage.FileStorage;
import app.di16.Store;
import app.sync.LearningToolbarWidget;
import app.sync.SharedTaskHolder;
import tracking.ErrorTracker;
import app.text.TextBuffer;
import app.ui.theme.AppComponents;
import versions.VersionStore;
import app.version.model.DatabaseVersion;

import com.google.android.gms.internal.measurement.f3_2;

import di3.DependencyProvider;

import exam.DelegatingAction;

import io.sentry.android.core.f0_2;

import kotlin.jvm.internal.Intrinsics;

import prefs2.DictationModule;

import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.db.main.MainDatabase;
import ru.mibevia.pdd.db.paper.PaperDatabase;
import ru.mibevia.pdd.db.rules.RulesDatabase;

import themes2.LocalContentSource;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;

public final class ComponentFactory implements ScopeFactory {
    /**
     * This resolves to AppComponents in every setup. create() takes the json, cookie store,
     * installer source, task queue, locale holder and default preferences from it.
     */
    public final MixedTaskHandler coreLocator;
    /**
     * Typed Object because it holds the App in the two-argument constructor but a DictationModule
     * locator in the no-argument one.
     */
    public final Object appLocator;
    public final MixedTaskHandler dataLocator;
    public final MixedTaskHandler userLocator;
    public final Object storageLocator;
    /**
     * This field is invoked, not resolved. create() casts the result to AppServiceLocator,
     * AppDependencies or RulesDataComponent depending on the ordinal.
     */
    public final Function0 holder;
    /**
     * DatabaseProvider reads this as a DatabaseHolder locator, which only the two-argument
     * constructor's default branch provides, the setup create() case 0 uses.
     */
    public final Object providerLocator;
    public final int ordinal;

    /**
     * Ordinal 1 setup: create() then builds a ServiceContainer from the paper and main databases,
     * dictation store, network box, error tracker, theme cache and analytics.
     */
    public ComponentFactory() {
        this.ordinal = 1;

        this.coreLocator = new MixedTaskHandler(AppComponents.class);
        this.dataLocator = new MixedTaskHandler(DependencyProvider.class);
        this.userLocator = new MixedTaskHandler(NetworkConfig.class);
        this.storageLocator = new MixedTaskHandler(DatabaseHolder.class);
        this.providerLocator = new MixedTaskHandler(ErrorTrackerFactory.class);
        this.appLocator = new MixedTaskHandler(DictationModule.class);
        this.holder = new IndexedProvider(1);
    }

    /**
     * Ordinal 2 leads to a FeatureComponent and 3 to the rules Store. Any other value takes the
     * default setup that create() case 0 expects for building an AuthComponent.
     */
    public ComponentFactory(App application, int ordinal) {
        this.ordinal = ordinal;
        switch (ordinal) {
            case 2:
                this.coreLocator = new MixedTaskHandler(AppComponents.class);
                this.dataLocator = new MixedTaskHandler(CoreModule.class);
                this.userLocator = new MixedTaskHandler(NetworkConfig.class);
                this.storageLocator = new MixedTaskHandler(ErrorTrackerFactory.class);
                // create() invokes this provider and casts the result to AppDependencies to get
                // the analytics component.
                this.providerLocator = new IndexedProvider(18);
                this.holder = new IndexedProvider(19);
                this.appLocator = application;
                break;
            case 3:
                this.appLocator = application;
                this.coreLocator = new MixedTaskHandler(AppComponents.class);
                this.dataLocator = new MixedTaskHandler(DatabaseHolder.class);
                this.userLocator = new MixedTaskHandler(ErrorTrackerFactory.class);
                // In this setup, storageLocator, providerLocator and holder are providers yielding
                // AppDependencies, AnalyticsModule and RulesDataComponent, in that order.
                this.storageLocator = new IndexedProvider(23);
                this.providerLocator = new IndexedProvider(24);
                this.holder = new IndexedProvider(25);
                break;
            default:
                this.appLocator = application;
                this.coreLocator = new MixedTaskHandler(AppComponents.class);
                this.dataLocator = new MixedTaskHandler(NetworkConfig.class);
                this.userLocator = new MixedTaskHandler(ProfileComponent.class);
                this.storageLocator = new MixedTaskHandler(ErrorTrackerFactory.class);
                this.providerLocator = new MixedTaskHandler(DatabaseHolder.class);
                // Invoked in create() case 0 to get the AppServiceLocator that holds the shared
                // preferences.
                this.holder = new ValueSupplier(21);
                break;
        }
    }

    @Override
    public final Component create() {
        // Each call constructs a new component object and resolves or invokes the needed locators
        // again.
        switch (this.ordinal) {
            case 0: {
                App application = (App) this.appLocator;
                AppPreferences prefs = ((AppServiceLocator) ((ValueSupplier) this.holder).invoke()).getSharedPrefsManager();
                AppPreferences appPreferences = prefs;
                MixedTaskHandler locator = this.dataLocator;
                // dataLocator is resolved twice from NetworkConfig, once for this HTTP box and
                // once for the toolbar widget.
                ComponentHolder httpBox = ((NetworkConfig) locator.resolveRepository()).httpBox;
                ComponentHolder componentHolder = httpBox;
                CompositeErrorTracker errorTracker = ((ErrorTrackerFactory) ((MixedTaskHandler) this.storageLocator).resolveRepository()).composite;
                CompositeErrorTracker compositeErrorTracker = errorTracker;
                MixedTaskHandler mixedTaskHandler = this.coreLocator;
                CookieStore cookieManager = ((AppComponents) mixedTaskHandler.resolveRepository()).apiClient;
                CookieStore cookieStore = cookieManager;
                SwitchHolder profileManager = ((ProfileComponent) this.userLocator.resolveRepository()).profileManager;
                SwitchHolder switchHolder = profileManager;
                // The widget is passed in AuthComponent's ring provider slot, so it must be a
                // RingProvider.
                LearningToolbarWidget sharedCtx = ((NetworkConfig) locator.resolveRepository()).toolbarWidget;
                LearningToolbarWidget learningToolbarWidget = sharedCtx;
                Json json = ((AppComponents) mixedTaskHandler.resolveRepository()).json;
                Json jsonConverter = json;
                f0_2 syncRequester = new f0_2(29);
                // Both DatabaseProviders share this factory: ordinal 0 answers with the paper
                // database and 1 with the main database. This matches AuthComponent's parameters,
                // paper first and then main.
                return new AuthComponent(application, appPreferences, jsonConverter, componentHolder, new DatabaseProvider(this, 0), new DatabaseProvider(this, 1), compositeErrorTracker, cookieStore, switchHolder, learningToolbarWidget, syncRequester);
            }
            case 1: {
                // The lazy mainOpenHelper value is cast to PaperDatabase. Its question, theme and
                // theme-question DAOs feed the two local sources built next.
                PaperDatabase paperDb = (PaperDatabase) ((DatabaseHolder) ((MixedTaskHandler) this.storageLocator).resolveRepository()).mainOpenHelper.getValue();
                ProxyHolder cacheProvider = new ProxyHolder(paperDb.questionDao());
                LocalContentSource backupManager = new LocalContentSource(paperDb.themeDao(), paperDb.themeQuestionDao());
                MainDatabase mainDb = ((DatabaseHolder) ((MixedTaskHandler) this.storageLocator).resolveRepository()).mainDatabase;
                // The sync session's device id manager: the app's device id store (as the app
                // dependencies get it).
                deviceid.DeviceIdStore deviceIdManager = ((AppComponents) this.coreLocator.resolveRepository()).installerSource;
                chatbot.ChatBotStorage httpClient = ((DictationModule) ((MixedTaskHandler) this.appLocator).resolveRepository()).dictationStore;
                chatbot.ChatBotStorage apiStringBuilder = httpClient;
                ComponentHolder httpBox2 = ((NetworkConfig) this.userLocator.resolveRepository()).httpBox;
                Json json2 = ((AppComponents) this.coreLocator.resolveRepository()).json;
                ComponentHolder componentHolder2 = httpBox2;
                CompositeErrorTracker errorTracker2 = ((ErrorTrackerFactory) ((MixedTaskHandler) this.providerLocator).resolveRepository()).composite;
                ErrorTracker themeLoader = ((DependencyProvider) this.dataLocator.resolveRepository()).themeCache;
                // Here holder is the IndexedProvider(1) from the no-argument constructor, invoked
                // for AppDependencies.
                app.di3.AnalyticsContainerDelegate contentCache = ((AppDependencies) this.holder.invoke()).getAnalyticsComponent();
                SharedPreferences defaultPrefs = ((AppComponents) this.coreLocator.resolveRepository()).defaultPreferences;
                return new ServiceContainer(cacheProvider, backupManager, apiStringBuilder, mainDb, deviceIdManager, componentHolder2, json2, errorTracker2, themeLoader, contentCache, defaultPrefs);
            }
            case 2: {
                // TaskRouter and DelegatingAction receive this factory itself, alongside their int
                // arguments.
                return new FeatureComponent((App) this.appLocator, ((AppComponents) this.coreLocator.resolveRepository()).taskQueue, ((NetworkConfig) this.userLocator.resolveRepository()).httpBox, ((CoreModule) this.dataLocator.resolveRepository()).service, ((AppDependencies) ((IndexedProvider) this.providerLocator).invoke()).getAnalyticsComponent(), new TaskRouter(12, this), new DelegatingAction(25, this));
            }
            default: {
                // The rules database comes from schoolOpenHelper's lazy value. Its rules,
                // rule-image and full-text DAOs feed the text buffer and the local source.
                RulesDatabase torvaRen = (RulesDatabase) ((DatabaseHolder) ((MixedTaskHandler) this.dataLocator).resolveRepository()).schoolOpenHelper.getValue();
                TextBuffer textBuffer = new TextBuffer(torvaRen.rulesDao(), torvaRen.ruleImageDao());
                App application12 = (App)this.appLocator;
                LocalContentSource backupManager12 = new LocalContentSource(torvaRen.rulesFtsDao(), torvaRen.ruleImageDao(), new AppModule());
                TaggedDelegate viewModel12 = ((AppComponents) this.coreLocator.resolveRepository()).localeHolder;
                app.tasks.AppServices fileHelper12 = ((AppComponents) this.coreLocator.resolveRepository()).taskQueue;
                app.di3.AnalyticsContainerDelegate contentCache12 = ((AppDependencies) ((IndexedProvider) this.storageLocator).invoke()).getAnalyticsComponent();
                DelegateAdapter viewModelFactory = new DelegateAdapter(this);
                NavigationHelper navHelper = new NavigationHelper();
                SharedTaskHolder dataManager = ((RulesDataComponent) this.holder.invoke()).getTaskHolder();
                // The task holder's second item is the file storage and its first is the version
                // store.
                FileStorage dataProvider = (FileStorage) dataManager.second;
                VersionStore versionProvider = (VersionStore) dataManager.first;
                DatabaseVersion version = versionProvider.getRulesVersion();
                // Without a recorded rules version there is no database file to hand to the Store,
                // so creation stops with an IllegalStateException.
                if (version == null) {
                    throw new IllegalStateException("Нет версии БД правил, инициализация приложения прошла неправильно");
                }
                // A version record whose version is v gives the absolute path of
                // dataProvider.getFile(v), which becomes the Store's path argument.
                String absolutePath = dataProvider.getFile(version.version).getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                AppCallback appCallback = new AppCallback(11, application12);
                // This provider is invoked twice, once for the navigator and once for the
                // analytics object.
                IndexedProvider analyticsService = (IndexedProvider) this.providerLocator;
                ResultTracker navigator = ((AnalyticsModule) analyticsService.invoke()).getNavigator();
                f3_2 analytics = ((AnalyticsModule) analyticsService.invoke()).getAnalytics();
                return new Store(application12, textBuffer, backupManager12, fileHelper12, viewModel12, contentCache12, viewModelFactory, navHelper, absolutePath, appCallback, navigator, analytics);
            }
        }
    }
}
