/*
 * Builds and caches the objects behind a training-result screen, each getter creating its object
 * on the first call, storing it in a field and returning the stored one afterwards. The
 * constructor only stores collaborators supplied from outside. Everything else is derived on
 * demand from the host, its argument bundle and the inflated root view. Getters call each other,
 * so one call can build a whole chain. For example, getResultState reads the arguments through
 * isPassed, getErrorCount, getCommonCount and getThemeInfo, resolves getThemeRepository and
 * getAsyncBag, and combines them into one ResultState. Because every getter caches, later calls
 * hand the same instances to every consumer.
 */
package app.provider;

import async.AsyncTaskChain;

import app.search.SelectionPolicy;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.events.DisposableBag;

import store.StoreImpl;

import app.di2.ResultTracker;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.l3_2;

import app.core.AppServices;

import app.holders.SourceHolder;

import app.support.ServiceHolder;

import app.interop.HttpClient;
import app.interop.DataSource;

import coroutines.flow.FragmentNavigator;

import app.holder.ComponentHolder;

import ui.widget.WidgetFactory;

import app.cache.QuestionFactory;

import app.screen.ScreenLaunchObserver;
import app.screen.ScreenUtils;

import app.base.BaseFragment;
import app.base.DelegateAdapter;
import app.base.HostComponents;

import app.shared.SlotHolder;

import app.sync.SharedTaskHolder;

import app.analytics6.ErrorTracker;

import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;

import app.analytics5.Analytic;

import app.bulletin.EventRouter;

import app.regionsearch.RegionSearchObserver;

import app.list.ListWidget;

import app.di5.AppModule;

import app.widgets.ListScreenFactories;

import app.result.di.ComponentInitializer;

import app.result.screen.QuoteAwareMatcher;


import dashboard.items.ItemFactory;

import ui.toolbar.ToolbarHolder;

import io.sentry.internal.debugmeta.c_2;

import app.versions.LocalizedResources;

import app.sync3.PurchaseHolder;

import app.ui.click.ThemeAdapterFactory;

import g50.FavoriteResultNavigator;

import lottie.cache.ContextHelper;
import lottie.cache.DecorationSpec;

import progress.ProgressCalculator;

import result.presenter.MistakesResultHelper;

import resultfragment.ResultFragmentFactory;

import inflate.Inflater;

import buffers.BundleHelper;
import handles.HandleCache;

import state.ResultState;

import theme.ThemeInfo;

import binding.ResultBinding;

import eo.InteractorsSetup;

import tracking.AnalyticsTracker;

import host.HostComponent;

import app.themes.SpanProvider;

import navigation.NavigationController;

import search.SearchSource;

import injection.DependencyProvider;

/**
 * Screen-level holder whose overrides, getComponentProvider and getView, hand the cached provider
 * graph and root view to ScreenUtils and ScreenHolder callers.
 */
public final class MelveVoFragment extends ScreenUtils implements screen.ScreenHolder {

