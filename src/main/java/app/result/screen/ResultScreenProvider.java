/*
 * Builds, on demand, the objects behind the training result screen. Which object is built depends
 * on the integer kind given at construction, and each result is cached in a field of the owning
 * TrainingResultComponent. get has its own branches for kinds 0 and 7 to 12 and a default branch
 * that the component reaches with kind 13. provide returns a state binder for kinds 1, 2 and 6 and
 * for kind 14 through its default branch. provideExtra wraps a passed interactor for kinds 3, 4
 * and 5 and for kind 15 through its default branch. Shared parts such as the two
 * FragmentNavigators, the result store and the data source are always read through the owner's
 * fields, so every branch that needs one gets the same object.
 */
package app.result.screen;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.Analytic;
import app.base.BaseFragment;
import app.base.HostComponents;
import recommendations.RecommendationsStateBinder;
import app.bulletin.EventRouter;
import bundle.BundleWrapper;
import app.cache.QuestionFactory;
import lottie.cache.ContextHelper;
import app.core.AppServices;
import app.core.ProxyHolder;
import recycler.RecyclerViewWrapper;
import injection.DependencyProvider;
import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;
import app.events.DisposableBag;
import g50.FavoriteResultNavigator;
import app.tracking.PddArticleUrlBuilder;
import coroutines.flow.FragmentNavigator;
import flow.FragmentNavigatorFactory;
import buffers.BundleHelper;
import app.holder.ComponentHolder;
import host.HostComponent;
import interactor.ResultInteractor;
import interop.DataSource;
import app.interop.SessionStore;
import app.list.ListWidget;
import javax.inject.Provider;
import result.presenter.MistakesResultHelper;
import app.di5.AppModule;
import navigation.NavigationController;
import app.screen.ScreenComponent;
import observers2.StateObserver;
import app.result.ui.PaperResultPresenter;
import progress.ProgressCalculator;
import app.provider.ContextHolder;
import app.sync3.PurchaseHolder;
import quizsummary.QuizSummaryView;
import app.recommendations.RecommendationsViewModel;
import app.push.state.StateReducer;
import app.regionsearch.RegionSearchObserver;
import app.result2.ResultStateMapper;
import app.lifecycle.LifecycleInteractorObserver;
import app.screen.ScreenLaunchObserver;
import navigation.ScreenNavigator;
import app.search.RecommendationsPresenter;
import search.RetryInteractor;
import app.search.SelectionPolicy;
import setup.ExtraProvider;
import eo.InteractorsSetup;
import setup.ValueSupplier;
import app.paper.ResultShareController;
import app.shared.SlotHolder;
import search.SearchSource;
import store.Interactor;
import store.StoreImpl;
import app.sync.DelegatingAdapter;
import app.sync.LearningToolbarWidget;
import f6.AnalyticsTracker;
import app.di2.ResultTracker;
import app.widgets.ListScreenFactories;
import app.core2.TypedWrapper;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.l3_2;
import io.sentry.internal.debugmeta.c_2;
import kotlin.jvm.internal.Reflection;

import ru.mibevia.pdd.android.app.R;

public final class ResultScreenProvider implements Provider, ValueSupplier, ExtraProvider {
    /**
     * Selects the branch in each of the three methods. A kind without its own case falls into that
     * method's default branch: for example, kind 14 given to provide builds the options-helper
     * binder, and kind 15 given to provideExtra builds a DelegatingAdapter.
     */
    public final int kind;
    /**
     * The component whose public fields act as the cache for everything built here. All providers
     * the component creates share it, so a value cached by one kind is seen by every other kind.
     */
    public final TrainingResultComponent owner;

    // The kind selects which binding of the training result screen this provider builds.
    public ResultScreenProvider(TrainingResultComponent trainingResultComponent, int kind) {
        this.kind = kind;
        this.owner = trainingResultComponent;
    }

