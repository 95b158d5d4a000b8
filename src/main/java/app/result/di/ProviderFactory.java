/*
 * Builds the objects a training result screen needs on demand, caching each one in a field of the
 * shared TrainingResultScreen so later calls return the same instance. One class serves three
 * roles selected by kind: get() acts as a javax.inject Provider, createObserver builds a
 * ScreenComponent for an Interactor, and createStateObserver builds a StateObserver for one.
 * Branches first check their cache field, fill missing inputs through the same lazy pattern
 * (title, navigators, store, data source, view models), and then store the result. The default
 * get() branch registers four interactor classes in an InteractorsSetup, each with two further
 * ProviderFactory instances on the same component.
 */
package app.result.di;

import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;

import analytics.TrainingResultAnalytics;
import app.analytics5.Analytic;
import app.base.BaseFragment;
import app.base.HostComponents;
import app.bulletin.EventRouter;
import app.cache.QuestionFactory;
import app.core.AppServices;
import app.core.ProxyHolder;
import app.core2.TypedWrapper;
import app.di2.ResultTracker;
import app.di5.AppModule;
import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;
import app.events.DisposableBag;
import app.holder.ComponentHolder;
import interop.DataSource;
import app.interop.SessionStore;
import app.lifecycle.LifecycleInteractorObserver;
import app.list.ListWidget;
import app.menu.ImageChooser;
import app.provider.ContextHolder;
import app.push.state.StateReducer;
import app.recommendations.RecommendationsViewModel;
import app.regionsearch.RegionSearchObserver;
import app.result.ui.PaperResultPresenter;
import app.result.screen.QuoteAwareMatcher;
import app.screen.ScreenLaunchObserver;
import app.search.RecommendationsPresenter;
import app.search.ResultInteractor;
import app.search.SelectionPolicy;
import app.shared.SlotHolder;
import app.sync.DelegatingAdapter;
import app.widgets.ListScreenFactories;

import buffers.BundleHelper;

import coroutines.flow.FragmentNavigator;
import navigation.Navigators;

import com.google.android.gms.internal.measurement.f3_2;

import injection.DependencyProvider;

import dialogs.ResultDialogs;

import g50.FavoriteResultNavigator;

import app.tracking.PddArticleUrlBuilder;

import lottie.cache.ContextHelper;

import host.HostComponent;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationController;

import app.screen.ScreenComponent;
import observers2.StateObserver;

import paper.PaperInteractor;

import progress.ProgressCalculator;

import app.sync3.PurchaseHolder;

import quizsummary.QuizSummaryView;

import recommendations.RecommendationsStateBinder;

import recycler.RecyclerViewWrapper;

import result.presenter.MistakesResultHelper;

import results.ResultUtils;

import search.SearchSource;

import eo.InteractorsSetup;
import setup.ObserverFactory;
import setup.StateObserverFactory;

import share.result.ShareResultProvider;

import store.Interactor;
import store.StoreImpl;

import f6.AnalyticsTracker;

import ru.mibevia.pdd.android.app.R;

/**
 * Лениво создаёт и кэширует в компоненте экрана зависимости; kind выбирает, что именно создаётся.
 */
public final class ProviderFactory implements Provider, ObserverFactory, StateObserverFactory {

    /**
     * Selects the branch in each of the three methods. get() has cases 0 and 7 to 12,
     * createObserver has 2, 4 and 5, and createStateObserver has 1, 3 and 6. A kind with no case
     * in the called method runs that method's default branch.
     */
    public final int kind;
    /**
     * Shared cache: all branches read and write fields of this screen. Factories of different
     * kinds built on the same component therefore see and reuse each other's results.
     */
    public final TrainingResultScreen component;

