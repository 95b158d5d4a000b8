/*
 * Acts as every lazily built binding of a `TrainingResultComponent`, with the `kind` integer
 * choosing what to build; each result is cached back into the component's fields. As a `Provider`,
 * `get()` builds the screen tracker (0), observer registry (4), interactor store (5), screen
 * analytics (6) or, for other kinds, the actions handler. As an interactor-observer provider it
 * builds header (1), actions (2), grid (3) or otherwise list observers. As a state-observer
 * provider it builds actions (8), list (9), grid (11) or otherwise header observers. Kind 4 pairs
 * observer and state providers per interactor class in an `ObserverRegistry`, which routes each
 * interactor to the renderers and controllers the component caches.
 */
package app.training.screen;

import actions.ResultActionsHandler;
import actions.ResultActionsInteractor;
import actions.ResultNavigator;

import actionsui.ActionsObserver;

import actionsview.ActionsBinder;

import analytics.ScreenAnalytics;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import article.ArticleOpener;

import base.HostComponent;

import bindings.StateBinder;

import com.google.android.gms.internal.measurement.f3_2;

import coroutines.DispatcherSource;
import coroutines.TaskDispatcher;

import dialogs.DialogNavigator;

import events.EventReporter;

import app.widgets.ListScreenFactories;

import factory.ScreenFactory;

import formatting.ResultTextFormatter;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import glue.Aggregate;
import glue.Holder;

import grid.GridInteractor;

import griditems.GridItemFactory;

import gridui.GridObserver;

import header.HeaderInteractor;

import headerui.HeaderObserver;

import javax.inject.Provider;

import store.Interactor;
import interactor.InteractorStore;

import launch.Launcher;

import layout.ListLayout;

import links.LinkBuilder;

import list.ListInteractor;

import mvi.InteractorObserverProvider;
import mvi.ObserverRegistry;
import mvi.StateObserverProvider;

import nav.NavigationController;

import navigation.ResultRouter;

import observer.InteractorObserver;
import observers2.StateObserver;

import observers.CombinedStateObserver;

import paper.PaperTitleFormatter;

import questions.QuestionRoute;

import recycler.ListController;

import ru.mibevia.pdd.android.app.R;

import runtime.Reflection;

import scope.ComponentOwner;
import scope.ContextOwner;

import screen.ScreenTracker;

import screenname.ScreenNameTracker;

import section.SectionRenderer;

import selectors.Selector;

import storage.AppSettings;

import tracking.AnalyticsClient;

import app.provider.ContextHolder;

import views.ViewFactories;

import wiring.ResultModule;

// The kind selects which binding of the component this provider builds.
public final class TrainingResultProvider implements Provider, InteractorObserverProvider, StateObserverProvider {
    /**
     * Picks the switch branch in every method. The shown code creates providers with kinds 0
     * through 12, and an unmatched kind falls to each method's default branch.
     */
    public final int kind;
    /**
     * Shared cache of built objects. Providers never hold their own results; they write them into
     * this component so every provider and getter sees one instance.
     */
    public final TrainingResultComponent component;