    /**
     * Non-final fields start as null, and null means not built yet. Each getter tests its field,
     * fills it once and then returns it.
     */
    public ServiceHolder serviceHolder;
    public SlotHolder themeModule;
    public HostComponent hostComponent;
    public f6.AnalyticsTracker analyticsTracker;
    public SlotHolder statsBag;
    /**
     * Eight of these providers are created in getComponentProvider, each receiving this fragment
     * and its own integer tag. The others are not assigned anywhere here.
     */
    public ComponentProvider backAction;
    public ComponentProvider retryAction;
    public ComponentProvider openAction;
    public ComponentProvider doneAction;
    public Context appContext;
    public ComponentProvider homeAction;
    public SpanProvider itemDecorationFactory;
    public ComponentProvider shareAction;
    public EventRouter eventRouter;
    public ComponentProvider closeAction;
    public SlotHolder toolbarBag;
    public ComponentProvider nextAction;
    public SlotHolder footerBag;
    public ComponentProvider mistakesAction;
    public DisposableBag disposableBag;
    public ComponentProvider repeatAction;
    public LifecycleRegistry lifecycleOwner;
    public ComponentProvider rateAction;
    public RecyclerView recyclerView;
    public ComponentProvider reviewAction;
    public RegionSearchObserver regionSearchObserver;
    public ComponentProvider settingsAction;
    public ListWidget sectionFactory;
    public ComponentProvider continueAction;
    public Bundle arguments;
    public ComponentProvider toggleAction;
    /**
     * Boxed types let null stand for an argument that has not been read yet, unlike a primitive
     * zero or false.
     */
    public Integer commonCount;
    public ComponentProvider sendAction;
    public ListWidget itemsFactory;
    public Resources resources;
    public Integer themeTitleRes;
    public ComponentInitializer contentRouter;
    public ComponentHolder gridController;
    public View rootView;
    public SlotHolder headerBag;
    public Integer errorCount;
    public NavigationController themeRepository;
    public ComponentHolder listController;
    public MelveVoHolder melveVoHolder;
    public SlotHolder resultBag;
    public Boolean passed;
    public ResultState pendingResultState;
    public ResultState resultState;
    public FragmentNavigator fragmentNavigator;
    public FragmentNavigator dialogNavigator;
    public SlotHolder actionsBag;
    public ComponentHolder footerController;
    public ScreenLaunchObserver screenLaunchObserver;
    public LifecycleCoroutineScope lifecycleScope;
    public InteractorsSetup interactorsSetup;
    public BundleHelper bundleHelper;
    public String title;
    public ListWidget itemsSource;
    public StoreImpl dialogFactory;
    public ThemeInfo themeInfo;
    public DataSource hostActivity;
    public l3_2 measurementData;
    public AppServices routeBundle;
    /**
     * Set to 2 by whichever of getGridController or getItemsSource first finds it null. A value
     * set earlier is kept.
     */
    public Integer columnCount;
    // Slots that ComponentProvider fills on first request and reads afterwards.
    public String themeName;
    public coroutines.flow.FragmentNavigator navigator;
    public app.interop.DataSource dataSource;
    public app.bulletin.EventRouter bindingHelper;
    public eo.InteractorsSetup themeBinder;
    public app.support.ServiceHolder router;
    public SlotHolder uiBag;
    public SlotHolder secondaryModule;
    public SlotHolder requestBag;
    public SlotHolder quizBag;
    public ComponentProvider startAction;
    public ComponentProvider resumeAction;
    public ComponentProvider prevAction;
    public ComponentProvider menuAction;
    public ComponentProvider infoAction;
    public ComponentProvider helpAction;
    public app.events.DisposableBag adapter;
    public ComponentHolder gridState;
    public ComponentHolder layoutState;
    public interactor.InteractorStore interactorStore;
    /**
     * Assigned at construction, unlike the lazily built fields around it.
     */
    public formatting.ErrorsFormatter logger = formatting.ErrorsFormatter.INSTANCE;
    public RegionSearchObserver regionSearch;
    public com.google.android.gms.internal.measurement.l3_2 resourceConfig;
    public app.result.ResultState resultStateA;
    public ContextHolder resultViewModel;
    public ResultTracker scheduler;

    /**
     * Final collaborators given to the constructor and never replaced.
     */
    public final HostComponent host;
    public final ViewGroup container;
    public final Analytics analytics;
    public final DependencyProvider routerDependencies;
    public final Analytic eventBus;
    public final DependencyProvider dependencyProvider;
    public final DependencyProvider fileUtil;
    public final DependencyProvider factoryProvider;
    public final SelectionPolicy selectionPolicy;
    public final DependencyProvider sessionProvider;
    public final ErrorTracker errorTracker;
    public final DelegateAdapter flowRouter;
    public final SlotHolder asyncBag;
    public final SourceHolder sourceHolder;
    public final ResultTracker resultTracker;
    public final f3_2 eventLogger;
    public final DelegateAdapter resultRouter;
    public final HandleCache handleCache;