    public ProviderFactory(TrainingResultScreen component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    /**
     * Returns the cached object for this kind, or builds and caches it first. Apart from the
     * cache, repeated calls have no effect.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                TrainingResultScreen trainingResultScreen = this.component;
                EventRouter eventRouter = trainingResultScreen.pagerAdapter;
                // A cached router is returned at once. Otherwise it is built from the title and
                // subtitle navigators, each created and cached on first use.
                if (eventRouter == null) {
                    FragmentNavigator titleEvents = trainingResultScreen.titleLabel;
                    if (titleEvents == null) {
                        titleEvents = Navigators.create();
                        trainingResultScreen.titleLabel = titleEvents;
                    }
                    // The lifecycle owner is read fresh on each build and is not cached by this
                    // class.
                    LifecycleCoroutineScope lifecycleOwner = trainingResultScreen.getLifecycleOwner();
                    FragmentNavigator subtitleEvents = trainingResultScreen.subtitleLabel;
                    if (subtitleEvents == null) {
                        subtitleEvents = Navigators.create();
                        trainingResultScreen.subtitleLabel = subtitleEvents;
                    }
                    // titleLabel and subtitleLabel are also used by cases 8 and 11 and by
                    // createObserver's default branch. Whichever branch creates a navigator first,
                    // all of them receive the same instance.
                    eventRouter = PaperResultPresenter.createEventsProcessor(titleEvents, lifecycleOwner, subtitleEvents);
                    trainingResultScreen.pagerAdapter = eventRouter;
                }
                return eventRouter;
            case 7:
                TrainingResultScreen trainingResultScreen2 = this.component;
                ScreenLaunchObserver screenLaunchObserver = trainingResultScreen2.stateController;
                if (screenLaunchObserver == null) {
                    ResultTracker resultTracker = trainingResultScreen2.scheduler;
                    HostComponent hostComponent = trainingResultScreen2.hostComponent;
                    HostComponents baseActivity = (HostComponents) trainingResultScreen2.getHostComponent();
                    LifecycleRegistry viewModelStoreOwner = trainingResultScreen2.getViewModelStoreOwner();
                    // The title defaults to "papers_result" and is written back, so case 10 reads
                    // the same string later without setting it again.
                    String str = trainingResultScreen2.title;
                    if (str == null) {
                        str = "papers_result";
                        trainingResultScreen2.title = "papers_result";
                    }
                    // The controller is cached in stateController; the scheduler, host component
                    // and view model store owner are only read here.
                    screenLaunchObserver = ListScreenFactories.createUiComponent(resultTracker, hostComponent, baseActivity, viewModelStoreOwner, str);
                    trainingResultScreen2.stateController = screenLaunchObserver;
                }
                return screenLaunchObserver;
            case 8:
                TrainingResultScreen trainingResultScreen3 = this.component;
                DisposableBag disposableBag = trainingResultScreen3.disposables;
                if (disposableBag == null) {
                    RecyclerView recyclerView = trainingResultScreen3.getRecyclerView();
                    RecyclerViewWrapper recyclerViewWrapper = new RecyclerViewWrapper(recyclerView);
                    // The debug meta store is built from the host component's search source. It
                    // and the two objects after it are created anew on each build, since nothing
                    // caches them.
                    io.sentry.internal.debugmeta.c_2 debugMeta = PaperResultPresenter.createDebugMetaStore(SearchSource.from(trainingResultScreen3.getHostComponent()));
                    AppServices appServices = new AppServices(14);
                    ProxyHolder proxyHolder = new ProxyHolder(2);
                    LifecycleCoroutineScope lifecycleOwner2 = trainingResultScreen3.getLifecycleOwner();
                    // Subtitle is fetched before title here, the reverse of case 0. Because both
                    // are lazily cached, either order yields the same instances.
                    FragmentNavigator subtitleEvents2 = trainingResultScreen3.subtitleLabel;
                    if (subtitleEvents2 == null) {
                        subtitleEvents2 = Navigators.create();
                        trainingResultScreen3.subtitleLabel = subtitleEvents2;
                    }
                    FragmentNavigator titleEvents2 = trainingResultScreen3.titleLabel;
                    if (titleEvents2 == null) {
                        titleEvents2 = Navigators.create();
                        trainingResultScreen3.titleLabel = titleEvents2;
                    }
                    // Seven inputs meet here. Only the resulting model is cached, in the
                    // disposables field.
                    disposableBag = PaperResultPresenter.createRecommendationsModel(recyclerViewWrapper, debugMeta, appServices, proxyHolder, lifecycleOwner2, subtitleEvents2, titleEvents2);
                    trainingResultScreen3.disposables = disposableBag;
                }
                return disposableBag;
            case 9:
                TrainingResultScreen trainingResultScreen4 = this.component;
                Analytic analytic = trainingResultScreen4.navigationHelper;
                // Builds the result controller, the largest graph in this class. Everything below
                // runs only while the navigator field is still null.
                RecommendationsPresenter resultController = trainingResultScreen4.navigator;
                if (resultController == null) {
                    // The store shares its field with case 12, so both cases return one StoreImpl
                    // whichever runs first.
                    StoreImpl store = trainingResultScreen4.store;
                    if (store == null) {
                        store = new StoreImpl();
                        trainingResultScreen4.store = store;
                    }
                    Analytics analytics = trainingResultScreen4.analytics;
                    PurchaseHolder purchaseHolder = new PurchaseHolder(analytics);
                    NavigationController router = trainingResultScreen4.getRouter();
                    Context appContext = trainingResultScreen4.getAppContext();
                    DependencyProvider dependencyProvider = trainingResultScreen4.resultsProvider;
                    boolean passed = trainingResultScreen4.getPassed();
                    int paperId = trainingResultScreen4.getPaperId();
                    Context appContext2 = trainingResultScreen4.getAppContext();
                    int questionCount = trainingResultScreen4.getQuestionCount();
                    // Progress counts correct answers, questionCount minus errorCount, out of
                    // questionCount. For 20 questions with 3 errors it receives 17 and 20.
                    ProgressCalculator progressCalculator = new ProgressCalculator(appContext2, questionCount - trainingResultScreen4.getErrorCount().intValue(), questionCount);
                    // resultsProvider must be non-null. The check throws before
                    // ShareResultProvider is created.
                    Intrinsics.checkNotNullParameter(dependencyProvider, "fileUtil");
                    ShareResultProvider shareResultProvider = new ShareResultProvider(appContext, passed, paperId, dependencyProvider, progressCalculator);
                    // Two PurchaseHolder objects exist. The one wrapping analytics goes straight
                    // into the controller. This one joins the router and the share provider and
                    // goes into ImageChooser.
                    PurchaseHolder purchaseHolder2 = new PurchaseHolder(router, shareResultProvider);
                    FavoriteResultNavigator featureListener = new FavoriteResultNavigator(trainingResultScreen4.getRouter());
                    // Favourite navigation, the data-source router and the feature toggle are
                    // combined into one SwitchHolder, which ImageChooser receives next.
                    TypedWrapper createRouter = AppModule.createRouter(trainingResultScreen4.dataSourceFactory, trainingResultScreen4.getRouter());
                    PddArticleUrlBuilder createFeatureToggle = AppModule.createFeatureToggle(trainingResultScreen4.preferencesStore);
                    SwitchHolder switchHolder = new SwitchHolder(featureListener, createRouter, createFeatureToggle, 25);
                    // The data source is taken from the host component once and cached in a field
                    // that case 10 also uses.
                    DataSource dataSource = trainingResultScreen4.dataSource;
                    if (dataSource == null) {
                        dataSource = trainingResultScreen4.hostComponent.getDataSource();
                        trainingResultScreen4.dataSource = dataSource;
                    }
                    NavigationController router2 = trainingResultScreen4.getRouter();
                    DependencyProvider dependencyProvider2 = trainingResultScreen4.statsProvider;
                    Intrinsics.checkNotNullParameter(dependencyProvider2, "factory");
                    // The session store comes from the cached data source. The label given to the
                    // null check only sets the exception's message text.
                    SessionStore supportFragmentManager = dataSource.getSessionStore();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // statsProvider.create receives the router and the session store. Its result
                    // is cast to ResultDialogs, so a factory returning another type throws
                    // ClassCastException here.
                    ResultDialogs resultDialogs = (ResultDialogs) dependencyProvider2.create(router2, supportFragmentManager);
                    int paperId2 = trainingResultScreen4.getPaperId();
                    int[] questionsRange = trainingResultScreen4.getQuestionsRange();
                    // ImageChooser takes questionsRange before paperId, the reverse of the order
                    // the getters are called above.
                    ImageChooser imageChooser = new ImageChooser(purchaseHolder2, switchHolder, resultDialogs, questionsRange, paperId2);
                    // The training-mode label is resolved to a string for the debug meta provider.
                    // QuestionFactory below is given the same resource id instead of the string.
                    String string = trainingResultScreen4.getThemedResources().getString(R.string.paper_result_training_mode);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    io.sentry.internal.debugmeta.c_2 debugMetaTask = AppModule.createDebugMetaProvider(analytic, string);
                    TrainingResultAnalytics trainingResultAnalytics = new TrainingResultAnalytics(analytic, 0);
                    Resources themedResources = trainingResultScreen4.getThemedResources();
                    Analytics analytics2 = QuestionFactory.createScreenController(analytic, themedResources, R.string.paper_result_training_mode);
                    boolean passed2 = trainingResultScreen4.getPassed();
                    int[] questionsRange2 = trainingResultScreen4.getQuestionsRange();
                    // The screen name comes from the questions range and the pass flag. A filtered
                    // range that passed uses the filtered completed name, and a filtered range
                    // that failed uses the filtered failed name. An unfiltered range uses the
                    // plain result name whatever the pass flag is. Example: isFiltered true and
                    // passed false give paper_result_filtered_failed_screen_name.
                    MistakesResultHelper mistakesResultHelper = new MistakesResultHelper(analytic, ResultUtils.isFiltered(questionsRange2) && passed2 ? R.string.paper_result_filtered_completed_screen_name : ResultUtils.isFiltered(questionsRange2) && !passed2 ? R.string.paper_result_filtered_failed_screen_name : R.string.paper_result_screen_name);
                    Context appContext3 = trainingResultScreen4.getAppContext();
                    ContextHelper contextHelper = new ContextHelper(appContext3);
                    SelectionPolicy selectionPolicy = trainingResultScreen4.resourceProvider;
                    BaseBundle bundle = trainingResultScreen4.getBundleArguments();
                    PaperResultPresenter paperResultPresenter = trainingResultScreen4.getRouteHolder();
                    // Both the bundle and the route holder must be non-null. The matcher reads the
                    // bundle's ENABLE_RECOMMENDATIONS flag, which BaseBundle returns as false when
                    // the key is absent.
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Intrinsics.checkNotNullParameter(paperResultPresenter, "inRoute");
                    QuoteAwareMatcher quoteAwareMatcher = new QuoteAwareMatcher(bundle.getBoolean("ENABLE_RECOMMENDATIONS"));
                    boolean passed3 = trainingResultScreen4.getPassed();
                    // Every part built above meets here. Caching the controller in navigator means
                    // a later get() returns it without rebuilding any of them.
                    resultController = ListScreenFactories.createRateAppResult(trainingResultScreen4.getQuestionCount(), trainingResultScreen4.getErrorCount(), selectionPolicy, mistakesResultHelper, imageChooser, store, analytics2, quoteAwareMatcher, debugMetaTask, purchaseHolder, contextHelper, trainingResultAnalytics, passed3);
                    trainingResultScreen4.navigator = resultController;
                }
                return resultController;
            case 10:
                TrainingResultScreen trainingResultScreen5 = this.component;
                RegionSearchObserver RegionSearchObserver2 = trainingResultScreen5.layoutHelper;
                // Builds the screen component once. It shares the data source with case 9 and the
                // "papers_result" title default with case 7.
                if (RegionSearchObserver2 == null) {
                    f3_2 eventLogger = trainingResultScreen5.eventLogger;
                    DataSource dataSource2 = trainingResultScreen5.dataSource;
                    if (dataSource2 == null) {
                        dataSource2 = trainingResultScreen5.hostComponent.getDataSource();
                        trainingResultScreen5.dataSource = dataSource2;
                    }
                    LifecycleRegistry viewModelStoreOwner2 = trainingResultScreen5.getViewModelStoreOwner();
                    String str2 = trainingResultScreen5.title;
                    if (str2 == null) {
                        str2 = "papers_result";
                        trainingResultScreen5.title = "papers_result";
                    }
                    RegionSearchObserver2 = ListScreenFactories.createScreenComponent(eventLogger, dataSource2, viewModelStoreOwner2, str2);
                    trainingResultScreen5.layoutHelper = RegionSearchObserver2;
                }
                return RegionSearchObserver2;
            case 11:
                TrainingResultScreen trainingResultScreen6 = this.component;
                BundleHelper bundleHelper = trainingResultScreen6.savedState;
                if (bundleHelper == null) {
                    // The results adapter uses only the subtitle navigator, the same instance
                    // cases 0 and 8 use, plus the lifecycle owner and recycler view.
                    FragmentNavigator subtitleEvents3 = trainingResultScreen6.subtitleLabel;
                    if (subtitleEvents3 == null) {
                        subtitleEvents3 = Navigators.create();
                        trainingResultScreen6.subtitleLabel = subtitleEvents3;
                    }
                    RecyclerView recyclerView2 = trainingResultScreen6.getRecyclerView();
                    bundleHelper = PaperResultPresenter.createResultsAdapter(trainingResultScreen6.getLifecycleOwner(), recyclerView2, subtitleEvents3);
                    trainingResultScreen6.savedState = bundleHelper;
                }
                return bundleHelper;
            case 12:
                TrainingResultScreen trainingResultScreen7 = this.component;
                // Returns the StoreImpl shared with case 9, creating it if neither case has run
                // yet.
                StoreImpl store2 = trainingResultScreen7.store;
                if (store2 == null) {
                    store2 = new StoreImpl();
                    trainingResultScreen7.store = store2;
                }
                return store2;
            default:
                TrainingResultScreen trainingResultScreen8 = this.component;
                // Builds the interactor registry once. Each helper factory below is created at
                // most once per component and kept in a listener field.
                InteractorsSetup interactorsSetup = trainingResultScreen8.eventBus;
                if (interactorsSetup == null) {
                    ProviderFactory providerFactory = trainingResultScreen8.skipClickListener;
                    if (providerFactory == null) {
                        providerFactory = new ProviderFactory(trainingResultScreen8, 4);
                        trainingResultScreen8.skipClickListener = providerFactory;
                    }
                    ProviderFactory providerFactory2 = trainingResultScreen8.continueClickListener;
                    if (providerFactory2 == null) {
                        providerFactory2 = new ProviderFactory(trainingResultScreen8, 3);
                        trainingResultScreen8.continueClickListener = providerFactory2;
                    }
                    // Each setup takes first a factory whose kind has a createObserver case for
                    // the interactor it is registered under, then one with a createStateObserver
                    // case for it. For PaperInteractor these are kinds 4 and 3.
                    Analytics paperSetup = new Analytics(providerFactory, 15, providerFactory2);
                    ProviderFactory providerFactory3 = trainingResultScreen8.replayClickListener;
                    if (providerFactory3 == null) {
                        providerFactory3 = new ProviderFactory(trainingResultScreen8, 2);
                        trainingResultScreen8.replayClickListener = providerFactory3;
                    }
                    ProviderFactory providerFactory4 = trainingResultScreen8.pageClickListener;
                    if (providerFactory4 == null) {
                        providerFactory4 = new ProviderFactory(trainingResultScreen8, 6);
                        trainingResultScreen8.pageClickListener = providerFactory4;
                    }
                    // QuizSummaryView follows the same pattern with kinds 2 and 6.
                    Analytics quizSummarySetup = new Analytics(providerFactory3, 15, providerFactory4);
                    ProviderFactory providerFactory5 = trainingResultScreen8.refreshListener;
                    if (providerFactory5 == null) {
                        providerFactory5 = new ProviderFactory(trainingResultScreen8, 15);
                        trainingResultScreen8.refreshListener = providerFactory5;
                    }
                    ProviderFactory providerFactory6 = trainingResultScreen8.answerClickListener;
                    if (providerFactory6 == null) {
                        providerFactory6 = new ProviderFactory(trainingResultScreen8, 14);
                        trainingResultScreen8.answerClickListener = providerFactory6;
                    }
                    // Kinds 15 and 14 match no case in either method, so they reach the default
                    // branches. Those branches cast to RecommendationsViewModel, the class this
                    // setup is registered under.
                    Analytics recommendationsSetup = new Analytics(providerFactory5, 15, providerFactory6);
                    ProviderFactory providerFactory7 = trainingResultScreen8.nextClickListener;
                    if (providerFactory7 == null) {
                        providerFactory7 = new ProviderFactory(trainingResultScreen8, 5);
                        trainingResultScreen8.nextClickListener = providerFactory7;
                    }
                    ProviderFactory providerFactory8 = trainingResultScreen8.tabClickListener;
                    if (providerFactory8 == null) {
                        providerFactory8 = new ProviderFactory(trainingResultScreen8, 1);
                        trainingResultScreen8.tabClickListener = providerFactory8;
                    }
                    // ResultInteractor follows the pattern with kinds 5 and 1.
                    Analytics resultSetup = new Analytics(providerFactory7, 15, providerFactory8);
                    interactorsSetup = new InteractorsSetup();
                    // Setups are keyed by each interactor's Kotlin class. Registering a setup
                    // under another class would route that interactor to branches whose casts
                    // fail.
                    interactorsSetup.addSetup(Reflection.getOrCreateKotlinClass(PaperInteractor.class), paperSetup);
                    interactorsSetup.addSetup(Reflection.getOrCreateKotlinClass(QuizSummaryView.class), quizSummarySetup);
                    interactorsSetup.addSetup(Reflection.getOrCreateKotlinClass(RecommendationsViewModel.class), recommendationsSetup);
                    interactorsSetup.addSetup(Reflection.getOrCreateKotlinClass(ResultInteractor.class), resultSetup);
                    trainingResultScreen8.eventBus = interactorsSetup;
                }
                return interactorsSetup;
        }
    }

    /**
     * Builds a new view-side observer for the interactor on every call; only its inputs are
     * cached. The interactor must have the type this kind's branch casts to, or a
     * ClassCastException is thrown.
     */
    @Override
    public ScreenComponent createObserver(Interactor interactor) {
        switch (this.kind) {
            case 2:
                QuizSummaryView quizSummaryView = (QuizSummaryView) interactor;
                TrainingResultScreen trainingResultScreen = this.component;
                // The header view model is cached in resultsViewModel. Case 6 of
                // createStateObserver fetches it separately into scoreViewModel.
                SlotHolder slotHolder = trainingResultScreen.resultsViewModel;
                if (slotHolder == null) {
                    slotHolder = trainingResultScreen.getHeaderViewModel();
                    trainingResultScreen.resultsViewModel = slotHolder;
                }
                return new DelegatingAdapter(slotHolder, quizSummaryView);
            case 4:
                PaperInteractor paperInteractor = (PaperInteractor) interactor;
                TrainingResultScreen trainingResultScreen2 = this.component;
                // The content view model is cached in secondaryViewModel. Case 3 of
                // createStateObserver fetches it separately into footerViewModel.
                SlotHolder slotHolder2 = trainingResultScreen2.secondaryViewModel;
                if (slotHolder2 == null) {
                    slotHolder2 = trainingResultScreen2.getContentViewModel();
                    trainingResultScreen2.secondaryViewModel = slotHolder2;
                }
                return new PaperResultPresenter(slotHolder2, paperInteractor);
            case 5:
                ResultInteractor resultInteractor = (ResultInteractor) interactor;
                TrainingResultScreen trainingResultScreen3 = this.component;
                // The view model store owner is read fresh on each call, while the back controller
                // is cached in resultsFormatter.
                LifecycleRegistry viewModelStoreOwner = trainingResultScreen3.getViewModelStoreOwner();
                AnalyticsTracker analyticsTracker = trainingResultScreen3.resultsFormatter;
                if (analyticsTracker == null) {
                    // The host component's back controller (its host components).
                    analyticsTracker = ((app.base.HostComponents) trainingResultScreen3.getHostComponent()).getBackController();
                    trainingResultScreen3.resultsFormatter = analyticsTracker;
                }
                return new LifecycleInteractorObserver(viewModelStoreOwner, analyticsTracker, resultInteractor);
            default:
                RecommendationsViewModel recommendationsViewModel = (RecommendationsViewModel) interactor;
                TrainingResultScreen trainingResultScreen4 = this.component;
                // The composite adapter is cached in footerAdapter here, and separately in
                // headerAdapter by createStateObserver's default branch.
                ComponentHolder componentHolder = trainingResultScreen4.footerAdapter;
                if (componentHolder == null) {
                    componentHolder = trainingResultScreen4.getCompositeAdapter();
                    trainingResultScreen4.footerAdapter = componentHolder;
                }
                LifecycleCoroutineScope lifecycleOwner = trainingResultScreen4.getLifecycleOwner();
                FragmentNavigator titleEvents = trainingResultScreen4.titleLabel;
                if (titleEvents == null) {
                    titleEvents = Navigators.create();
                    trainingResultScreen4.titleLabel = titleEvents;
                }
                // Only the title navigator is passed, the same instance cases 0 and 8 of get()
                // use.
                return AppModule.createQuizInteractorAdapter(recommendationsViewModel, componentHolder, lifecycleOwner, titleEvents);
        }
    }

    /**
     * Builds a new state observer for the interactor on every call, reusing cached inputs. It
     * follows the same casting rule as createObserver.
     */
    @Override
    public StateObserver createStateObserver(Interactor interactor) {
        switch (this.kind) {
            case 1:
                ResultInteractor resultInteractor = (ResultInteractor) interactor;
                TrainingResultScreen trainingResultScreen = this.component;
                // The screen layout is built once. Two nested list widgets are made by separate
                // nest() calls on the section adapter and cached. They are then joined with the
                // recycler view, a list adapter, the root layout and the section adapter itself.
                ContextHolder contextHolder = trainingResultScreen.errorHandler;
                if (contextHolder == null) {
                    ListWidget sectionAdapter = trainingResultScreen.getSectionAdapter();
                    ListWidget listWidget = trainingResultScreen.linearAdapter;
                    if (listWidget == null) {
                        listWidget = trainingResultScreen.getSectionAdapter().nest();
                        trainingResultScreen.linearAdapter = listWidget;
                    }
                    ListWidget listWidget2 = trainingResultScreen.gridAdapter;
                    if (listWidget2 == null) {
                        listWidget2 = trainingResultScreen.getSectionAdapter().nest();
                        trainingResultScreen.gridAdapter = listWidget2;
                    }
                    contextHolder = ListScreenFactories.createScreenLayout(trainingResultScreen.getRecyclerView(), ListScreenFactories.createListAdapter(trainingResultScreen.getThemedResources(), trainingResultScreen.getSectionAdapter()), ListScreenFactories.findRootLayout(trainingResultScreen.getRootView()), sectionAdapter, listWidget, listWidget2);
                    trainingResultScreen.errorHandler = contextHolder;
                }
                // This branch passes 1 to the binder constructor; the default branch passes 0 with
                // the composite adapter.
                return new RecommendationsStateBinder(1, contextHolder);
            case 3:
                PaperInteractor paperInteractor = (PaperInteractor) interactor;
                TrainingResultScreen trainingResultScreen2 = this.component;
                // The header formatter is built once from the themed resources, paper id and
                // questions range, and is reused by every later PaperInteractor state observer.
                e0_2 headerFormatter = trainingResultScreen2.headerFormatter;
                if (headerFormatter == null) {
                    Resources themedResources = trainingResultScreen2.getThemedResources();
                    int paperId = trainingResultScreen2.getPaperId();
                    int[] questionsRange = trainingResultScreen2.getQuestionsRange();
                    headerFormatter = new e0_2(themedResources, paperId, questionsRange, 2);
                    trainingResultScreen2.headerFormatter = headerFormatter;
                }
                SlotHolder slotHolder = trainingResultScreen2.footerViewModel;
                if (slotHolder == null) {
                    slotHolder = trainingResultScreen2.getContentViewModel();
                    trainingResultScreen2.footerViewModel = slotHolder;
                }
                // This branch passes 0 with the formatter first and the view model last. Case 6
                // passes 1 with the view model first.
                return new StateReducer(headerFormatter, 0, slotHolder);
            case 6:
                QuizSummaryView quizSummaryView = (QuizSummaryView) interactor;
                TrainingResultScreen trainingResultScreen3 = this.component;
                SlotHolder slotHolder2 = trainingResultScreen3.scoreViewModel;
                if (slotHolder2 == null) {
                    slotHolder2 = trainingResultScreen3.getHeaderViewModel();
                    trainingResultScreen3.scoreViewModel = slotHolder2;
                }
                Analytics errorsAnalytics = trainingResultScreen3.analyticsTracker;
                if (errorsAnalytics == null) {
                    DependencyProvider errorsFormatter = trainingResultScreen3.dataProvider;
                    Resources themedResources2 = trainingResultScreen3.getThemedResources();
                    int[] intArray = trainingResultScreen3.getQuestionsRange();
                    // errorsFormatter comes from dataProvider and must be non-null before the
                    // helper is built and cached in analyticsTracker.
                    Intrinsics.checkNotNullParameter(errorsFormatter, "errorsFormatter");
                    errorsAnalytics = new Analytics(errorsFormatter, themedResources2, intArray);
                    trainingResultScreen3.analyticsTracker = errorsAnalytics;
                }
                return new StateReducer(slotHolder2, 1, errorsAnalytics);
            default:
                RecommendationsViewModel recommendationsViewModel = (RecommendationsViewModel) interactor;
                TrainingResultScreen trainingResultScreen4 = this.component;
                ComponentHolder componentHolder = trainingResultScreen4.headerAdapter;
                if (componentHolder == null) {
                    componentHolder = trainingResultScreen4.getCompositeAdapter();
                    trainingResultScreen4.headerAdapter = componentHolder;
                }
                // The adapter is cached, but each call wraps it in a new binder.
                return new RecommendationsStateBinder(0, componentHolder);
        }
    }
}