    /**
     * Ignores the interactor argument. Each branch first fills any missing cache field on the
     * owner and then wraps the cached parts in a new binder, so the binder is fresh on each call
     * while the parts inside it are shared.
     */
    @Override // setup.ValueSupplier
    public StateObserver provide(Interactor interactor) {
        TrainingResultComponent trainingResultComponent = this.owner;
        switch (this.kind) {
            case 1: {
                // getLoader also memoizes its result in the owner's dataSourceFactory. As a
                // result, stateCache here and pagingSource in provideExtra's default branch (kind
                // 15) hold the same SlotHolder; kind 8 pairs those two kinds for QuizSummaryView.
                SlotHolder slotHolder = trainingResultComponent.stateCache;
                if (slotHolder == null) {
                    slotHolder = trainingResultComponent.getLoader();
                    trainingResultComponent.stateCache = slotHolder;
                }
                // Built once from the injected clock and the screen resources, then kept in
                // dateFormatter so later calls reuse the same mapper.
                ResultStateMapper resultStateMapper = trainingResultComponent.dateFormatter;
                if (resultStateMapper == null) {
                    DependencyProvider clock = trainingResultComponent.clock;
                    Resources resources = trainingResultComponent.getResources();
                    resultStateMapper = new ResultStateMapper(clock, resources, 0);
                    trainingResultComponent.dateFormatter = resultStateMapper;
                }
                return new StateReducer(slotHolder, 1, resultStateMapper);
            }
            case 2: {
                // The l3_2 instance is created with true and the screen resources on first use and
                // cached in stateOwner.
                l3_2 resultStateOwner = trainingResultComponent.stateOwner;
                if (resultStateOwner == null) {
                    Resources resources = trainingResultComponent.getResources();
                    resultStateOwner = trainingResultComponent.stateOwner = new l3_2(true, resources);
                }
                // getLoaderCache memoizes in loaderCache, so diffCache here and dataStore in
                // provideExtra kind 5 refer to one SlotHolder. Kind 5 and this kind 2 are paired
                // for ResultInteractor in the kind 8 setup.
                SlotHolder slotHolder = trainingResultComponent.diffCache;
                if (slotHolder == null) {
                    slotHolder = trainingResultComponent.getLoaderCache();
                    trainingResultComponent.diffCache = slotHolder;
                }
                // The arguments come in a different order than in kind 1: here the l3_2 comes
                // first, the flag is 0 instead of 1, and the SlotHolder is last.
                return new StateReducer(resultStateOwner, 0, slotHolder);
            }
            case 6: {
                // getPager memoizes in pager, so adapter here and tracker in provideExtra kind 3
                // share one ComponentHolder. Kinds 3 and 6 are paired for
                // RecommendationsViewModel.
                ComponentHolder componentHolder = trainingResultComponent.adapter;
                if (componentHolder == null) {
                    componentHolder = trainingResultComponent.getPager();
                    trainingResultComponent.adapter = componentHolder;
                }
                return new RecommendationsStateBinder(0, componentHolder);
            }
            // Reached with kind 14, which the kind 8 setup pairs with kind 4 for RetryInteractor.
            default: {
                ContextHolder contextHolder = trainingResultComponent.optionsHelper;
                if (contextHolder == null) {
                    // getSpanStrategy is memoized, so this is the same ListWidget from which
                    // listWidgetAlt and layoutSpec are nested.
                    ListWidget spanStrategy = trainingResultComponent.getSpanStrategy();
                    // listWidgetAlt and layoutSpec are the same fields that getPager and getLoader
                    // fill. Whichever of these runs first creates the nested widgets, and the
                    // others reuse them.
                    ListWidget listWidget = trainingResultComponent.listWidgetAlt;
                    if (listWidget == null) {
                        listWidget = trainingResultComponent.getSpanStrategy().nest();
                        trainingResultComponent.listWidgetAlt = listWidget;
                    }
                    ListWidget listWidget2 = trainingResultComponent.layoutSpec;
                    if (listWidget2 == null) {
                        listWidget2 = trainingResultComponent.getSpanStrategy().nest();
                        trainingResultComponent.layoutSpec = listWidget2;
                    }
                    // Combines the recycler view, a list adapter built from the resources and the
                    // span strategy, the root layout found in the root view, and the three list
                    // widgets. The result is cached in optionsHelper, so later calls wrap the same
                    // holder in a new binder.
                    contextHolder = ListScreenFactories.createScreenLayout(trainingResultComponent.getRecyclerView(), ListScreenFactories.createListAdapter(trainingResultComponent.getResources(), trainingResultComponent.getSpanStrategy()), ListScreenFactories.findRootLayout(trainingResultComponent.getRootView()), spanStrategy, listWidget, listWidget2);
                    trainingResultComponent.optionsHelper = contextHolder;
                }
                return new RecommendationsStateBinder(1, contextHolder);
            }
        }
    }

