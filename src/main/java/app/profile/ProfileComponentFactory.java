/*
 * One ScopeFactory class builds four different components, chosen by the variant given to the
 * constructor: 0 gives a ProfileComponent, 1 a NetworkConfig, 2 a RalvoZoRepository, and 3 a
 * ScreenComponent. The constructor fills the same six fields with locators whose targets differ
 * per variant. create() later casts those fields, and the objects their get() or invoke() return,
 * to the types its matching branch expects, so the two switches must stay in step. Dependencies
 * are fetched only when create() runs, and each call builds new objects.
 */
package app.profile;

import app.background.DebouncedClickAction;

import analytics.AnalyticsProvider;
import tracking.AnalyticsTracker;

import android.content.SharedPreferences;

import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;

import app.cache.QuestionFactory;

import app.chatbot2.TaskRouter;

import app.database.setup.DatabaseHolder;

import app.identity.IdentifierProvider;

import di.component.AppServiceLocator;

import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;

import app.holder.ComponentHolder;

import com.google.gson.Gson;

import app.links.ValueSupplier;

import app.net.result.ResultChecker;

import quiz.result.ui.QuizResultAction2;

import app.ralvozo.RalvoZoRepository;

import app.settings3.AppPreferences;

import app.tasks.AppServices;

import app.text.TextBuffer;

import app.tracking.PddArticleUrlBuilder;

import app.callbacks.AppCallback;
import callbacks.ComponentCallback;

import app.main.MixedTaskHandler;

import cookies.CookieStore;

import app.ui.theme.AppComponents;

import injection.DependencyProvider;

import app.delegates2.Component;
import app.delegates2.ScopeFactory;
import app.delegates2.ScopeRegistry;

import dialog.DialogState;

import app.chatbot.ui.ActionDispatcher;

import extras.ExtraComponent;

import app.feature.FeatureComponent;

import flags.FlagComponent;
import flags.FlagProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import localdata.LocalDataSource;

import app.school.db.SchoolDataSource;

import location.LocationComponent;

import scheduling.WorkScheduler;

import app.zenbebex.storage.ServerTimeStorage;

import network.response.ResponseMapper;

import app.network4.AppSettingsProvider;
import app.network4.NetworkConfig;

import providers.ProviderFunction;

import refs.BooleanFunctionReference;

import ring.RingStorage;

import ru.mibevia.pdd.android.app.core.App;

import screens.ScreenComponent;

import search.SearchSource;

import app.visits.LastDateVisitedStorage;

public final class ProfileComponentFactory implements ScopeFactory
{
    /**
     * ctLocator, profileLocator and componentLocator all have the type MixedTaskHandler, but the
     * class each one resolves depends on the variant. Example: profileLocator resolves
     * NetworkConfig in variants 0 and 2, AppComponents in variant 1, and ExtraComponent in variant
     * 3.
     */
    public final MixedTaskHandler ctLocator;
    public final App app;
    public final MixedTaskHandler profileLocator;
    public final MixedTaskHandler componentLocator;
    /**
     * Declared as Object because variant 0 stores a MixedTaskHandler here and the other variants
     * store a ProviderFunction. create() casts it to whichever type its branch expects.
     */
    public final Object factoryProvider;
    /**
     * Typed Function0 so it can hold variant 0's ValueSupplier or another variant's
     * ProviderFunction. create() invokes it to reach an AppServiceLocator, a LocationComponent or
     * a FlagComponent, depending on the branch.
     */
    public final Function0 supplierLocator;
    /**
     * Selects both the constructor's wiring and create()'s branch. Variant 0 reaches the
     * constructor's default branch, and variant 3 reaches create()'s default branch.
     */
    public final int variant;
    /**
     * The provider of the navigation.ScreenFactory that makes the PDD-article screen for a router
     * (the chat-bot ActionDispatcher kind 27, built in the default branch of create()). No factory of
     * that screen exists in the tree yet: null until one is set.
     */
    public javax.inject.Provider navigationLocator;
    
