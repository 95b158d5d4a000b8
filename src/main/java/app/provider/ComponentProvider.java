/*
 * Builds the objects a MelveVoFragment screen needs and caches each one in a field of that
 * fragment, so later calls for the same fragment return the same instance. A provider's fixed kind
 * picks one branch in each of three entry points: get() for plain components, createObserver() for
 * per-interactor observers and createStateObserver() for per-interactor state observers. Kind 8 in
 * get() creates further providers of other kinds and registers them in pairs under four interactor
 * classes, so one kind-8 provider wires up the rest. Several branches share cached fields such as
 * navigator, fragmentNavigator and themeName, and whichever branch runs first creates the shared
 * value.
 */
package app.provider;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import f6.AnalyticsTracker;
import app.base.BaseFragment;
import app.base.HostComponents;
import buffers.BundleHelper;
import app.events.DisposableBag;
import app.core.AppServices;
import app.core.ProxyHolder;
import app.dispatch2.Analytics;
import app.holder.ComponentHolder;
import app.di5.AppModule;
import host.HostComponent;
import javax.inject.Provider;
import eo.InteractorsSetup;
import setup.ObserverFactory;
import setup.StateObserverFactory;
import app.interop.DataSource;
import app.lifecycle.LifecycleInteractorObserver;
import app.list.ListWidget;
import app.regionsearch.RegionSearchObserver;
import app.screen.ScreenComponent;
import observers2.StateObserver;
import app.push.state.StateReducer;
import app.recommendations.RecommendationsViewModel;
import kotlin.jvm.internal.Reflection;
import paper.PaperInteractor;
import app.result.ResultState;
import app.result.ui.PaperResultPresenter;
import app.di2.ResultTracker;
import store.StoreImpl;
import search.SearchSource;
import app.support.ServiceHolder;
import app.sync.DelegatingAdapter;
import app.shared.SlotHolder;
import app.tabs.Tabs;
import theme.ThemeInfo;
import app.widgets.ListScreenFactories;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.l3_2;
import coroutines.flow.FragmentNavigator;
import navigation.Navigators;
import recycler.RecyclerViewWrapper;
import io.sentry.internal.debugmeta.c_2;
import quizsummary.QuizSummaryView;
import recommendations.RecommendationsStateBinder;
import store.Interactor;
import interactor.InteractorStore;

/**
 * Lazily builds and caches the components of a {@link MelveVoFragment};
 * {@code kind} selects which component this instance provides.
 */
public final class ComponentProvider implements Provider, StateObserverFactory, ObserverFactory {
    /**
     * Fragment whose fields act as the cache for every branch; two providers built for the same
     * fragment read and fill the same fields, so they hand out the same instances.
     */
    public final MelveVoFragment component;
    /**
     * Set once in the constructor and read by all three methods; a kind with no case in a method
     * falls to that method's default, so kind 14 reaches the InteractorStore branch in get() and
     * the QuizSummaryView branch in createObserver().
     */
    public final int kind;

    /**
     * No range check is made on n; the kinds used here are those that kind 8 passes (1, 2, 3, 4,
     * 5, 6, 14 and 15) plus whatever the callers supply for get().
     */
    public ComponentProvider(MelveVoFragment melveVoFragment, int n) {
        this.kind = n;
        this.component = melveVoFragment;
    }