    /**
     * Only stores the arguments and creates a new HandleCache. All other objects are built later
     * by the getters, so construction never touches the host's view or arguments.
     */
    public MelveVoFragment(HostComponent host, ViewGroup container, Analytics analytics,
            DependencyProvider routerDependencies, Analytic eventBus, DependencyProvider dependencyProvider,
            DependencyProvider fileUtil, DependencyProvider factoryProvider, SelectionPolicy selectionPolicy,
            DependencyProvider sessionProvider, ErrorTracker errorTracker, DelegateAdapter flowRouter,
            SlotHolder asyncBag, SourceHolder sourceHolder, ResultTracker resultTracker, f3_2 eventLogger,
            DelegateAdapter resultRouter) {
        this.host = host;
        this.container = container;
        this.analytics = analytics;
        this.routerDependencies = routerDependencies;
        this.eventBus = eventBus;
        this.dependencyProvider = dependencyProvider;
        this.fileUtil = fileUtil;
        this.factoryProvider = factoryProvider;
        this.selectionPolicy = selectionPolicy;
        this.sessionProvider = sessionProvider;
        this.errorTracker = errorTracker;
        this.flowRouter = flowRouter;
        this.asyncBag = asyncBag;
        this.sourceHolder = sourceHolder;
        this.resultTracker = resultTracker;
        this.eventLogger = eventLogger;
        this.resultRouter = resultRouter;
        handleCache = new HandleCache();
    }

    /**
     * Resolved from getHostActivity, which is the host itself. Every part of getResultState that
     * needs navigation gets this one cached controller.
     */
    public final NavigationController getThemeRepository() {
        if (themeRepository == null) {
            themeRepository = SearchSource.navigationControllerOf(getHostActivity());
        }
        return themeRepository;
    }

    /**
     * Cached once and reused by getResources and by the ThemeAdapterFactory, ProgressCalculator
     * and ContextHelper built in getResultState, so they all share one context.
     */
    public final Context getAppContext() {
        if (appContext == null) {
            // The host component stands for the screen's fragment (HostComponent.getContext).
            appContext = host.getContext();
        }
        return appContext;
    }

    /**
     * Depends on the lifecycle owner, so the first call also resolves getLifecycleOwner.
     */
    public final LifecycleCoroutineScope getLifecycleScope() {
        if (lifecycleScope == null) {
            lifecycleScope = q0_2.f(getLifecycleOwner());
        }
        return lifecycleScope;
    }

    /**
     * Derived from getAppContext; getUiBag, getGridController and getResultState all use this one
     * cached instance.
     */
    public final Resources getResources() {
        if (resources == null) {
            resources = SearchSource.resourcesOf(getAppContext());
        }
        return resources;
    }

    /**
     * The cached field holds the same reference as host, typed as HostComponents.
     */
    public final HostComponents getHostActivity() {
        if (hostComponent == null) {
            hostComponent = host;
        }
        return hostComponent;
    }

    /**
     * If host.arguments is null, the field stays null and is read again on the next call. The
     * readers below call bundle methods directly, so the host must carry arguments before any of
     * them runs.
     */
    public final Bundle getArguments() {
        if (arguments == null) {
            arguments = host.arguments;
        }
        return arguments;
    }

    /**
     * Resolved in two steps through HandleCache from the host. getAsyncBag and getLifecycleScope
     * both bind to this owner.
     */
    public final LifecycleRegistry getLifecycleOwner() {
        if (lifecycleOwner == null) {
            lifecycleOwner = HandleCache.lifecycleOwnerOf(HandleCache.viewOwnerOf(host));
        }
        return lifecycleOwner;
    }

    /**
     * Each argument reader calls this before reading its bundle key and ignores the result. The
     * AppServices instance therefore exists once any argument has been read.
     */
    public final AppServices getRouteHelper() {
        if (routeBundle == null) {
            routeBundle = new AppServices(13);
        }
        return routeBundle;
    }