    /**
     * Unlike provide, get returns the cached object itself: the first call for a kind builds and
     * stores it, and every later call returns that same instance.
     */
    @Override // lookup.Provider
    public Object get() {
        TrainingResultComponent trainingResultComponent = this.owner;
        switch (this.kind) {
            case 0: {
                // Kind 0 is the headerProvider. dispatcher and stateFlow are read through the
                // owner's fields, so this recommendations model and the events processor of the
                // default branch (kind 13) receive the same two navigators.
                DisposableBag disposableBag = trainingResultComponent.presenter;
                if (disposableBag == null) {
                    RecyclerView recyclerView = trainingResultComponent.getRecyclerView();
                    RecyclerViewWrapper datePickerWidget = new RecyclerViewWrapper(recyclerView);
                    c_2 debugMetaStore = PaperResultPresenter.createDebugMetaStore(SearchSource.getSearchSource(trainingResultComponent.getHost()));
                    AppServices appServices = new AppServices(14);
                    ProxyHolder proxyHolder = new ProxyHolder(2);
                    LifecycleCoroutineScope lifecycle = trainingResultComponent.getLifecycle();
                    // Both navigators come from FragmentNavigatorFactory.create only when their
                    // field is still empty. Kinds 9 and 13 and provideExtra kind 3 check the same
                    // fields.
                    FragmentNavigator fragmentNavigator = trainingResultComponent.dispatcher;
                    if (fragmentNavigator == null) {
                        fragmentNavigator = FragmentNavigatorFactory.create();
                        trainingResultComponent.dispatcher = fragmentNavigator;
                    }
                    FragmentNavigator fragmentNavigator2 = trainingResultComponent.stateFlow;
                    if (fragmentNavigator2 == null) {
                        fragmentNavigator2 = FragmentNavigatorFactory.create();
                        trainingResultComponent.stateFlow = fragmentNavigator2;
                    }
                    disposableBag = PaperResultPresenter.createRecommendationsModel(datePickerWidget, debugMetaStore, appServices, proxyHolder, lifecycle, fragmentNavigator, fragmentNavigator2);
                    trainingResultComponent.presenter = disposableBag;
                }
                return disposableBag;
            }
            case 7: {
                // Kind 7 is the sheetProvider. It assembles the result presenter from the score
                // data, the share and navigation helpers, the analytics wrappers and the
                // recommendations flag, and builds all of this on the first call only.
                Analytic analytic = trainingResultComponent.dialogFactory;
                RecommendationsPresenter recommendationsPresenter = trainingResultComponent.rendererHost;
                if (recommendationsPresenter == null) {
                    // The store is read from resultStore, which kind 10 (the ratingProvider) also
                    // returns. The presenter and anyone who asks kind 10 therefore share one
                    // StoreImpl.
                    StoreImpl storeImpl = trainingResultComponent.resultStore;
                    if (storeImpl == null) {
                        storeImpl = new StoreImpl();
                        trainingResultComponent.resultStore = storeImpl;
                    }
                    Analytics analytics = trainingResultComponent.cache;
                    PurchaseHolder purchaseHolder = new PurchaseHolder(analytics);
                    NavigationController formatter = trainingResultComponent.getFormatter();
                    Context context = trainingResultComponent.getContext();
                    // getPassed, getQuestionCount and getErrorCount each read the host arguments
                    // once and then return the cached boxed value. Absent keys yield false and 0.
                    boolean passed = trainingResultComponent.getPassed();
                    DependencyProvider repository = trainingResultComponent.repository;
                    Context context2 = trainingResultComponent.getContext();
                    int questionCount = trainingResultComponent.getQuestionCount();
                    // Correct answers are the total minus the errors. For example, 20 questions
                    // with 3 errors gives 17, and ProgressCalculator receives (context, 17, 20).
                    // If both keys are missing, both counts read as 0 and the result is 0.
                    int correctCount = questionCount - trainingResultComponent.getErrorCount().intValue();
                    ProgressCalculator progressCalculator = new ProgressCalculator(context2, correctCount, questionCount);
                    // The share controller is filled through its fields after construction: the
                    // context, the pass flag, the progress calculator and the injected repository
                    // provider.
                    ResultShareController resultShareController = new ResultShareController(0);
                    resultShareController.holder = context;
                    resultShareController.shouldTrackLastValue = passed;
                    resultShareController.controller = progressCalculator;
                    resultShareController.controllerPassed = repository;
                    PurchaseHolder purchaseHolder2 = new PurchaseHolder(formatter, resultShareController);
                    NavigationController formatter2 = trainingResultComponent.getFormatter();
                    FavoriteResultNavigator favoriteResultNavigator = new FavoriteResultNavigator(formatter2);
                    // The router and the feature toggle come from AppModule factories fed with the
                    // injected fileUtil and reader. Together with the favorite navigator they form
                    // the SwitchHolder.
                    TypedWrapper typedWrapper = AppModule.createRouter(trainingResultComponent.fileUtil, trainingResultComponent.getFormatter());
                    PddArticleUrlBuilder featureToggle = AppModule.createFeatureToggle(trainingResultComponent.reader);
                    SwitchHolder switchHolder = new SwitchHolder(favoriteResultNavigator, typedWrapper, featureToggle, 25);
                    DataSource dataSource = trainingResultComponent.activity;
                    // The data source is fetched from the host component once and cached in
                    // activity. getLoaderCache and kind 12 use the same field.
                    if (dataSource == null) {
                        dataSource = trainingResultComponent.hostNav.getDataSource();
                        trainingResultComponent.activity = dataSource;
                    }
                    NavigationController formatter3 = trainingResultComponent.getFormatter();
                    DependencyProvider screenFactory = trainingResultComponent.screenFactory;
                    SessionStore sessionStore = dataSource.getSessionStore();
                    // screenFactory is a generic DependencyProvider, so its result is cast to
                    // ScreenNavigator. The cast throws ClassCastException if the factory returns
                    // another type.
                    ScreenNavigator screenNavigator = (ScreenNavigator) screenFactory.create(formatter3, sessionStore);
                    LearningToolbarWidget learningToolbarWidget = new LearningToolbarWidget(purchaseHolder2, switchHolder, screenNavigator);
                    // The training-mode label is used twice: as a string for the debug meta
                    // provider, and by resource id for the screen controller.
                    String string = trainingResultComponent.getResources().getString(R.string.exam_result_training_mode);
                    c_2 debugMetaProvider = AppModule.createDebugMetaProvider(analytic, string);
                    ResultTracker resultTracker = new ResultTracker(analytic, 2);
                    Analytics screenController = QuestionFactory.createScreenController(analytic, trainingResultComponent.getResources(), R.string.exam_result_training_mode);
                    MistakesResultHelper mistakesResultHelper = new MistakesResultHelper(analytic, R.string.exam_result_screen_name);
                    Context context3 = trainingResultComponent.getContext();
                    ContextHelper contextHelper = new ContextHelper(context3);
                    SelectionPolicy selectionPolicy = trainingResultComponent.navigator;
                    // The bundle is dereferenced directly, so the host must have its arguments
                    // set. A missing EXTRA_ENABLE_RECOMMENDATIONS key reads as false.
                    BaseBundle bundle = trainingResultComponent.getBundle();
                    if (trainingResultComponent.argsReader == null) {
                        trainingResultComponent.argsReader = new BundleWrapper();
                    }
                    boolean enableRecommendations = bundle.getBoolean("EXTRA_ENABLE_RECOMMENDATIONS");
                    QuoteAwareMatcher quoteAwareMatcher = new QuoteAwareMatcher(enableRecommendations);
                    boolean passed2 = trainingResultComponent.getPassed();
                    // The counts are passed as boxed Integers. The pass flag is read again through
                    // getPassed, which returns the value cached by the earlier call.
                    recommendationsPresenter = ListScreenFactories.createRateAppResult(trainingResultComponent.getQuestionCount(), trainingResultComponent.getErrorCount(), selectionPolicy, mistakesResultHelper, learningToolbarWidget, storeImpl, screenController, quoteAwareMatcher, debugMetaProvider, purchaseHolder, contextHelper, resultTracker, passed2);
                    trainingResultComponent.rendererHost = recommendationsPresenter;
                }
                return recommendationsPresenter;
            }
            case 8: {
                // Kind 8 is the scoreProvider. It maps each interactor class to a pair of
                // providers. In every pair, the first provider's kind has a provideExtra branch
                // that casts to the registered class, and the second provider supplies a state
                // binder through provide.
                InteractorsSetup interactorsSetup = trainingResultComponent.providerMap;
                if (interactorsSetup == null) {
                    // Each of the eight sub-providers is created once and stored on the owner.
                    // Only providers are handed over, so no presenter or binder behind them is
                    // built at this point.
                    ResultScreenProvider resultScreenProvider = trainingResultComponent.prepProvider;
                    if (resultScreenProvider == null) {
                        resultScreenProvider = new ResultScreenProvider(trainingResultComponent, 5);
                        trainingResultComponent.prepProvider = resultScreenProvider;
                    }
                    ResultScreenProvider resultScreenProvider2 = trainingResultComponent.pickerProvider;
                    if (resultScreenProvider2 == null) {
                        resultScreenProvider2 = new ResultScreenProvider(trainingResultComponent, 2);
                        trainingResultComponent.pickerProvider = resultScreenProvider2;
                    }
                    Analytics analytics2 = new Analytics(resultScreenProvider, 15, resultScreenProvider2);
                    ResultScreenProvider resultScreenProvider3 = trainingResultComponent.cardProvider;
                    if (resultScreenProvider3 == null) {
                        resultScreenProvider3 = new ResultScreenProvider(trainingResultComponent, 15);
                        trainingResultComponent.cardProvider = resultScreenProvider3;
                    }
                    ResultScreenProvider resultScreenProvider4 = trainingResultComponent.errorProvider;
                    if (resultScreenProvider4 == null) {
                        resultScreenProvider4 = new ResultScreenProvider(trainingResultComponent, 1);
                        trainingResultComponent.errorProvider = resultScreenProvider4;
                    }
                    Analytics analytics3 = new Analytics(resultScreenProvider3, 15, resultScreenProvider4);
                    ResultScreenProvider resultScreenProvider5 = trainingResultComponent.rowProvider;
                    if (resultScreenProvider5 == null) {
                        resultScreenProvider5 = new ResultScreenProvider(trainingResultComponent, 3);
                        trainingResultComponent.rowProvider = resultScreenProvider5;
                    }
                    ResultScreenProvider resultScreenProvider6 = trainingResultComponent.buttonProvider;
                    if (resultScreenProvider6 == null) {
                        resultScreenProvider6 = new ResultScreenProvider(trainingResultComponent, 6);
                        trainingResultComponent.buttonProvider = resultScreenProvider6;
                    }
                    Analytics analytics4 = new Analytics(resultScreenProvider5, 15, resultScreenProvider6);
                    ResultScreenProvider resultScreenProvider7 = trainingResultComponent.recommendProvider;
                    if (resultScreenProvider7 == null) {
                        resultScreenProvider7 = new ResultScreenProvider(trainingResultComponent, 4);
                        trainingResultComponent.recommendProvider = resultScreenProvider7;
                    }
                    ResultScreenProvider resultScreenProvider8 = trainingResultComponent.moduleProvider;
                    if (resultScreenProvider8 == null) {
                        resultScreenProvider8 = new ResultScreenProvider(trainingResultComponent, 14);
                        trainingResultComponent.moduleProvider = resultScreenProvider8;
                    }
                    Analytics analytics5 = new Analytics(resultScreenProvider7, 15, resultScreenProvider8);
                    // The registration keys are Kotlin class references obtained through
                    // Reflection. The setup is cached in providerMap after all four registrations.
                    interactorsSetup = new InteractorsSetup();
                    interactorsSetup.register(Reflection.getOrCreateKotlinClass(ResultInteractor.class), analytics2);
                    interactorsSetup.register(Reflection.getOrCreateKotlinClass(QuizSummaryView.class), analytics3);
                    interactorsSetup.register(Reflection.getOrCreateKotlinClass(RecommendationsViewModel.class), analytics4);
                    interactorsSetup.register(Reflection.getOrCreateKotlinClass(RetryInteractor.class), analytics5);
                    trainingResultComponent.providerMap = interactorsSetup;
                }
                return interactorsSetup;
            }
            case 9: {
                // Kind 9 is the summaryProvider. It builds the results adapter from the lifecycle
                // scope and the recycler view, and reuses the dispatcher navigator shared with
                // kind 0 and the default branch.
                BundleHelper bundleHelper = trainingResultComponent.paginator;
                if (bundleHelper == null) {
                    FragmentNavigator fragmentNavigator = trainingResultComponent.dispatcher;
                    if (fragmentNavigator == null) {
                        fragmentNavigator = FragmentNavigatorFactory.create();
                        trainingResultComponent.dispatcher = fragmentNavigator;
                    }
                    RecyclerView recyclerView = trainingResultComponent.getRecyclerView();
                    bundleHelper = PaperResultPresenter.createResultsAdapter(trainingResultComponent.getLifecycle(), recyclerView, fragmentNavigator);
                    trainingResultComponent.paginator = bundleHelper;
                }
                return bundleHelper;
            }
            case 10: {
                // Kind 10 is the ratingProvider. It returns the StoreImpl that kind 7 also hands
                // to the result presenter; whichever kind runs first creates it.
                StoreImpl storeImpl = trainingResultComponent.resultStore;
                if (storeImpl == null) {
                    storeImpl = new StoreImpl();
                    trainingResultComponent.resultStore = storeImpl;
                }
                return storeImpl;
            }
            case 11: {
                // Kind 11 is the navProvider. It builds the UI component from the injected
                // tracker, the host component, the host and the store owner's lifecycle.
                ScreenLaunchObserver uiComponent = trainingResultComponent.uiState;
                if (uiComponent == null) {
                    ResultTracker resultTracker = trainingResultComponent.ticker;
                    HostComponent hostComponent = trainingResultComponent.hostNav;
                    HostComponents host = trainingResultComponent.getHost();
                    LifecycleRegistry storeOwner = trainingResultComponent.getStoreOwner();
                    // "exam_result" is the default exam type. Once it is stored in examType, kinds
                    // 11 and 12 pass the same string.
                    String str = trainingResultComponent.examType;
                    if (str == null) {
                        str = "exam_result";
                        trainingResultComponent.examType = "exam_result";
                    }
                    uiComponent = ListScreenFactories.createUiComponent(resultTracker, hostComponent, host, storeOwner, str);
                    trainingResultComponent.uiState = uiComponent;
                }
                return uiComponent;
            }
            case 12: {
                RegionSearchObserver regionSearchObserver = trainingResultComponent.dataLoader;
                if (regionSearchObserver == null) {
                    // Kind 12 is the shareProvider. It combines the injected f3_2 instance, the
                    // cached data source, the store owner's lifecycle and the exam type.
                    f3_2 eventLogger = trainingResultComponent.mapper;
                    DataSource dataSource = trainingResultComponent.activity;
                    if (dataSource == null) {
                        dataSource = trainingResultComponent.hostNav.getDataSource();
                        trainingResultComponent.activity = dataSource;
                    }
                    LifecycleRegistry storeOwner = trainingResultComponent.getStoreOwner();
                    String str = trainingResultComponent.examType;
                    if (str == null) {
                        str = "exam_result";
                        trainingResultComponent.examType = "exam_result";
                    }
                    regionSearchObserver = ListScreenFactories.createScreenComponent(eventLogger, dataSource, storeOwner, str);
                    trainingResultComponent.dataLoader = regionSearchObserver;
                }
                return regionSearchObserver;
            }
            default: {
                // Reached with kind 13, the listProvider. The navigators are shared with kind 0
                // and kind 9, so all three work with the same two FragmentNavigator instances.
                EventRouter eventRouter = trainingResultComponent.resultSource;
                if (eventRouter == null) {
                    FragmentNavigator fragmentNavigator = trainingResultComponent.stateFlow;
                    if (fragmentNavigator == null) {
                        fragmentNavigator = FragmentNavigatorFactory.create();
                        trainingResultComponent.stateFlow = fragmentNavigator;
                    }
                    LifecycleCoroutineScope lifecycle = trainingResultComponent.getLifecycle();
                    FragmentNavigator fragmentNavigator2 = trainingResultComponent.dispatcher;
                    if (fragmentNavigator2 == null) {
                        fragmentNavigator2 = FragmentNavigatorFactory.create();
                        trainingResultComponent.dispatcher = fragmentNavigator2;
                    }
                    eventRouter = PaperResultPresenter.createEventsProcessor(fragmentNavigator, lifecycle, fragmentNavigator2);
                    trainingResultComponent.resultSource = eventRouter;
                }
                return eventRouter;
            }
        }
    }