    @Override
    public StateObserver createStateObserver(Interactor interactor) {
        // Each kind pairs with one interactor type, and the cast below throws ClassCastException
        // if a caller passes another type: kind 2 takes PaperInteractor, 4 QuizSummaryView, 5
        // RecommendationsViewModel, and any other kind ResultState. The pairing must match the
        // registrations that kind 8 makes in get().
        switch (this.kind) {
            case 2: {
                PaperInteractor resultRequest = (PaperInteractor) interactor;
                MelveVoFragment melveVoFragment = this.component;
                // Built once from the fragment's resources with the flag true and written back, so
                // later kind-2 calls reuse it without reading resources again.
                l3_2 resourceConfig = melveVoFragment.resourceConfig;
                if (resourceConfig == null) {
                    Resources resources = melveVoFragment.getResources();
                    resourceConfig = new l3_2(true, resources);
                    melveVoFragment.resourceConfig = resourceConfig;
                }
                // Cached in uiBag from getUiBag(); createObserver() kind 1 caches the same getter
                // in requestBag, a separate field, so whether both hold one instance depends on
                // what getUiBag() returns.
                SlotHolder delegatingAdapter = melveVoFragment.uiBag;
                if (delegatingAdapter == null) {
                    delegatingAdapter = melveVoFragment.getUiBag();
                    melveVoFragment.uiBag = delegatingAdapter;
                }
                // StateReducer is also built by kind 4, with 1 as the int and the arguments in
                // swapped roles: here the bag is last, there it is first.
                return new StateReducer(resourceConfig, 0, delegatingAdapter);
            }
            case 4: {
                QuizSummaryView quizSummaryView = (QuizSummaryView) interactor;
                MelveVoFragment melveVoFragment = this.component;
                // Caches getHeaderBag() in secondaryModule; the createObserver() default branch
                // caches the same getter separately in quizBag.
                SlotHolder delegatingAdapter = melveVoFragment.secondaryModule;
                if (delegatingAdapter == null) {
                    delegatingAdapter = melveVoFragment.getHeaderBag();
                    melveVoFragment.secondaryModule = delegatingAdapter;
                }
                // The ServiceHolder is built from the fragment's logger, resources and theme info
                // and then stored in the router field, so the theme is read only on the first
                // kind-4 call.
                ServiceHolder serviceHolder = melveVoFragment.router;
                if (serviceHolder == null) {
                    formatting.ErrorsFormatter logger = melveVoFragment.logger;
                    Resources resources = melveVoFragment.getResources();
                    ThemeInfo themeInfo = melveVoFragment.getThemeInfo();
                    serviceHolder = new ServiceHolder(logger, resources, themeInfo);
                    melveVoFragment.router = serviceHolder;
                }
                return new StateReducer(delegatingAdapter, 1, serviceHolder);
            }
            case 5: {
                RecommendationsViewModel recommendationsViewModel = (RecommendationsViewModel) interactor;
                MelveVoFragment melveVoFragment = this.component;
                // Caches getGridController() in layoutState, while createObserver() kind 6 caches
                // the same getter in gridState.
                ComponentHolder layoutState = melveVoFragment.layoutState;
                if (layoutState == null) {
                    layoutState = melveVoFragment.getGridController();
                    melveVoFragment.layoutState = layoutState;
                }
                return new RecommendationsStateBinder(0, layoutState);
            }
            default: {
                // Reached by kind 15, which kind 8 registers for ResultState, and by any other
                // kind without a case in this method.
                ResultState resultState = (ResultState) interactor;
                MelveVoFragment melveVoFragment = this.component;
                ContextHolder screenLayout = melveVoFragment.resultViewModel;
                if (screenLayout == null) {
                    // itemsSource is not cached; on a first build getItemsSource() can run up to
                    // four times: here, once for each missing nested widget, and once for the list
                    // adapter.
                    ListWidget itemsSource = melveVoFragment.getItemsSource();
                    ListWidget listWidget = melveVoFragment.itemsFactory;
                    // itemsFactory and sectionFactory are each a separate nest() of the items
                    // source, cached on their own, so one may already exist when the other is
                    // created.
                    if (listWidget == null) {
                        listWidget = melveVoFragment.getItemsSource().nest();
                        melveVoFragment.itemsFactory = listWidget;
                    }
                    ListWidget listWidget2 = melveVoFragment.sectionFactory;
                    if (listWidget2 == null) {
                        listWidget2 = melveVoFragment.getItemsSource().nest();
                        melveVoFragment.sectionFactory = listWidget2;
                    }
                    // Combines the recycler view, a list adapter made from resources and the items
                    // source, the root layout found under the root view, the source, and both
                    // nested widgets; caching the result in resultViewModel skips this whole build
                    // on later calls.
                    screenLayout = ListScreenFactories.createScreenLayout(melveVoFragment.getRecyclerView(), ListScreenFactories.createListAdapter(melveVoFragment.getResources(), melveVoFragment.getItemsSource()), ListScreenFactories.findRootLayout(melveVoFragment.getRootView()), itemsSource, listWidget, listWidget2);
                    melveVoFragment.resultViewModel = screenLayout;
                }
                // The same binder class as kind 5, built with 1 and the screen layout instead of 0
                // and the grid controller.
                return new RecommendationsStateBinder(1, screenLayout);
            }
        }
    }