    /**
     * Stored in themeModule. The asyncBag collaborator is bound to the lifecycle owner, then
     * wrapped with a SharedTaskHolder, the error tracker and the flow router. getResultState
     * passes this same instance twice, into slot2 and into ResultState.
     */
    public final SlotHolder getAsyncBag() {
        if (themeModule == null) {
            AsyncTaskChain ofBag = ResultBinding.bind(asyncBag, getLifecycleOwner());
            themeModule = new SlotHolder(
                ofBag,
                new SharedTaskHolder(sessionProvider, resultRouter),
                errorTracker,
                flowRouter
            );

        }
        return themeModule;
    }

    /**
     * Stored in resultBag. The toolbar is searched inside getRootView, so the first call inflates
     * the layout if that has not happened yet.
     */
    public final SlotHolder getUiBag() {
        if (resultBag == null) {
            // hostActivity is shared with getResultState, and whichever runs first fetches it from
            // the host.
            if (hostActivity == null) {
                hostActivity = host.getActivity();
            }
            ToolbarHolder images = QuestionFactory.createToolbarController(
                (host.HostActivity) hostActivity,
                ListScreenFactories.findToolbar(getRootView())
            );
            Resources resources = getResources();
            LocalizedResources localResources = new LocalizedResources(resources);
            resultBag = new SlotHolder(images, localResources, SearchSource.taskChainOf(getHostActivity()));
        }
        return resultBag;
    }

    /**
     * Arguments are evaluated left to right. The first ternary on itemsFactory stores
     * getItemsSource().nest(), and the second finds it set and reuses it. The presenter and the
     * adapter therefore receive the same nested widget.
     */
    public final ComponentHolder getGridController() {
        if (gridController == null) {
            gridController = AppModule.createBulletinListPresenter(
                    getRecyclerView(),
                    itemsFactory == null ? (itemsFactory = getItemsSource().nest()) : itemsFactory,
                    getItemDecorationFactory(),
                    new ItemFactory(10),
                    new ItemFactory(18),
                    AppModule.createBulletinListAdapter(
                            columnCount != null ? columnCount : (columnCount = Integer.valueOf(2)),
                            getResources(),
                            getItemDecorationFactory(),
                            itemsFactory == null ? (itemsFactory = getItemsSource().nest()) : itemsFactory
                    )
            );
        }
        return gridController;
    }

    /**
     * One SpanProvider is shared by getGridController and getItemsSource, so both get the same
     * decoration.
     */
    public final WidgetFactory getItemDecorationFactory() {
        if (itemDecorationFactory == null) {
            itemDecorationFactory = new SpanProvider(new DecorationSpec(28, false));
        }
        return itemDecorationFactory;
    }

    /**
     * A bundle without PASSED yields false, the default for a missing boolean key.
     */
    public final Boolean isPassed() {
        if (passed == null) {
            BaseBundle bundle = getArguments();
            // the route is resolved together with the arguments
            getRouteHelper();
            passed = bundle.getBoolean("PASSED");
        }
        return passed;
    }

    /**
     * A missing ERROR_COUNT key yields 0.
     */
    public final Integer getErrorCount() {
        if (errorCount == null) {
            BaseBundle bundle = getArguments();
            getRouteHelper();
            errorCount = Integer.valueOf(bundle.getInt("ERROR_COUNT"));
        }
        return errorCount;
    }

    /**
     * Selects the full-theme title when the theme info marks a full theme, otherwise the timed
     * one. The choice is made once, so it follows the arguments as they were first read.
     */
    public final Integer getThemeTitleRes() {
        if (themeTitleRes == null) {
            themeTitleRes = getThemeInfo().isFullTheme
                ? ru.mibevia.pdd.android.app.R.string.theme_result_training_mode_full
                : ru.mibevia.pdd.android.app.R.string.theme_result_training_mode_timed;
        }
        return themeTitleRes;
    }

    /**
     * A missing COMMON_COUNT key yields 0.
     */
    public final Integer getCommonCount() {
        if (commonCount == null) {
            BaseBundle bundle = getArguments();
            getRouteHelper();
            commonCount = Integer.valueOf(bundle.getInt("COMMON_COUNT"));
        }
        return commonCount;
    }