    /**
     * Each branch casts the interactor to one type. The interactor passed must match the class
     * under which the kind is registered in the kind 8 setup; otherwise the cast throws
     * ClassCastException.
     */
    @Override // setup.ExtraProvider
    public ScreenComponent provideExtra(Interactor interactor) {
        TrainingResultComponent trainingResultComponent = this.owner;
        switch (this.kind) {
            case 3: {
                // The ComponentHolder comes from the memoized getPager through the tracker field,
                // so it is the same holder that provide kind 6 stores in adapter.
                RecommendationsViewModel recommendationsViewModel = (RecommendationsViewModel) interactor;
                ComponentHolder componentHolder = trainingResultComponent.tracker;
                if (componentHolder == null) {
                    componentHolder = trainingResultComponent.getPager();
                    trainingResultComponent.tracker = componentHolder;
                }
                LifecycleCoroutineScope lifecycle = trainingResultComponent.getLifecycle();
                FragmentNavigator fragmentNavigator = trainingResultComponent.stateFlow;
                if (fragmentNavigator == null) {
                    fragmentNavigator = FragmentNavigatorFactory.create();
                    trainingResultComponent.stateFlow = fragmentNavigator;
                }
                return AppModule.createQuizInteractorAdapter(recommendationsViewModel, componentHolder, lifecycle, fragmentNavigator);
            }
            case 4: {
                RetryInteractor retryInteractor = (RetryInteractor) interactor;
                // Combines the store owner's LifecycleRegistry, the back controller fetched once
                // from the host and cached in preferences, and the retry interactor.
                LifecycleRegistry storeOwner = trainingResultComponent.getStoreOwner();
                AnalyticsTracker analyticsTracker = trainingResultComponent.preferences;
                if (analyticsTracker == null) {
                    analyticsTracker = ((app.base.HostComponents) trainingResultComponent.getHost()).getBackController();
                    trainingResultComponent.preferences = analyticsTracker;
                }
                return new LifecycleInteractorObserver(storeOwner, analyticsTracker, retryInteractor);
            }
            case 5: {
                ResultInteractor resultInteractor = (ResultInteractor) interactor;
                // Uses the same SlotHolder as diffCache in provide kind 2, because both come from
                // the memoized getLoaderCache.
                SlotHolder slotHolder = trainingResultComponent.dataStore;
                if (slotHolder == null) {
                    slotHolder = trainingResultComponent.getLoaderCache();
                    trainingResultComponent.dataStore = slotHolder;
                }
                return new PaperResultPresenter(slotHolder, resultInteractor);
            }
            // Reached with kind 15, the cardProvider, which is paired with kind 1 for
            // QuizSummaryView. pagingSource gets the SlotHolder cached by getLoader.
            default: {
                QuizSummaryView quizSummaryView = (QuizSummaryView) interactor;
                SlotHolder slotHolder = trainingResultComponent.pagingSource;
                if (slotHolder == null) {
                    slotHolder = trainingResultComponent.getLoader();
                    trainingResultComponent.pagingSource = slotHolder;
                }
                return new DelegatingAdapter(slotHolder, quizSummaryView);
            }
        }
    }
}