    // each variant wires up a different component
    public ProfileComponentFactory(final App app, final int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                this.app = app;
                this.ctLocator = new MixedTaskHandler(ErrorTrackerFactory.class);
                this.profileLocator = new MixedTaskHandler(AppComponents.class);
                this.componentLocator = new MixedTaskHandler(FeatureComponent.class);
                this.factoryProvider = new ProviderFunction(2);
                this.supplierLocator = new ProviderFunction(3);
                return;
            }
            case 2: {
                this.app = app;
                this.ctLocator = new MixedTaskHandler(AppComponents.class);
                // Only variant 2 calls ScopeRegistry.getInstance() here, before its locators are
                // made; the returned instance is not kept.
                ScopeRegistry.getInstance();
                this.profileLocator = new MixedTaskHandler(NetworkConfig.class);
                this.componentLocator = new MixedTaskHandler(ProfileComponent.class);
                this.factoryProvider = new ProviderFunction(11);
                this.supplierLocator = new ProviderFunction(12);
                return;
            }
            case 3: {
                this.app = app;
                this.ctLocator = new MixedTaskHandler(AppComponents.class);
                this.profileLocator = new MixedTaskHandler(ExtraComponent.class);
                this.componentLocator = new MixedTaskHandler(ErrorTrackerFactory.class);
                this.factoryProvider = new ProviderFunction(20);
                this.supplierLocator = new ProviderFunction(21);
                return;
            }
            // Variant 0 lands here. Only this branch stores a MixedTaskHandler in factoryProvider
            // and a ValueSupplier in supplierLocator, which is what create() case 0 casts to.
            default: {
                this.app = app;
                this.ctLocator = new MixedTaskHandler(AppComponents.class);
                this.profileLocator = new MixedTaskHandler(NetworkConfig.class);
                this.componentLocator = new MixedTaskHandler(ErrorTrackerFactory.class);
                this.factoryProvider = new MixedTaskHandler(DatabaseHolder.class);
                this.supplierLocator = new ValueSupplier(6);
                return;
            }
        }
    }
    
    @Override
    public final Component create() {
        switch (this.variant) {
            case 0: {
                // Every value is pulled from the locators when create() runs, so each call in
                // variant 0 builds a fresh LocalDataSource and ProfileComponent.
                final ComponentHolder httpBox = ((NetworkConfig)this.profileLocator.get()).httpBox;
                final MixedTaskHandler ctLocator = this.ctLocator;
                final IdentifierProvider deviceIdManager = ((AppComponents)ctLocator.get()).deviceIdSource;
                final CompositeErrorTracker composite = ((ErrorTrackerFactory)this.componentLocator.get()).composite;
                // The DatabaseHolder from factoryProvider supplies its schoolDatabase, whose
                // schoolDao() result backs the new LocalDataSource.
                final SchoolDataSource localDao = ((DatabaseHolder)((MixedTaskHandler)this.factoryProvider).get()).schoolDatabase.schoolDao();
                final LocalDataSource dataSource = new LocalDataSource(localDao);
                final kotlinx.serialization.json.Json json = ((AppComponents)ctLocator.get()).json;
                final SharedPreferences defaultPreferences = ((AppComponents)ctLocator.get()).defaultPreferences;
                // This cast holds only in variant 0. The supplier is then invoked twice, once per
                // value read, and each result is cast to AppServiceLocator.
                final ValueSupplier valueSupplier = (ValueSupplier)this.supplierLocator;
                final AppPreferences sharedPrefsManager = ((AppServiceLocator)valueSupplier.invoke()).getSharedPrefsManager();
                final LastDateVisitedStorage lastDateVisitedStorage = ((AppServiceLocator)valueSupplier.invoke()).getLastDateVisitedStorage();
                final App app = this.app;
                return new ProfileComponent(app, httpBox, deviceIdManager, composite, dataSource, json, defaultPreferences, sharedPrefsManager, lastDateVisitedStorage);
            }
            case 1: {
                final MixedTaskHandler profileLocator = this.profileLocator;
                // In variant 1 profileLocator resolves AppComponents, so the cookie store comes
                // from that object.
                final CookieStore cookieStore = ((AppComponents)profileLocator.get()).apiClient;
                // Each AppSettingsProvider holds this factory, so dependencies resolve through it when
                // the functions are called.
                final AppSettingsProvider firstAppSettingsProvider = new AppSettingsProvider(this);
                final AppSettingsProvider secondAppSettingsProvider = new AppSettingsProvider(this);
                // The ProviderFunction is invoked twice, each result cast to AppServiceLocator:
                // once for server time storage and once for session storage.
                final ProviderFunction providerFunction = (ProviderFunction)this.supplierLocator;
                final ServerTimeStorage networkSettings = ((AppServiceLocator)providerFunction.invoke()).serverTimeStorage();
                final AppSettingsProvider thirdAppSettingsProvider = new AppSettingsProvider(this);
                final RingStorage remoteModelStore = ((AppServiceLocator)providerFunction.invoke()).getSessionStorage();
                final kotlinx.serialization.json.Json json = ((AppComponents)profileLocator.get()).json;
                // Variant 5 decodes an Api3Response of RemoteModel. The mapper pairs it with
                // ResultChecker(0) and a last argument of 0, where ProfileComponent passes 1 and
                // 1.
                final JsonBodyParser parser = new JsonBodyParser(json, 5);
                final ResultChecker checker = new ResultChecker(0);
                final ResponseMapper mapper = new ResponseMapper(parser, checker, 0);
                final DebouncedClickAction clickAction = new DebouncedClickAction(22, this);
                final ActionDispatcher dispatcher = new ActionDispatcher(11, this);
                final App app = this.app;
                return new NetworkConfig(app, clickAction, cookieStore, firstAppSettingsProvider, networkSettings, mapper, secondAppSettingsProvider, thirdAppSettingsProvider, remoteModelStore, dispatcher);
            }
            // Builds RalvoZoRepository. It reads ProfileComponent through componentLocator,
            // so that component must be obtainable first.
            case 2: {
                // AppComponents is resolved from ctLocator once for each field read: four lookups
                // in this branch.
                final MixedTaskHandler ctLocator2 = this.ctLocator;
                final androidx.work.WorkManager metaProvider = ((AppComponents)ctLocator2.get()).metaProvider;
                final AppServices errorReporter = ((AppComponents)ctLocator2.get()).errorReporter;
                final kotlinx.serialization.json.Json json2 = ((AppComponents)ctLocator2.get()).json;
                final IdentifierProvider deviceIdManager2 = ((AppComponents)ctLocator2.get()).deviceIdSource;
                final MixedTaskHandler componentLocator = this.componentLocator;
                // In variant 2 componentLocator resolves ProfileComponent, and its profileManager
                // and profileCache go into the DialogState below.
                final SwitchHolder profileManager = ((ProfileComponent)componentLocator.get()).profileManager;
                final Analytics profileCache = ((ProfileComponent)componentLocator.get()).profileCache;
                final io.sentry.internal.debugmeta.c_2 debugMeta = new io.sentry.internal.debugmeta.c_2(new WorkScheduler(metaProvider), json2);
                final ComponentHolder userLocationRepository = ((LocationComponent)((ProviderFunction)this.supplierLocator).invoke()).getUserLocationRepository();
                // A null in any of the three values throws here, before the DialogState is
                // created.
                Intrinsics.checkNotNullParameter(profileManager, "profileManager");
                Intrinsics.checkNotNullParameter(profileCache, "profileCache");
                Intrinsics.checkNotNullParameter(userLocationRepository, "userLocationRepository");
                final DialogState dialogState = new DialogState();
                dialogState.profileManager = profileManager;
                dialogState.profileCache = profileCache;
                dialogState.debugMeta = debugMeta;
                dialogState.userLocationRepository = userLocationRepository;
                final QuizResultAction2 quizResultAction2 = new QuizResultAction2(this, 1, errorReporter);
                // In variant 2 profileLocator resolves NetworkConfig; its httpBox becomes the
                // repository's API client.
                final ComponentHolder apiClient2 = ((NetworkConfig)this.profileLocator.get()).httpBox;
                final DependencyProvider dependencyProvider = new DependencyProvider(11);
                // The repository sends through the app's analytics container (the graph's analytics
                // dependencies), what its constructor takes.
                final app.di3.AnalyticsContainerDelegate analyticsTracker = io.sentry.config.ConfigValue.appXScope.getAnalyticsDependencies().getAnalyticsComponent();
                final App app = this.app;
                return new RalvoZoRepository(app, deviceIdManager2, dialogState, quizResultAction2, apiClient2, json2, metaProvider, errorReporter, dependencyProvider, analyticsTracker);
            }
            default: {
                // Reached by variant 3, and by any variant other than 0, 1 or 2. It builds a
                // ScreenComponent and casts both factoryProvider and supplierLocator to
                // ProviderFunction, which matches variant 3's constructor branch.
                final App app = this.app;
                final AppCallback appCallback = new AppCallback(1, app);
                final QuestionFactory questionFactory = new QuestionFactory();
                final SearchSource searchSource = new SearchSource(questionFactory);
                final ActionDispatcher dispatcher = new ActionDispatcher(27, this);
                final FlagProvider flagProvider = ((FlagComponent)((ProviderFunction)this.supplierLocator).invoke()).getFlagProvider();
                // Passes FlagProvider.provide, bound to flagProvider, as a function reference
                // instead of a value read once here.
                final BooleanFunctionReference provideReference = new BooleanFunctionReference(0, flagProvider, FlagProvider.class, "provide", "provide()Z", 0, 0, 15);
                final PddArticleUrlBuilder urlBuilder = new PddArticleUrlBuilder(provideReference);
                final TextBuffer textBuffer = new TextBuffer(dispatcher, 4, urlBuilder);
                final AnalyticsTracker analyticsTracker = ((AnalyticsProvider)((ProviderFunction)this.factoryProvider).invoke()).getTracker();
                final ComponentCallback componentCallback = new ComponentCallback(6, this);
                final MixedTaskHandler ctLocator = this.ctLocator;
                // Both the Gson locator and the kotlinx Json come from AppComponents, so
                // ScreenComponent receives two JSON mappers.
                final Gson jsonMapper = ((AppComponents)ctLocator.get()).locator;
                final kotlinx.serialization.json.Json json = ((AppComponents)ctLocator.get()).json;
                final TaskRouter taskRouter = new TaskRouter(17, appCallback);
                return new ScreenComponent(app, taskRouter, jsonMapper, json, searchSource, textBuffer, analyticsTracker, componentCallback);
            }
        }
    }
}