    /**
     * The field is assigned only after every part is built. If a builder throws, resultState stays
     * null and the next call starts again, reusing pieces already cached such as dialogFactory and
     * the theme info.
     */
    public final ResultState getResultState() {
        if (resultState == null) {
            // Kept in a field, so a rebuilt ResultState reuses the same StoreImpl.
            if (dialogFactory == null) {
                dialogFactory = new StoreImpl();
            }
            PurchaseHolder purchaseHolder = new PurchaseHolder(analytics);
            // ProgressCalculator gets correct and total answers from the arguments. For example,
            // COMMON_COUNT 20 and ERROR_COUNT 3 give 17 and 20. Both getters return non-null
            // values, so the unboxing subtraction has operands.
            SlotHolder slot2 = new SlotHolder(
                    new PurchaseHolder(
                            getThemeRepository(),
                            new ThemeAdapterFactory(
                                    getAppContext(),
                                    isPassed(),
                                    getThemeInfo(),
                                    fileUtil,
                                    new ProgressCalculator(
                                            getAppContext(),
                                            getCommonCount() - getErrorCount(),
                                            getCommonCount()
                                    )
                            )
                    ),
                    new SwitchHolder(
                            new FavoriteResultNavigator(getThemeRepository()),
                            AppModule.createRouter(
                                    routerDependencies,
                                    getThemeRepository()
                            ),
                            AppModule.createFeatureToggle(sourceHolder),
                            25
                    ),
                    (ResultFragmentFactory) factoryProvider.create(
                            getThemeRepository(),
                            (hostActivity == null ? (hostActivity = host.getActivity()) : hostActivity)
                                    .getSupportFragmentManager()
                    ),
                    getThemeInfo(),
                    getAsyncBag()
            );

            // The title text is resolved here from the resource chosen by getThemeTitleRes.
            // createScreenController receives the resource id itself along with the resources.
            String resources = getResources().getString(getThemeTitleRes());
            c_2 bulletinsConfig = AppModule.createDebugMetaProvider(
                    eventBus,
                    resources
            );
            HttpClient originalScreenRecordingUseCase = new HttpClient(eventBus, getThemeInfo());
            Analytics descriptionAppResult = QuestionFactory.createScreenController(
                    eventBus, getResources(), getThemeTitleRes()
            );
            MistakesResultHelper questionLinkHelper = new MistakesResultHelper(
                    eventBus,
                    ru.mibevia.pdd.android.app.R.string.theme_result_screen_name
            );
            ContextHelper selectBulletinConfig = new ContextHelper(getAppContext());
            // A missing EXTRA_ENABLE_RECOMMENDATIONS key gives false to QuoteAwareMatcher.
            BaseBundle bundle = getArguments();
            getRouteHelper();
            QuoteAwareMatcher quoteAwareMatcher = new QuoteAwareMatcher(
                    bundle.getBoolean("EXTRA_ENABLE_RECOMMENDATIONS")
            );
            // The counts and isPassed come from the same cached getters used for
            // ProgressCalculator, so both parts see identical values.
            this.resultState = new ResultState(
                    ListScreenFactories.createRateAppResult(
                            getCommonCount(),
                            getErrorCount(),
                            selectionPolicy,
                            questionLinkHelper,
                            slot2,
                            dialogFactory,
                            descriptionAppResult,
                            quoteAwareMatcher,
                            bulletinsConfig,
                            purchaseHolder,
                            selectBulletinConfig,
                            originalScreenRecordingUseCase,
                            isPassed()
                    ),
                    getAsyncBag(),
                    getThemeInfo()
            );
        }
        return resultState;
    }