    /**
     * Cheap to construct. The component keeps one provider per kind in its fields, so repeated
     * wiring reuses the same provider objects.
     */
    public TrainingResultProvider(TrainingResultComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    /**
     * The interactor is cast to the type its kind expects, and a mismatched type throws
     * `ClassCastException`. The registry built by kind 4 pairs each provider with its matching
     * interactor class. Kind 10 reaches the default branch.
     */
    @Override
    public InteractorObserver createInteractorObserver(Interactor interactor) {
        switch (kind) {
            case 1:
                {
                    HeaderInteractor headerInteractor = (HeaderInteractor) interactor;
                    TrainingResultComponent component = this.component;
                    // `getHeaderRenderer` caches in `headerRenderer` too, so this observer and the
                    // kind-12 state observer draw into one renderer.
                    SectionRenderer renderer = component.headerObserverRenderer;
                    if (renderer == null) {
                        renderer = component.getHeaderRenderer();
                        component.headerObserverRenderer = renderer;
                    }
                    return new HeaderObserver(renderer, headerInteractor);
                }
            case 2:
                {
                    ResultActionsInteractor actionsInteractor = (ResultActionsInteractor) interactor;
                    TrainingResultComponent component = this.component;
                    LifecycleRegistry lifecycle = component.getLifecycleOwner();
                    // Cached from the screen host, which must also be a `ContextOwner` for this
                    // cast to succeed.
                    AppSettings settings = component.settings;
                    if (settings == null) {
                        settings = ((ContextOwner) component.getScreenHost()).getSettings();
                        component.settings = settings;
                    }
                    return new ActionsObserver(lifecycle, settings, actionsInteractor);
                }
            case 3:
                {
                    GridInteractor gridInteractor = (GridInteractor) interactor;
                    TrainingResultComponent component = this.component;
                    // Shares the grid renderer with the kind-11 state observer, because both copy
                    // the instance cached by `getGridRenderer`.
                    SectionRenderer renderer = component.gridObserverRenderer;
                    if (renderer == null) {
                        renderer = component.getGridRenderer();
                        component.gridObserverRenderer = renderer;
                    }
                    return new GridObserver(renderer, gridInteractor);
                }
            default:
                {
                    ListInteractor listInteractor = (ListInteractor) interactor;
                    TrainingResultComponent component = this.component;
                    // Ends up the same controller as `listStateController` (kind 9), since both
                    // come from the cached `getListController`.
                    ListController controller = component.listObserverController;
                    if (controller == null) {
                        controller = component.getListController();
                        component.listObserverController = controller;
                    }
                    LifecycleCoroutineScope coroutineScope = component.coroutineScope;
                    if (coroutineScope == null) {
                        // The coroutine scope is obtained once from the component's lifecycle
                        // registry and reused for later list observers.
                        coroutineScope = q0_2.f(component.getLifecycleOwner());
                        component.coroutineScope = coroutineScope;
                    }
                    TaskDispatcher dispatcher = component.dispatcher;
                    if (dispatcher == null) {
                        // The dispatcher is also cached on the component, so every list observer
                        // built later receives the same one.
                        dispatcher = DispatcherSource.dispatcher();
                        component.dispatcher = dispatcher;
                    }
                    return ResultModule.createListObserver(listInteractor, controller, coroutineScope, dispatcher);
                }
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                {
                    TrainingResultComponent component = this.component;
                    // Built from the event reporter, the host, the screen host, the lifecycle and
                    // the result key, then cached in `resultScreen`.
                    ScreenTracker tracker = component.resultScreen;
                    if (tracker == null) {
                        EventReporter repository = component.paperRepository;
                        HostComponent host = component.host;
                        ComponentOwner owner = component.getScreenHost();
                        LifecycleRegistry lifecycle = component.getLifecycleOwner();
                        String resultKey = component.resultKey;
                        if (resultKey == null) {
                            // Kind 6 writes the same constant, so the tracker and the analytics
                            // get identical keys whichever one is built first.
                            resultKey = "mistakes_result";
                            component.resultKey = "mistakes_result";
                        }
                        tracker = ListScreenFactories.createScreenTracker(repository, host, owner, lifecycle, resultKey);
                        component.resultScreen = tracker;
                    }
                    return tracker;
                }
            case 4:
                {
                    // Creates the remaining eight providers in four observer/state pairs, storing
                    // each in its component field so later wiring reuses it.
                    TrainingResultComponent component = this.component;
                    ObserverRegistry registry = component.observerRegistry;
                    if (registry == null) {
                        TrainingResultProvider headerObserverProvider = component.headerObserverProvider;
                        if (headerObserverProvider == null) {
                            headerObserverProvider = new TrainingResultProvider(component, 1);
                            component.headerObserverProvider = headerObserverProvider;
                        }
                        TrainingResultProvider headerStateProvider = component.headerStateProvider;
                        if (headerStateProvider == null) {
                            headerStateProvider = new TrainingResultProvider(component, 12);
                            component.headerStateProvider = headerStateProvider;
                        }
                        // Each `Holder` takes the interactor-observer provider first and the
                        // state-observer provider last, with 15 passed unchanged between them.
                        Holder headerBindings = new Holder(headerObserverProvider, 15, headerStateProvider);
                        TrainingResultProvider gridObserverProvider = component.gridObserverProvider;
                        if (gridObserverProvider == null) {
                            gridObserverProvider = new TrainingResultProvider(component, 3);
                            component.gridObserverProvider = gridObserverProvider;
                        }
                        TrainingResultProvider gridStateProvider = component.gridStateProvider;
                        if (gridStateProvider == null) {
                            gridStateProvider = new TrainingResultProvider(component, 11);
                            component.gridStateProvider = gridStateProvider;
                        }
                        Holder gridBindings = new Holder(gridObserverProvider, 15, gridStateProvider);
                        TrainingResultProvider listObserverProvider = component.listObserverProvider;
                        if (listObserverProvider == null) {
                            listObserverProvider = new TrainingResultProvider(component, 10);
                            component.listObserverProvider = listObserverProvider;
                        }
                        TrainingResultProvider listStateProvider = component.listStateProvider;
                        if (listStateProvider == null) {
                            listStateProvider = new TrainingResultProvider(component, 9);
                            component.listStateProvider = listStateProvider;
                        }
                        Holder listBindings = new Holder(listObserverProvider, 15, listStateProvider);
                        TrainingResultProvider actionsObserverProvider = component.actionsObserverProvider;
                        if (actionsObserverProvider == null) {
                            actionsObserverProvider = new TrainingResultProvider(component, 2);
                            component.actionsObserverProvider = actionsObserverProvider;
                        }
                        TrainingResultProvider actionsStateProvider = component.actionsStateProvider;
                        if (actionsStateProvider == null) {
                            actionsStateProvider = new TrainingResultProvider(component, 8);
                            component.actionsStateProvider = actionsStateProvider;
                        }
                        // The actions pair is kinds 2 and 8, matching the header (1, 12), grid (3,
                        // 11) and list (10, 9) pairs above.
                        Holder actionsBindings = new Holder(actionsObserverProvider, 15, actionsStateProvider);
                        // Each interactor type gets its interactor-observer and state-observer providers.
                        registry = new ObserverRegistry();
                        // The classes registered here are exactly the types the paired providers
                        // cast to. An interactor keyed here meets only providers whose casts
                        // succeed.
                        registry.register(Reflection.a(HeaderInteractor.class), headerBindings);
                        registry.register(Reflection.a(GridInteractor.class), gridBindings);
                        registry.register(Reflection.a(ListInteractor.class), listBindings);
                        registry.register(Reflection.a(ResultActionsInteractor.class), actionsBindings);
                        // Cached, so a second `get()` returns this registry without creating any
                        // more providers.
                        component.observerRegistry = registry;
                    }
                    return registry;
                }
            case 5:
                {
                    TrainingResultComponent component = this.component;
                    // The actions-handler branch fills and reads the same `storeRef`, so the
                    // handler and anything obtaining the store from this provider share one
                    // `InteractorStore`.
                    InteractorStore store = component.storeRef;
                    if (store == null) {
                        store = new InteractorStore();
                        component.storeRef = store;
                    }
                    return store;
                }
            case 6:
                {
                    TrainingResultComponent component = this.component;
                    ScreenAnalytics screenAnalytics = component.screenAnalytics;
                    if (screenAnalytics == null) {
                        f3_2 analyticsLogger = component.analyticsLogger;
                        // The activity is cached on the component and shared with the header
                        // renderer and the actions-handler branch.
                        FragmentActivity activity = component.activity;
                        if (activity == null) {
                            activity = component.host.requireActivity();
                            component.activity = activity;
                        }
                        LifecycleRegistry lifecycle = component.getLifecycleOwner();
                        String resultKey = component.resultKey;
                        if (resultKey == null) {
                            resultKey = "mistakes_result";
                            component.resultKey = "mistakes_result";
                        }
                        // Built from the injected analytics logger, the activity, the lifecycle
                        // and the shared result key.
                        screenAnalytics = ListScreenFactories.createScreenAnalytics(analyticsLogger, activity, lifecycle, resultKey);
                        component.screenAnalytics = screenAnalytics;
                    }
                    return screenAnalytics;
                }
            default:
                {
                    // Builds the actions handler for kind 7. It gathers navigation, routing,
                    // formatting, analytics and the screen's arguments, then caches the result in
                    // `actionsHandler` so the whole build runs once.
                    TrainingResultComponent component = this.component;
                    AnalyticsClient analytics = component.analytics;
                    ResultActionsHandler actionsHandler = component.actionsHandler;
                    if (actionsHandler == null) {
                        // Same store lookup as kind 5. Whichever runs first creates the store, and
                        // the other reuses it.
                        InteractorStore store = component.storeRef;
                        if (store == null) {
                            store = new InteractorStore();
                            component.storeRef = store;
                        }
                        Holder dependencies = component.dependencies;
                        Launcher dependencyLauncher = new Launcher(dependencies);
                        // `getCache` returns one cached controller, so the question launcher,
                        // article opener, text formatter and dialog navigator all navigate through
                        // it.
                        NavigationController questionNavigation = component.getCache();
                        QuestionRoute questionRoute = QuestionRoute.INSTANCE;
                        Launcher questionLauncher = new Launcher(questionNavigation, questionRoute);
                        NavigationController articleNavigation = component.getCache();
                        ArticleOpener articleOpener = new ArticleOpener(articleNavigation);
                        ResultTextFormatter textFormatter = ResultModule.createTextFormatter(component.resultFactory, component.getCache());
                        LinkBuilder linkBuilder = ResultModule.createLinkBuilder(component.timeProvider);
                        // Bundles the article opener, the text formatter over `resultFactory`, and
                        // the link builder over `timeProvider`. The router receives these as its
                        // article actions.
                        Aggregate articleActions = new Aggregate(articleOpener, textFormatter, linkBuilder, 25);
                        FragmentActivity activity = component.activity;
                        if (activity == null) {
                            activity = component.host.requireActivity();
                            component.activity = activity;
                        }
                        ScreenFactory factory = component.mistakesFactory;
                        NavigationController dialogNavigation = component.getCache();
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // The mistakes factory is given the navigation controller and the
                        // activity's support fragment manager, and its result must be a
                        // `DialogNavigator`, or the cast throws.
                        DialogNavigator dialogNavigator = (DialogNavigator) factory.create(dialogNavigation, fragmentManager);
                        // Unboxes the cached paper id, which is 0 when the arguments carry no
                        // "PAPER_ID".
                        int paperId = component.getPaperId();
                        // The router is filled field by field, so all four fields are set before
                        // the handler receives it.
                        ResultRouter router = new ResultRouter();
                        router.articleActions = articleActions;
                        router.questionLauncher = questionLauncher;
                        router.dialogNavigator = dialogNavigator;
                        router.paperId = paperId;
                        io.sentry.internal.debugmeta.c_2 eventContext = ResultModule.createEventContext(analytics, "");
                        EventReporter reporter = new EventReporter(analytics, 5);
                        Holder screenHolder = ViewFactories.createScreenHolder(analytics, component.getResources(), null);
                        ScreenNameTracker screenNameTracker = new ScreenNameTracker(analytics, R.string.mistakes_result_screen_name);
                        Context context = component.context;
                        if (context == null) {
                            context = ((ContextOwner) component.getScreenHost()).getContext();
                            component.context = context;
                        }
                        ContextHolder contextHolder = new ContextHolder(context);
                        ResultNavigator navigator = component.navigator;
                        Selector selector = new Selector(21);
                        BaseBundle bundle = component.getArguments();
                        if (component.argumentsHolder == null) {
                            component.argumentsHolder = new ResultModule();
                        }
                        // All three values come from the one cached `Bundle`. A missing "PASSED"
                        // reads as false, and a missing "QUESTION_COUNT" or "ERROR_COUNT" reads as
                        // 0.
                        boolean passed = bundle.getBoolean("PASSED");
                        BaseBundle questionBundle = component.getArguments();
                        if (component.argumentsHolder == null) {
                            component.argumentsHolder = new ResultModule();
                        }
                        int questionCount = questionBundle.getInt("QUESTION_COUNT");
                        BaseBundle errorBundle = component.getArguments();
                        if (component.argumentsHolder == null) {
                            component.argumentsHolder = new ResultModule();
                        }
                        // The counts come first and `passed` comes last. For example, arguments
                        // with 20 questions, 2 errors and passed true arrive as (20, 2, ...,
                        // true).
                        actionsHandler = ListScreenFactories.createActionsHandler(questionCount, errorBundle.getInt("ERROR_COUNT"), navigator, screenNameTracker, router, store, screenHolder, selector, eventContext, dependencyLauncher, contextHolder, reporter, passed);
                        component.actionsHandler = actionsHandler;
                    }
                    return actionsHandler;
                }
        }
    }

    @Override
    public StateObserver createStateObserver(Interactor interactor) {
        switch (kind) {
            case 8:
                {
                    ResultActionsInteractor actionsInteractor = (ResultActionsInteractor) interactor;
                    TrainingResultComponent component = this.component;
                    ActionsBinder binder = component.actionsBinder;
                    if (binder == null) {
                        // The base layout and the derived `listLayout` and `gridLayout` are the
                        // same instances `getListController` and `getGridRenderer` use, so the
                        // binder works over the layouts those components already hold.
                        ListLayout baseLayout = component.getLayoutConfig();
                        ListLayout listLayout = component.listLayout;
                        if (listLayout == null) {
                            listLayout = component.getLayoutConfig().derive();
                            component.listLayout = listLayout;
                        }
                        ListLayout gridLayout = component.gridLayout;
                        if (gridLayout == null) {
                            gridLayout = component.getLayoutConfig().derive();
                            component.gridLayout = gridLayout;
                        }
                        RecyclerView recyclerView = component.recyclerView;
                        if (recyclerView == null) {
                            recyclerView = ListScreenFactories.findRecyclerView(component.inflateRootView());
                            component.recyclerView = recyclerView;
                        }
                        // The decoration uses the cached base layout and resources, and the
                        // spacing uses the cached root view, so nothing is inflated or laid out
                        // twice.
                        binder = ListScreenFactories.createActionsBinder(recyclerView, ListScreenFactories.itemDecoration(component.getResources(), component.getLayoutConfig()), ListScreenFactories.itemSpacing(component.inflateRootView()), baseLayout, listLayout, gridLayout);
                        component.actionsBinder = binder;
                    }
                    return new StateBinder(1, binder);
                }
            case 9:
                {
                    ListInteractor listInteractor = (ListInteractor) interactor;
                    TrainingResultComponent component = this.component;
                    // Copies the controller cached by `getListController`, the same one the
                    // kind-10 list observer gets.
                    ListController controller = component.listStateController;
                    if (controller == null) {
                        controller = component.getListController();
                        component.listStateController = controller;
                    }
                    return new StateBinder(0, controller);
                }
            case 11:
                {
                    GridInteractor gridInteractor = (GridInteractor) interactor;
                    TrainingResultComponent component = this.component;
                    SectionRenderer renderer = component.gridStateRenderer;
                    if (renderer == null) {
                        renderer = component.getGridRenderer();
                        component.gridStateRenderer = renderer;
                    }
                    // Built once from the paper factory and the shared resources, then reused by
                    // later grid state observers.
                    GridItemFactory itemFactory = component.gridItemFactory;
                    if (itemFactory == null) {
                        ScreenFactory factory = component.paperFactory;
                        Resources resources = component.getResources();
                        itemFactory = new GridItemFactory(factory, resources);
                        component.gridItemFactory = itemFactory;
                    }
                    return new CombinedStateObserver(renderer, 1, itemFactory);
                }
            default:
                {
                    HeaderInteractor headerInteractor = (HeaderInteractor) interactor;
                    TrainingResultComponent component = this.component;
                    PaperTitleFormatter titleFormatter = component.paperTitleFormatter;
                    if (titleFormatter == null) {
                        Resources resources = component.getResources();
                        // The paper id is 0 when "PAPER_ID" is missing, and the formatter is built
                        // and cached with that value all the same.
                        int paperId = component.getPaperId();
                        titleFormatter = component.paperTitleFormatter = new PaperTitleFormatter(resources, paperId);
                    }
                    SectionRenderer renderer = component.headerStateRenderer;
                    if (renderer == null) {
                        renderer = component.getHeaderRenderer();
                        component.headerStateRenderer = renderer;
                    }
                    // Pairs the title formatter with the header renderer shared with the kind-1
                    // observer, so header state and header interaction reach one view.
                    return new CombinedStateObserver(titleFormatter, 0, renderer);
                }
        }
    }
}