    /**
     * Provider entry point with cases for kinds 0 and 7 to 12; every other kind returns the
     * InteractorStore. Kind 10 alone keeps no cache here and asks the fragment each time.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                MelveVoFragment melveVoFragment = this.component;
                RegionSearchObserver appLogEventHelper = melveVoFragment.regionSearch;
                if (appLogEventHelper == null) {
                    f3_2 eventLogger = melveVoFragment.eventLogger;
                    // The data source comes from the host once and is then kept on the fragment.
                    DataSource dataSource = melveVoFragment.dataSource;
                    if (dataSource == null) {
                        dataSource = melveVoFragment.host.getDataSource();
                        melveVoFragment.dataSource = dataSource;
                    }
                    LifecycleRegistry lifecycleOwner = melveVoFragment.getLifecycleOwner();
                    // An unset theme name is replaced by "themes_result" and written back, so kind
                    // 11 later sees the same value.
                    String themeName = melveVoFragment.themeName;
                    if (themeName == null) {
                        melveVoFragment.themeName = themeName = "themes_result";
                    }
                    // The region-search component is made from the event logger, data source,
                    // lifecycle registry and theme name, then cached in regionSearch.
                    appLogEventHelper = ListScreenFactories.createScreenComponent(eventLogger, dataSource, lifecycleOwner, themeName);
                    melveVoFragment.regionSearch = appLogEventHelper;
                }
                return appLogEventHelper;
            }
            case 7: {
                MelveVoFragment melveVoFragment = this.component;
                BundleHelper bundleHelper = melveVoFragment.bundleHelper;
                if (bundleHelper == null) {
                    // fragmentNavigator is shared with kinds 9 and 12 and with nothing in the
                    // observer methods; the first of these to run creates it.
                    FragmentNavigator fragmentNavigator = melveVoFragment.fragmentNavigator;
                    if (fragmentNavigator == null) {
                        fragmentNavigator = Navigators.create();
                        melveVoFragment.fragmentNavigator = fragmentNavigator;
                    }
                    RecyclerView recyclerView = melveVoFragment.getRecyclerView();
                    // The results adapter ties the lifecycle scope, the recycler view and the
                    // shared fragmentNavigator together, and is cached in bundleHelper.
                    bundleHelper = PaperResultPresenter.createResultsAdapter(melveVoFragment.getLifecycleScope(), recyclerView, fragmentNavigator);
                    melveVoFragment.bundleHelper = bundleHelper;
                }
                return bundleHelper;
            }
            case 8: {
                MelveVoFragment melveVoFragment = this.component;
                // The four Analytics pairs register, for each interactor type, one
                // ComponentProvider for create() and one for createStateObserver(). For example,
                // PaperInteractor pairs kind 1 (create) with kind 2 (state), and ResultState pairs
                // kind 3 with kind 15, which reaches the default branches. Changing a kind number
                // here means the matching switch cases must change too.
                InteractorsSetup interactorsSetup = melveVoFragment.themeBinder;
                // Built once per fragment; every provider below is also cached in its own field,
                // so a second build after themeBinder is cleared reuses the same provider objects.
                if (interactorsSetup == null) {
                    ComponentProvider resumeAction = melveVoFragment.resumeAction;
                    if (resumeAction == null) {
                        resumeAction = new ComponentProvider(melveVoFragment, 1);
                        melveVoFragment.resumeAction = resumeAction;
                    }
                    ComponentProvider prevAction = melveVoFragment.prevAction;
                    if (prevAction == null) {
                        prevAction = new ComponentProvider(melveVoFragment, 2);
                        melveVoFragment.prevAction = prevAction;
                    }
                    // Each Analytics takes the create-side provider first, 15 in the middle in all
                    // four pairs, and the state-side provider last.
                    Analytics analytics = new Analytics(resumeAction, 15, prevAction);
                    ComponentProvider infoAction = melveVoFragment.infoAction;
                    if (infoAction == null) {
                        // Kind 14 has no case in createObserver(), so it reaches the default
                        // branch, whose cast to QuizSummaryView matches the class this pair is
                        // registered under.
                        infoAction = new ComponentProvider(melveVoFragment, 14);
                        melveVoFragment.infoAction = infoAction;
                    }
                    ComponentProvider helpAction = melveVoFragment.helpAction;
                    if (helpAction == null) {
                        helpAction = new ComponentProvider(melveVoFragment, 4);
                        melveVoFragment.helpAction = helpAction;
                    }
                    Analytics analytics2 = new Analytics(infoAction, 15, helpAction);
                    ComponentProvider menuAction = melveVoFragment.menuAction;
                    if (menuAction == null) {
                        menuAction = new ComponentProvider(melveVoFragment, 6);
                        melveVoFragment.menuAction = menuAction;
                    }
                    ComponentProvider backAction = melveVoFragment.backAction;
                    if (backAction == null) {
                        backAction = new ComponentProvider(melveVoFragment, 5);
                        melveVoFragment.backAction = backAction;
                    }
                    Analytics analytics3 = new Analytics(menuAction, 15, backAction);
                    ComponentProvider shareAction = melveVoFragment.shareAction;
                    if (shareAction == null) {
                        shareAction = new ComponentProvider(melveVoFragment, 3);
                        melveVoFragment.shareAction = shareAction;
                    }
                    ComponentProvider startAction = melveVoFragment.startAction;
                    if (startAction == null) {
                        startAction = new ComponentProvider(melveVoFragment, 15);
                        melveVoFragment.startAction = startAction;
                    }
                    Analytics analytics4 = new Analytics(shareAction, 15, startAction);
                    // Registrations are keyed by Kotlin class objects obtained through
                    // Reflection.getOrCreateKotlinClass, one for each of the four interactor
                    // types.
                    interactorsSetup = new InteractorsSetup();
                    interactorsSetup.addSetup(Reflection.getOrCreateKotlinClass(PaperInteractor.class), analytics);
                    interactorsSetup.addSetup(Reflection.getOrCreateKotlinClass(QuizSummaryView.class), analytics2);
                    interactorsSetup.addSetup(Reflection.getOrCreateKotlinClass(RecommendationsViewModel.class), analytics3);
                    interactorsSetup.addSetup(Reflection.getOrCreateKotlinClass(ResultState.class), analytics4);
                    // The setup is stored only after all four pairs are added, so a cached
                    // InteractorsSetup always holds every registration.
                    melveVoFragment.themeBinder = interactorsSetup;
                }
                return interactorsSetup;
            }
            case 9: {
                MelveVoFragment melveVoFragment = this.component;
                app.bulletin.EventRouter tabs = melveVoFragment.bindingHelper;
                if (tabs == null) {
                    // navigator and fragmentNavigator are separate cached instances, each from its
                    // own Navigators.create() call, and the order they go into
                    // createEventsProcessor matters. Kind 12 passes them in the opposite order.
                    FragmentNavigator navigator = melveVoFragment.navigator;
                    if (navigator == null) {
                        navigator = Navigators.create();
                        melveVoFragment.navigator = navigator;
                    }
                    LifecycleCoroutineScope lifecycleScope = melveVoFragment.getLifecycleScope();
                    FragmentNavigator fragmentNavigator = melveVoFragment.fragmentNavigator;
                    if (fragmentNavigator == null) {
                        fragmentNavigator = Navigators.create();
                        melveVoFragment.fragmentNavigator = fragmentNavigator;
                    }
                    // The events processor gets the two navigators around the lifecycle scope,
                    // navigator first; the result is cached in bindingHelper.
                    tabs = PaperResultPresenter.createEventsProcessor(navigator, lifecycleScope, fragmentNavigator);
                    melveVoFragment.bindingHelper = tabs;
                }
                return tabs;
            }
            case 10: {
                // Each call goes to getResultState() again; createObserver() kind 3 instead caches
                // that getter's result in resultStateA.
                return this.component.getResultState();
            }
            case 11: {
                MelveVoFragment melveVoFragment = this.component;
                app.screen.ScreenLaunchObserver storeImpl = melveVoFragment.screenLaunchObserver;
                if (storeImpl == null) {
                    // The screen's result tracker (the fragment's constructor sets it).
                    ResultTracker scheduler = melveVoFragment.resultTracker;
                    // The host and host activity are passed as they are, without caching in this
                    // branch.
                    HostComponent host = melveVoFragment.host;
                    HostComponents hostComponents = melveVoFragment.getHostActivity();
                    LifecycleRegistry lifecycleOwner = melveVoFragment.getLifecycleOwner();
                    String themeName = melveVoFragment.themeName;
                    if (themeName == null) {
                        melveVoFragment.themeName = themeName = "themes_result";
                    }
                    // The UI component is built from the tracker, host, host activity, lifecycle
                    // registry and the shared theme name, and is cached in screenLaunchObserver.
                    storeImpl = ListScreenFactories.createUiComponent(scheduler, host, hostComponents, lifecycleOwner, themeName);
                    melveVoFragment.screenLaunchObserver = storeImpl;
                }
                return storeImpl;
            }
            case 12: {
                MelveVoFragment melveVoFragment = this.component;
                DisposableBag analyticsController = melveVoFragment.adapter;
                if (analyticsController == null) {
                    RecyclerView recyclerView = melveVoFragment.getRecyclerView();
                    // The recycler view is wrapped fresh on this first build and is not stored
                    // apart from the model.
                    RecyclerViewWrapper datePickerView = new RecyclerViewWrapper(recyclerView);
                    // Debug meta is derived from a SearchSource made from the host activity.
                    c_2 debugMeta = PaperResultPresenter.createDebugMeta(SearchSource.from(melveVoFragment.getHostActivity()));
                    // AppServices and ProxyHolder are created new for this model and are not
                    // shared with other branches.
                    AppServices appServices = new AppServices(14);
                    ProxyHolder proxyHolder = new ProxyHolder(2);
                    LifecycleCoroutineScope lifecycleScope = melveVoFragment.getLifecycleScope();
                    FragmentNavigator fragmentNavigator = melveVoFragment.fragmentNavigator;
                    if (fragmentNavigator == null) {
                        fragmentNavigator = Navigators.create();
                        melveVoFragment.fragmentNavigator = fragmentNavigator;
                    }
                    FragmentNavigator navigator = melveVoFragment.navigator;
                    if (navigator == null) {
                        navigator = Navigators.create();
                        melveVoFragment.navigator = navigator;
                    }
                    // The model takes seven inputs, ending with fragmentNavigator and then
                    // navigator; it is cached in the adapter field.
                    analyticsController = PaperResultPresenter.createRecommendationsModel(datePickerView, debugMeta, appServices, proxyHolder, lifecycleScope, fragmentNavigator, navigator);
                    melveVoFragment.adapter = analyticsController;
                }
                return analyticsController;
            }
            default: {
                MelveVoFragment melveVoFragment = this.component;
                // Reached by kinds 1 to 6, 13 to 15 and any other kind outside 0 and 7 to 12; the
                // store is created empty once per fragment.
                InteractorStore interactorStore = melveVoFragment.interactorStore;
                if (interactorStore == null) {
                    interactorStore = new InteractorStore();
                    melveVoFragment.interactorStore = interactorStore;
                }
                return interactorStore;
            }
        }
    }

    /**
     * Observer entry point with cases for kinds 1, 3 and 6; every other kind, kind 14 among them,
     * takes the default branch and casts the interactor to QuizSummaryView.
     */
    @Override
    public ScreenComponent createObserver(Interactor interactor) {
        switch (this.kind) {
            case 1: {
                PaperInteractor resultRequest = (PaperInteractor) interactor;
                MelveVoFragment melveVoFragment = this.component;
                SlotHolder requestBag = melveVoFragment.requestBag;
                if (requestBag == null) {
                    requestBag = melveVoFragment.getUiBag();
                    melveVoFragment.requestBag = requestBag;
                }
                // The presenter gets the cached request bag together with the interactor passed
                // in.
                return new PaperResultPresenter(requestBag, resultRequest);
            }
            case 3: {
                ResultState resultState = (ResultState) interactor;
                MelveVoFragment melveVoFragment = this.component;
                // The lifecycle registry is fetched on every call, not cached, while the tracker
                // and result state below are kept on the fragment.
                LifecycleRegistry lifecycleOwner = melveVoFragment.getLifecycleOwner();
                AnalyticsTracker analyticsTracker = melveVoFragment.analyticsTracker;
                if (analyticsTracker == null) {
                    // The host's back controller (the screen's host component hands its
                    // activity's). The result is cached, so it is read only once for each fragment.
                    analyticsTracker = melveVoFragment.getHostActivity().getBackController();
                    melveVoFragment.analyticsTracker = analyticsTracker;
                }
                ResultState resultStateA = melveVoFragment.resultStateA;
                if (resultStateA == null) {
                    resultStateA = melveVoFragment.getResultState();
                    melveVoFragment.resultStateA = resultStateA;
                }
                // The observer joins the fragment lifecycle, the back controller and the cached
                // result state; the ResultState interactor passed in is not among its arguments.
                return new LifecycleInteractorObserver(lifecycleOwner, analyticsTracker, resultStateA);
            }
            case 6: {
                RecommendationsViewModel recommendationsViewModel = (RecommendationsViewModel) interactor;
                MelveVoFragment melveVoFragment = this.component;
                ComponentHolder gridState = melveVoFragment.gridState;
                if (gridState == null) {
                    gridState = melveVoFragment.getGridController();
                    melveVoFragment.gridState = gridState;
                }
                LifecycleCoroutineScope lifecycleScope = melveVoFragment.getLifecycleScope();
                // navigator is the same cached field that get() kinds 9 and 12 use, so all three
                // share one instance.
                FragmentNavigator navigator = melveVoFragment.navigator;
                if (navigator == null) {
                    navigator = Navigators.create();
                    melveVoFragment.navigator = navigator;
                }
                // The recommendations grid observer, as ProviderFactory builds it for its screen.
                return AppModule.createQuizInteractorAdapter(recommendationsViewModel, gridState, lifecycleScope, navigator);
            }
            default: {
                QuizSummaryView quizSummaryView = (QuizSummaryView) interactor;
                MelveVoFragment melveVoFragment = this.component;
                SlotHolder quizBag = melveVoFragment.quizBag;
                if (quizBag == null) {
                    quizBag = melveVoFragment.getHeaderBag();
                    melveVoFragment.quizBag = quizBag;
                }
                // The adapter pairs the cached quiz bag with the QuizSummaryView interactor passed
                // in.
                return new DelegatingAdapter(quizBag, quizSummaryView);
            }
        }
    }
}