    /**
     * Missing int keys become 0 and missing booleans false.
     */
    public final ThemeInfo getThemeInfo() {
        if (themeInfo == null) {
            BaseBundle bundle = getArguments();
            getRouteHelper();
            // This local shadows the themeName field, which stays untouched. An absent THEME_NAME
            // becomes an empty string, so ThemeInfo never receives null.
            String themeName;
            themeInfo = new ThemeInfo(bundle.getInt("THEME_ID"), bundle.getBoolean("IS_DISTANCE_LEARNING"),
                    bundle.getBoolean("IS_UPDATED_QUESTION_THEME"), bundle.getBoolean("IS_FULL_THEME"),
                    (themeName = bundle.getString("THEME_NAME")) == null ? "" : themeName, bundle.getInt("THEME_ORDER"));
        }
        return themeInfo;
    }

    /**
     * Caches its own nest() result in sectionFactory, separate from the itemsFactory used by
     * getGridController. Both come from the same cached getItemsSource.
     */
    public final SlotHolder getHeaderBag() {
        if (headerBag == null) {
            ListWidget itemsFactory = this.sectionFactory == null ? (this.sectionFactory = getItemsSource().nest()) : sectionFactory;
            headerBag = AppModule.createListPresenter(
                    itemsFactory,
                    new ItemFactory(17),
                    new ItemFactory(16)
            );
        }
        return headerBag;
    }

    /**
     * columnCount is checked twice. The first check stores 2 if it was null, and the second reads
     * that value, so the layout manager and the widget get the same column count.
     */
    public final ListWidget getItemsSource() {
        if (itemsSource == null) {
            itemsSource = ListScreenFactories.createListWidget(
                    getRecyclerView(),
                    ListScreenFactories.createGridLayoutManager(
                            columnCount != null ? columnCount : (columnCount = Integer.valueOf(2)),
                            getAppContext()
                    ),
                    getItemDecorationFactory(),
                    columnCount != null ? columnCount : (columnCount = Integer.valueOf(2))
            );
        }
        return itemsSource;
    }

    /**
     * Looked up inside getRootView, so it forces inflation on first use. getItemsSource and
     * getGridController share this one RecyclerView.
     */
    public final RecyclerView getRecyclerView() {
        if (recyclerView == null) {
            recyclerView = ListScreenFactories.findRecyclerView(getRootView());
        }
        return recyclerView;
    }

    /**
     * Each provider is created once and kept in its field, so repeated calls and any other reader
     * of these fields see the same instances. Three providers go into an inner Analytics with 9,
     * and five go directly into the ComponentInitializer with 1.
     */
    @Override
    public final ComponentInitializer getComponentProvider() {
        if (contentRouter == null) {
            contentRouter = new ComponentInitializer(
                    new Analytics(
                            closeAction == null ?
                                    (closeAction = new ComponentProvider(this, 8))
                                    : closeAction,
                            rateAction == null ?
                                    (rateAction = new ComponentProvider(this, 13))
                                    : rateAction,
                            doneAction == null ?
                                    (doneAction = new ComponentProvider(this, 10))
                            : doneAction,
                            9
                    ),
                    toggleAction == null ?
                            (toggleAction = new ComponentProvider(this, 9))
                            : toggleAction,
                    nextAction == null ?
                            (nextAction = new ComponentProvider(this, 12))
                            : nextAction,
                    retryAction == null ?
                            (retryAction = new ComponentProvider(this, 7))
                            :  retryAction,
                    sendAction == null ?
                            (sendAction = new ComponentProvider(this, 11))
                            : sendAction,
                    reviewAction == null ?
                            (reviewAction = new ComponentProvider(this, 0))
                            : reviewAction,
                    1
            );
        }
        return contentRouter;
    }

    /**
     * Inflated once with the host's layout inflater and the constructor's container. Every view
     * lookup in this class starts from here, so the first lookup decides when inflation happens.
     */
    public final View getRootView() {
        if (rootView == null) {
            rootView = Inflater.from(HandleCache.layoutInflaterOf(host), container)
                    .inflate(ru.mibevia.pdd.android.app.R.layout.training_result_screen_component_root_fragment_layout);
        }
        return rootView;
    }

    /**
     * Returns the cached root, so repeated calls never inflate again.
     */
    @Override
    public final View getView() {
        return getRootView();
    }


}
